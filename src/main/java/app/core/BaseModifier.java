package app.core;

/** Modifier.Companion (the empty modifier) under a renamed name. */
public interface BaseModifier extends UiModifier {
    BaseModifier INSTANCE = UiModifier.Of.EMPTY;
    BaseModifier instance = UiModifier.Of.EMPTY;
}
