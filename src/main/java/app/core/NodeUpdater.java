/*
 * Static pass-through to ComposerSetter.set and ComposerSetter.update. It forwards the value, the
 * Composer and the two-argument setter unchanged and adds no logic or state of its own.
 */
package app.core;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/** androidx.compose.runtime.Updater.set / update under the name NodeUpdater; hands on to ComposerSetter. */
public final class NodeUpdater {
    private NodeUpdater() {
    }

    public static void set(Object value, Composer composer, Function2 setter) {
        ComposerSetter.set(value, composer, setter);
    }

    public static void update(Object value, Composer composer, Function2 setter) {
        ComposerSetter.update(value, composer, setter);
    }
}
