package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

/**
 * The composed-modifier factory of foundation's inline windowInsetsPadding (e.g. imePadding()) under a renamed
 * name: pads by the window insets of one WindowInsetsCompat.Type mask (8 = ime). The first argument is the
 * lambda's arity (3: modifier, composer, changed bits).
 */
public final class InsetsSpec implements Function3<Modifier, androidx.compose.runtime.Composer, Integer, Modifier> {
    private final int typeMask;

    public InsetsSpec(int arity, int typeMask) {
        this.typeMask = typeMask;
    }

    @Override
    public Modifier invoke(Modifier modifier, androidx.compose.runtime.Composer composer, Integer changed) {
        WindowInsets insets;
        switch (typeMask) {
            case 1:
                insets = WindowInsets_androidKt.getStatusBars(WindowInsets.Companion, composer, 0);
                break;
            case 2:
                insets = WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
                break;
            case 7:
                insets = WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0);
                break;
            case 8:
                insets = WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 0);
                break;
            default:
                throw new IllegalArgumentException("insets type " + typeMask);
        }
        return WindowInsetsPaddingKt.windowInsetsPadding(modifier, insets);
    }
}
