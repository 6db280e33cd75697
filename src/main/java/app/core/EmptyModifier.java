package app.core;

/** Modifier.Companion (the empty modifier) under a renamed name. */
public interface EmptyModifier extends UiModifier {
    EmptyModifier INSTANCE = UiModifier.Of.EMPTY;
    EmptyModifier instance = UiModifier.Of.EMPTY;
}
