package app.core;

/** Modifier.Companion (the empty modifier) under a renamed name. */
public interface ModifierCompanion extends UiModifier {
    ModifierCompanion INSTANCE = UiModifier.Of.EMPTY;
}
