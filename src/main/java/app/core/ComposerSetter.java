package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater.set / update (on a ComposeUiNode) under the name ComposerSetter. */
public final class ComposerSetter {
    private ComposerSetter() {
    }

    /** Applies the setter on insertion or when the value differs from the remembered one. */
    public static void set(Object value, Composer composer, Function2 setter) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** Equality of two packed value-class ints (StrokeCap, PointMode ...): R8 merged equals-impl0 here. */
    public static boolean hasFlag(int value, int other) {
        return value == other;
    }

    public static boolean sameValue(int value, int other) {
        return value == other;
    }

    /** The name the layout emitters use for set: a new node gets its measure policy, locals and modifier too. */
    public static void update(Object value, Composer composer, Function2 setter) {
        set(value, composer, setter);
    }
}
