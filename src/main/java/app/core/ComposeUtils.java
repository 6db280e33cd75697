/*
 * Static helpers for callers in compiled form: integer coercion, a map-capacity floor, string
 * joining, group and remembered-lambda calls, a border stroke, modifier materializing, the phone
 * icon and an IconButton. Several forward to HashCombiner, ComposableLambda or ComposeHelper,
 * while iconButton narrows its loosely typed arguments and flags a missing colors value before
 * calling material3.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * R8-merged helper bag under the name ComposeUtils: Intrinsics.areEqual, coerce helpers, composable-lambda
 * factories, IconButton in compiled form, border strokes, modifier materializing and the phone icon.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * True only for a boxed Integer equal to other. A Long or Short holding the same number gives
     * false, and so does null.
     */
    public static boolean areEqual(Object value, int other) {
        return value instanceof Integer && (Integer) value == other;
    }

    /** coerceIn(value, min, max). */
    public static int clamp(int value, int min, int max) {
        // Example: clamp(15, 0, 10) gives max(0, min(15, 10)) = 10. When min exceeds max the
        // result is min, and nothing is thrown.
        return Math.max(min, Math.min(value, max));
    }

    public static long coerceAtLeast(long value, long minimum) {
        return Math.max(value, minimum);
    }

    /** The LinkedHashMap capacity for a mapCapacity result: at least 16. */
    public static int coerceCapacity(int capacity) {
        // Example: 3 gives 16 and 40 gives 40.
        return Math.max(capacity, 16);
    }

    /** Ends the current replace group, starts the one with [key] and returns its remembered value. */
    public static Object nextGroupValue(Object composer, boolean unused, int key) {
        // The boolean is forwarded to endAndStartGroup as is, and the composer must be the runtime
        // Composer, or the cast throws ClassCastException.
        return HashCombiner.endAndStartGroup((Composer) composer, unused, key);
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** rememberComposableLambda(key, true, block). */
    @SuppressWarnings("unchecked")
    public static <T> T composableLambda(int key, Object block, Object composer) {
        return (T) ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static <T> T rememberLambda(int key, Object block, Object composer) {
        return composableLambda(key, block, composer);
    }

    public static <T> T borderStroke(float width, long color) {
        return ComposeHelper.borderStroke(width, color);
    }

    public static <T> T materializeModifier(Object composer, Object modifier) {
        return ComposeHelper.materializeModifier(composer, modifier);
    }

    /** material3 IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form. */
    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interaction,
            Object content, Object composer, int changed, int defaults) {
        // A Function0 is used directly. Anything else is cast to ContentSupplier only when
        // clicked, so a handler of the wrong type fails with ClassCastException at click time.
        Function0 click = onClick instanceof Function0 ? (Function0) onClick
                : () -> ((ContentSupplier) onClick).getContent();
        androidx.compose.material3.IconButtonColors realColors =
                colors instanceof androidx.compose.material3.IconButtonColors
                        ? (androidx.compose.material3.IconButtonColors) colors : null;
        // Bit 3 stands for colors. Example: defaults 0 with no IconButtonColors gives 8, so the
        // library supplies its default colors.
        if (realColors == null) {
            defaults |= 1 << 3;
        }
        // A non-Modifier becomes the empty Modifier and a non-MutableInteractionSource becomes
        // null. content must be a composable Function2.
        androidx.compose.material3.IconButtonKt.IconButton(click,
                modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion, enabled, realColors,
                interaction instanceof androidx.compose.foundation.interaction.MutableInteractionSource
                        ? (androidx.compose.foundation.interaction.MutableInteractionSource) interaction : null,
                (Function2) content, (Composer) composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static <T> T phoneIcon() {
        // Returns material-icons' Icons.Filled.Call vector; the caller's type argument decides the
        // cast.
        return (T) androidx.compose.material.icons.filled.CallKt.getCall(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
