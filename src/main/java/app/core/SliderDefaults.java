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

    /**
     * The shrunk form: three given colors, then the default mask of all ten; the given colors fill, in order, the
     * slots the mask leaves undefaulted (thumb, active track, then active tick or inactive track).
     */
    public static SliderColors colors(long thumbColor, long activeTrackColor, long activeTickColor, Object composer,
            int defaults) {
        long[] slot = new long[10];
        long[] given = {thumbColor, activeTrackColor, activeTickColor};
        for (int i = 0, g = 0; i < 10 && g < 3; i++) {
            if ((defaults & (1 << i)) == 0) {
                slot[i] = given[g++];
            }
        }
        try {
            return (SliderColors) COLORS.invokeExact(androidx.compose.material3.SliderDefaults.INSTANCE, slot[0],
                    slot[1], slot[2], slot[3], slot[4], slot[5], slot[6], slot[7], slot[8], slot[9], (Composer) composer, 0,
                    0, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
