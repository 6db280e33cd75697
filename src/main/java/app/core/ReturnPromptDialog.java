package app.core;

/** The app-lock return prompt over the main screen: the PIN / device-credential unlock screen of SettingsScreens. */
public final class ReturnPromptDialog {
    private ReturnPromptDialog() {
    }

    public static void show(boolean allowDeviceCredential, ClickAction2 onVerifyPin, ContentSupplier onRequestDeviceCredential,
            ContentSupplier onUnlocked, UiComposer composer, int changed) {
        SettingsScreens.AppLockPinScreen(allowDeviceCredential, onVerifyPin, onRequestDeviceCredential, onUnlocked, composer, changed);
    }
}
