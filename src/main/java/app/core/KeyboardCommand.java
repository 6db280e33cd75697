package app.core;

/** Compose's TextInputServiceAndroid.TextInputCommand under a renamed name. */
public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
