/*
 * Gathers small Compose helpers: a border modifier reached through a method handle resolved once
 * in the static initializer, reads of the composer's compound key hash, a changed-flag update, a
 * null guard, and three filled material icons. Because the handle is bound at class load, a failed
 * lookup breaks the whole class instead of a single call.
 */
package app.core;

import androidx.compose.foundation.BorderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * R8-merged helper bag under the name AudioProfileParser: Modifier.border(width, color, shape), composite key
 * hash, changed flags, checkNotNull and the settings-panel icons.
 */
public final class AudioProfileParser {
    /**
     * Looked up under its mangled JVM name, where the width and colour parameters compile to float
     * and long.
     */
    private static final MethodHandle BORDER;

    static {
        try {
            BORDER = MethodHandles.publicLookup().findStatic(BorderKt.class, "border-xT4_qwU",
                    MethodType.methodType(Modifier.class, Modifier.class, float.class, long.class, Shape.class));
        } catch (ReflectiveOperationException e) {
            // A lookup failure aborts class initialization, and any later use of this class then
            // fails with NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private AudioProfileParser() {
    }

    /** Modifier.border(width, color, shape). */
    @SuppressWarnings("unchecked")
    public static <T> T border(Object modifier, float width, long color, Object shape) {
        try {
            // invokeExact needs every static type to match the handle's type, which is why each
            // argument and the result are cast. A modifier that is not a Modifier falls back to
            // Modifier.Companion, and a shape of neither accepted type falls back to the rectangle
            // shape.
            return (T) UiModifier.of((Modifier) BORDER.invokeExact(
                    (Modifier) (modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion), width, color,
                    (Shape) (shape instanceof Shape || shape instanceof tW ? tW.unwrap(shape) : androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())));
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, and only checked ones from invokeExact
            // are wrapped below.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Both key-hash methods return the same value, and the cast throws if the argument is not a
     * Composer.
     */
    public static int compositeKeyHash(Object composer) {
        return ((Composer) composer).getCompoundKeyHash();
    }

    public static int currentCompositeKeyHash(Object composer) {
        return ((Composer) composer).getCompoundKeyHash();
    }

    public static int updateChangedFlags(int flags) {
        return Border.updateChangedFlags(flags);
    }

    /** Objects.requireNonNull(value, message). */
    public static void checkNotNull(Object value, String message) {
        // Unlike Objects.requireNonNull, this returns nothing, so it serves only as a guard.
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T acceptIcon() {
        return (T) androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T fullScreenIcon() {
        return (T) androidx.compose.material.icons.filled.FullscreenKt.getFullscreen(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    @SuppressWarnings("unchecked")
    public static <T> T tuneChannelIcon() {
        return (T) androidx.compose.material.icons.filled.TuneKt.getTune(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }
}
