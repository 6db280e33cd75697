package app.core;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 ButtonDefaults under its renamed name: buttonColors(containerColor, contentColor) (the shrunk form
 * keeps only the default mask; the disabled colours are always defaulted) and ContentPadding.
 */
public final class ButtonDefaults {
    /** The ButtonDefaults object as the callers' locals name it. */
    public static final ButtonStyleDefaults INSTANCE = new ButtonStyleDefaults();
    /** The same object under another local's type. */
    public static final ButtonSpec defaultSpec = INSTANCE;
    /** ButtonDefaults.ContentPadding (24, 8, 24, 8). */
    public static final UniformInsets contentPadding = new UniformInsets(24, 8, 24, 8);
    /** Read only into dead locals typed ButtonShape; holds ContentPadding. */
    public static final ButtonShape shape = contentPadding;
    /** Read only into dead locals typed ButtonShape; holds ContentPadding. */
    public static final ButtonShape defaultShape = contentPadding;

    /** buttonColors-ro_MJ88: mangled for its Color parameters, so reached by handle. */
    private static final MethodHandle BUTTON_COLORS;

    static {
        try {
            BUTTON_COLORS = MethodHandles.publicLookup().findVirtual(androidx.compose.material3.ButtonDefaults.class,
                    "buttonColors-ro_MJ88", MethodType.methodType(ButtonColors.class, long.class, long.class,
                            long.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ButtonDefaults() {
    }

    public static ButtonColors buttonColors(long containerColor, long contentColor, Object composer, int defaults) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(androidx.compose.material3.ButtonDefaults.INSTANCE,
                    containerColor, contentColor, 0L, 0L, (Composer) composer, 0, defaults | 12);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static ButtonColors colors(long containerColor, long contentColor, Object composer, int defaults) {
        return buttonColors(containerColor, contentColor, composer, defaults);
    }
}
