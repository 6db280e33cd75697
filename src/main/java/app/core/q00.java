package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater.set under its R8 name: h(value, composer, setter); hands on to ComposerSetter. */
public final class q00 {
    private q00() {
    }

    public static void h(Object value, Object composer, Object setter) {
        ComposerSetter.set(value, (Composer) composer, (Function2) setter);
    }
}
