package app.core;

import android.util.LongSparseArray;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;

/** Compose ui's content-capture ViewTranslationHelperMethods under a renamed name: dispatch hands translation responses on. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** doTranslation: applies the virtual views' translation responses (run on the view's thread, so handed on directly). */
    public static void dispatch(AndroidContentCaptureManager manager, LongSparseArray response) {
        manager.onVirtualViewTranslationResponses$ui_release(manager, response);
    }
}
