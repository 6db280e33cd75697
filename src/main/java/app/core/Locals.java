package app.core;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The Compose composition locals (LocalContentColor, LocalDensity, ...) under the names the callers read. */
public final class Locals {
    public static final ProvidableCompositionLocal CONTENT_COLOR =
            androidx.compose.material3.ContentColorKt.getLocalContentColor();
    public static final ProvidableCompositionLocal DENSITY = CompositionLocalsKt.getLocalDensity();
    public static final ProvidableCompositionLocal FOCUS_MANAGER = CompositionLocalsKt.getLocalFocusManager();
    public static final ProvidableCompositionLocal clipboard = CompositionLocalsKt.getLocalClipboardManager();
    /** LocalContext: the platform object the message list opens and shares files with. */
    public static final ProvidableCompositionLocal PLATFORM_SERVICE = AndroidCompositionLocals_androidKt.getLocalContext();

    private Locals() {
    }

    public static ProvidableCompositionLocal keyboardController() {
        return CompositionLocalsKt.getLocalSoftwareKeyboardController();
    }
}
