/*
 * Builds a material3 SwitchColors from a checked thumb colour and a checked track colour, leaving
 * the other fourteen colours to the library. The colors function is found once at class load as an
 * instance method of SwitchDefaults and is invoked on its singleton.
 */
package app.core;

import androidx.compose.material3.SwitchDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor) under a renamed name; the other fourteen colours
 * are defaulted.
 */
public final class SwitchColors {
    /** colors-V1nXRL4: mangled for its Color parameters, so reached by handle. */
    private static final MethodHandle COLORS;

    static {
        try {
            // The parameter list is sixteen colour longs, then the composer and three ints: two
            // changed words and the default mask.
            Class<?>[] params = new Class<?>[20];
            java.util.Arrays.fill(params, 0, 16, long.class);
            params[16] = Composer.class;
            params[17] = int.class;
            params[18] = int.class;
            params[19] = int.class;
            COLORS = MethodHandles.publicLookup().findVirtual(SwitchDefaults.class, "colors-V1nXRL4",
                    MethodType.methodType(androidx.compose.material3.SwitchColors.class, params));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private SwitchColors() {
    }

    public static androidx.compose.material3.SwitchColors colors(long checkedThumbColor, long checkedTrackColor,
            Object composer) {
        try {
            // The mask 0xfffc has bits 2 to 15 set and bits 0 and 1 clear. So only the two given
            // colours are used, and each 0L placeholder is replaced by its default.
            return (androidx.compose.material3.SwitchColors) COLORS.invokeExact(SwitchDefaults.INSTANCE,
                    checkedThumbColor, checkedTrackColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    (Composer) composer, 0, 0, 0xfffc);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
