package app.core;

/** androidx.compose.ui.Modifier under a renamed name; its constants are Modifier.Companion. */
public interface Modifier extends Modifier3 {
    Modifier Companion = UiModifier.Of.EMPTY;
    Modifier EMPTY = UiModifier.Of.EMPTY;
    Modifier INSTANCE = UiModifier.Of.EMPTY;
    Modifier companion = UiModifier.Of.EMPTY;
}
