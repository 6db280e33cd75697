/*
 * Static entry that casts its untyped arguments to the types Compose's Popup expects and calls it.
 * A wrong argument type fails with ClassCastException at the call.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose's Popup(popupPositionProvider, onDismissRequest, properties, content) in compiled form, renamed. */
public final class PopupHost {
    private PopupHost() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Object positionProvider, Object onDismissRequest, Object properties, Object content,
            Object composer, int changed, int defaults) {
        // changed and defaults are the caller's composer flag words, handed on unchanged.
        AndroidPopup_androidKt.Popup((PopupPositionProvider) positionProvider, (Function0) onDismissRequest,
                (PopupProperties) properties, (Function2) content, (Composer) composer, changed, defaults);
    }
}
