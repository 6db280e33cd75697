/*
 * Forwards to AndroidView after unwrapping the modifier, building the defaults mask from which
 * callbacks are null.
 */
package androidx.compose.ui.viewinterop;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.core.UiModifier;
import kotlin.jvm.functions.Function1;

/** AndroidView_androidKt.AndroidView under its R8 name (a: factory/update, b: factory/reset/release/update). */
public final class a {
    private a() {
    }

    public static void a(Object factory, Modifier modifier, Object update, Composer composer, int changed) {
        AndroidView_androidKt.AndroidView((Function1) factory, UiModifier.unwrap(modifier), (Function1) update, composer,
                changed, update == null ? 4 : 0);
    }

    public static void b(Object factory, Modifier modifier, Object onReset, Object onRelease, Object update,
            Composer composer, int changed) {
        // A null onReset adds 4, a null onRelease adds 8 and a null update adds 16, so all three
        // null gives 28 and AndroidView uses its own defaults for them; a() sets 4 only for a null
        // update.
        AndroidView_androidKt.AndroidView((Function1) factory, UiModifier.unwrap(modifier), (Function1) onReset,
                (Function1) onRelease, (Function1) update, composer, changed,
                (onReset == null ? 4 : 0) | (onRelease == null ? 8 : 0) | (update == null ? 16 : 0));
    }
}
