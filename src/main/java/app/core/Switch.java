/*
 * Gathers Compose helpers that take Object arguments. LazyColumn finds the library function by
 * reflection once and replaces any argument that isn't of the expected type with null plus a
 * default bit. showOverlay adapts the dismiss callback and properties before calling Dialog, and
 * provide casts and calls CompositionLocalProvider. colorFor turns a hex key into a packed colour,
 * and both icon methods return the filled Lock icon.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.DialogProperties;
import java.lang.reflect.Method;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged helper bag under the name Switch: LazyColumn, Dialog and CompositionLocalProvider in compiled form, the
 * app's hex colour-key parsing for avatar-ring / tag swatches, and the vault icons.
 */
public final class Switch {
    /**
     * Cached lookup. It is volatile so that a thread seeing it set also sees the complete Method;
     * two threads may both look it up first, and they store the same method.
     */
    private static volatile Method lazyColumn;

    private Switch() {
    }

    /** foundation LazyColumn(modifier, state, contentPadding, reverseLayout, arrangement, alignment, fling,
     * userScrollEnabled, content); arguments of another layer's type that are not the real one take the default. */
    public static void LazyColumn(Object modifier, Object state, Object padding, boolean reverse, Object arrangement,
            Object alignment, Object fling, boolean userScroll, Object content, Object composer, int changed,
            int defaults) {
        // A modifier that isn't a Modifier becomes the empty Modifier. The last slot is filled in
        // below once the default mask is final.
        Object[] args = {modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion, state, padding,
                reverse, arrangement, alignment, fling, userScroll, content, composer, changed, 0};
        try {
            Method m = lazyColumn;
            if (m == null) {
                m = androidx.compose.foundation.lazy.LazyDslKt.class.getMethod("LazyColumn", Modifier.class,
                        androidx.compose.foundation.lazy.LazyListState.class,
                        androidx.compose.foundation.layout.PaddingValues.class, boolean.class,
                        androidx.compose.foundation.layout.Arrangement.Vertical.class,
                        androidx.compose.ui.Alignment.Horizontal.class,
                        androidx.compose.foundation.gestures.FlingBehavior.class, boolean.class, Function1.class,
                        Composer.class, int.class, int.class);
                lazyColumn = m;
            }
            Class<?>[] types = m.getParameterTypes();
            // Only indices 1 to 6 (state to fling) are checked. For example, an arrangement that
            // isn't Arrangement.Vertical becomes null and sets bit 4 (16), so LazyColumn uses its
            // own default. The boolean at index 3 is skipped, and a null passed in also sets its
            // bit.
            for (int i = 1; i <= 6; i++) {
                if (types[i].isPrimitive()) {
                    continue;
                }
                if (args[i] != null && !types[i].isInstance(args[i])) {
                    args[i] = null;
                }
                if (args[i] == null) {
                    defaults |= 1 << i;
                }
            }
            args[11] = defaults;
            m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            // An unchecked exception from LazyColumn itself is rethrown as it is; Errors and
            // checked causes are wrapped in IllegalStateException.
            Throwable cause = e.getCause();
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ui Dialog(onDismissRequest, properties, content). */
    public static void showOverlay(Object onDismiss, Object properties, Object content, Object composer, int changed,
            int defaults) {
        // A dismiss callback that isn't a Function0 is cast to ContentSupplier inside the lambda.
        // Any other type therefore fails with ClassCastException only at dismissal.
        Function0 dismiss = onDismiss instanceof Function0 ? (Function0) onDismiss
                : () -> ((ContentSupplier) onDismiss).getContent();
        if (!(properties instanceof DialogProperties)) {
            properties = null;
            // Bit 1 tells Dialog to use its default properties in place of the null.
            defaults |= 2;
        }
        androidx.compose.ui.window.AndroidDialog_androidKt.Dialog(dismiss, (DialogProperties) properties,
                (Function2) content, (Composer) composer, changed, defaults);
    }

    /** CompositionLocalProvider(value, content). */
    public static void provide(Object value, Object content, Object composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) value, (Function2) content,
                (Composer) composer, changed);
    }

    /** The colour a swatch key names ("#RRGGBB" or "#AARRGGBB"), or [fallback] for a blank or unknown key. */
    public static long colorFor(long fallback, String key) {
        if (key == null || key.trim().isEmpty()) {
            return fallback;
        }
        try {
            // parseColor throws IllegalArgumentException on a string it can't read, which is
            // caught below. Example: "#FF0000" gives 0xFFFF0000, shifted to 0xFFFF000000000000,
            // with the ARGB word in the upper 32 bits as Compose's packed sRGB Color expects.
            int argb = android.graphics.Color.parseColor(key.trim());
            return (argb & 0xFFFFFFFFL) << 32;
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The Private Vault icon. */
    @SuppressWarnings("unchecked")
    public static <T> T createIcon() {
        // The result is cast unchecked to whatever type the caller expects; both icon methods
        // return the same Lock image vector.
        return (T) androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T vaultIcon() {
        return (T) androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
