package app.core;

/** Modifier.Companion (the empty modifier) under a renamed name. */
public interface ModifierRoot extends UiModifier {
    ModifierRoot INSTANCE = UiModifier.Of.EMPTY;
    ModifierRoot a = UiModifier.Of.EMPTY;
}
