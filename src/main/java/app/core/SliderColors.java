/*
 * Wraps a material3 SliderColors and exposes its internal track-colour lookup, which can't be
 * reached by name, through a method handle resolved once at class load. colorFor forwards the
 * enabled and active flags to that lookup and returns the packed colour as a long.
 */
package app.core;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 SliderColors under a renamed name: the real colors, with trackColor(enabled, active) as colorFor. */
public final class SliderColors {
    /** trackColor-WaAFU9c$material3_release: internal and mangled, so reached by handle. */
    private static final MethodHandle TRACK_COLOR;

    static {
        try {
            // findVirtual makes the receiver the handle's first argument. A missing member fails
            // class initialisation.
            TRACK_COLOR = MethodHandles.publicLookup().findVirtual(androidx.compose.material3.SliderColors.class,
                    "trackColor-WaAFU9c$material3_release",
                    MethodType.methodType(long.class, boolean.class, boolean.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private final androidx.compose.material3.SliderColors real;

    public SliderColors(androidx.compose.material3.SliderColors real) {
        this.real = real;
    }

    public long colorFor(boolean enabled, boolean active) {
        try {
            // invokeExact requires the receiver to be typed as the real SliderColors and the
            // result to be cast to long. Checked throwables come back wrapped.
            return (long) TRACK_COLOR.invokeExact(real, enabled, active);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
