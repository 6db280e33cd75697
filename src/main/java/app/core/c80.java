package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ForumKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * An R8 merge of kotlin.ranges.RangesKt (coerceAtLeast, coerceIn, until), the remembered composable lambda,
 * material3 IconButton and one cached icon, under the name c80.
 */
public final class c80 {
    /** The cached Filled.ExpandMore icon (built by its first user). */
    public static ay m;

    private static ay forum;

    private c80() {
    }

    public static float C(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float H(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    public static int I(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }

    /** 0 until end, as an Iterable of Integer. */
    public static Iterable i0(int start, int end) {
        return RangesKt.until(start, end);
    }

    /** Icons.Filled.Forum. */
    public static ay S() {
        if (forum == null) {
            forum = new ay(ForumKt.getForum(Icons.Filled.INSTANCE));
        }
        return forum;
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static ComposeContent a0(int key, Object block, Composer composer) {
        return ComposableLambda.rememberComposableLambda(key, block, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void h(Object onClick, androidx.compose.ui.Modifier modifier, boolean enabled, IconButtonColors colors,
            MutableInteractionSource interactionSource, Function2 content, Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton((Function0<Unit>) onClick, UiModifier.unwrap(modifier), enabled, colors,
                interactionSource, content, composer, changed, defaults);
    }
}
