package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 ButtonDefaults under its R8 name: a is ContentPadding (24, 8, 24, 8 dp); a(container, content, composer,
 * default) is buttonColors(containerColor, contentColor), the int being the `$default` mask (R8 dropped `$changed`).
 */
public final class ja {
    public static final FN a = new FN(24f, 8f, 24f, 8f);

    /** ButtonDefaults.buttonColors-ro_MJ88: mangled for its Color parameters, so reached by handle. */
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(ButtonDefaults.class, "buttonColors-ro_MJ88",
                    MethodType.methodType(ButtonColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ja() {
    }

    public static ia a(long containerColor, long contentColor, fj composer, int defaults) {
        try {
            return new ia((ButtonColors) BUTTON_COLORS.invokeExact(ButtonDefaults.INSTANCE, containerColor, contentColor,
                    0L, 0L, (Composer) composer, 0, defaults));
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
