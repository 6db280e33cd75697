package app.core;

import android.content.Context;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material.icons.filled.MicKt;
import androidx.core.content.ContextCompat;

/**
 * An R8-merged class under the name Nl: n is ContextCompat.checkSelfPermission, w and x the Icons.Filled.Delete and
 * Mic vectors, i material3 TextButton in compiled form (handed on to Buttons).
 */
public final class Nl {
    /** RectangleShape. */
    public static final hu h = new hu(0);

    private Nl() {
    }

    public static int n(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static ay w() {
        return new ay(DeleteKt.getDelete(Icons.Filled.INSTANCE));
    }

    public static ay x() {
        return new ay(MicKt.getMic(Icons.Filled.INSTANCE));
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content). */
    public static void i(Xu onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, fj composer, int changed,
            int defaults) {
        Buttons.textButton(onClick, modifier == null ? null : UiModifier.unwrap(modifier), enabled, shape, colors,
                elevation, border, contentPadding, interactionSource, content, composer, changed, defaults);
    }
}
