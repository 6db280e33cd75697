package app.core;

import androidx.compose.material3.SliderColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 SliderDefaults.colors(thumbColor, activeTrackColor, activeTickColor, ...) under a renamed name. */
public final class SliderDefaults {
    /** colors-q0g_0yA: mangled for its Color parameters, so reached by handle. */
    private static final MethodHandle COLORS;

    static {
        try {
            COLORS = MethodHandles.publicLookup().findVirtual(androidx.compose.material3.SliderDefaults.class,
                    "colors-q0g_0yA", MethodType.methodType(SliderColors.class, long.class, long.class, long.class,
                            long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SliderDefaults() {
    }

    /** The shrunk form: the three first colors, then the default mask of all ten. */
    public static SliderColors colors(long thumbColor, long activeTrackColor, long activeTickColor, Object composer,
            int defaults) {
        try {
            return (SliderColors) COLORS.invokeExact(androidx.compose.material3.SliderDefaults.INSTANCE, thumbColor,
                    activeTrackColor, activeTickColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, (Composer) composer, 0, 0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
