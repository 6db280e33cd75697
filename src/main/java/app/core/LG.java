package app.core;

/** Modifier.Companion (the empty modifier) under a renamed name. */
public interface LG extends UiModifier {
    LG a = UiModifier.Of.EMPTY;
}
