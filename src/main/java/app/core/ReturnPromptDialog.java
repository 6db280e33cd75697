package app.core;

import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The app-lock return prompt: the PIN / device-credential unlock screen of SettingsScreens in its own full-screen dialog
 * window, above the main screen and every sheet open over it; back and taps outside do not close it.
 */
public final class ReturnPromptDialog {
    private ReturnPromptDialog() {
    }

    public static void show(boolean allowDeviceCredential, ClickAction2 onVerifyPin, ContentSupplier onRequestDeviceCredential,
            ContentSupplier onUnlocked, UiComposer composer, int changed) {
        Switch.showOverlay((Function0<kotlin.Unit>) () -> kotlin.Unit.INSTANCE, new DialogProperties(false, false, false),
                ComposableLambda.composableLambda(-1160367145, (Function2<Object, Object, Object>) (content, bits) -> {
                    SettingsScreens.AppLockPinScreen(allowDeviceCredential, onVerifyPin, onRequestDeviceCredential, onUnlocked,
                            (UiComposer) content, 0);
                    return kotlin.Unit.INSTANCE;
                }, composer), composer, 0, 0);
    }
}
