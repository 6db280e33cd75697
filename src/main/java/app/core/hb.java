package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * R8-outlined helpers under the name hb: the node's composite-key-hash write (ComposeUiNode.SetCompositeKeyHash),
 * a Row measure policy spaced by n dp, and two string concatenations.
 */
public final class hb {
    private hb() {
    }

    public static String e(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String i(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(space.dp), verticalAlignment). */
    public static yW o(int space, f9 verticalAlignment, Composer composer, int changed) {
        return xW.b(new g6(space), verticalAlignment, composer, changed);
    }

    /** Remembers the key hash and applies the setter with it (the caller has checked it changed). */
    public static void p(int keyHash, Composer composer, int value, A2 setter) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, (Function2) setter);
    }
}
