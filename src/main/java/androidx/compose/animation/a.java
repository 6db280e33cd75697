package androidx.compose.animation;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.UiModifier;
import kotlin.jvm.functions.Function3;

/**
 * AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content) under its R8 names: b is
 * ColumnScope.AnimatedVisibility, whose receiver R8 dropped while its changed flags keep the receiver's slot; c is
 * the top-level one.
 */
public final class a {
    private a() {
    }

    /** In a column, without a defaults mask: null modifier and label take the library's defaults. */
    public static void b(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed) {
        AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, visible,
                modifier == null ? null : UiModifier.unwrap(modifier), enter, exit, label, (Function3) content, composer,
                changed, (modifier == null ? 2 : 0) | (label == null ? 16 : 0));
    }

    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Object content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier == null ? null : UiModifier.unwrap(modifier), enter,
                exit, label, (Function3) content, composer, changed, defaults);
    }
}
