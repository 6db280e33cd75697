package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater.set as the callers call it (value, composer, setter); hands on to ComposerSetter. */
public final class Updater {
    private Updater() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        ComposerSetter.set(value, composer, setter);
    }
}
