package app.core;

import android.graphics.PorterDuff;
import androidx.compose.ui.graphics.AndroidBlendMode_androidKt;

/** AndroidBlendMode_androidKt (Compose BlendMode to Android modes) under a renamed name. */
public final class BlendModes {
    private BlendModes() {
    }

    /** BlendMode.toPorterDuffMode(); the library's name is mangled, so it is reached by reflection. */
    public static PorterDuff.Mode toPorterDuffMode(int blendMode) {
        try {
            return (PorterDuff.Mode) AndroidBlendMode_androidKt.class.getMethod("toPorterDuffMode-s9anfk8", int.class)
                    .invoke(null, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
