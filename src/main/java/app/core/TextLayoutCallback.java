/*
 * Turns an int into a real boxed TextAlign by calling TextAlign's box-impl through a method handle
 * that is looked up once, when the class loads.
 */
package app.core;

import androidx.compose.ui.text.style.TextAlign;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** A TextAlign value (3 = Center) under a renamed name; real is the boxed TextAlign that Labels hands on. */
public final class TextLayoutCallback {
    /** TextAlign.box-impl. */
    private static final MethodHandle BOX;

    static {
        try {
            // If no public static box-impl taking an int and returning TextAlign is found, class
            // initialization fails.
            BOX = MethodHandles.publicLookup().findStatic(TextAlign.class, "box-impl",
                    MethodType.methodType(TextAlign.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public final TextAlign real;

    public TextLayoutCallback(int value) {
        try {
            // invokeExact needs the call type to be exactly int to TextAlign, hence the cast;
            // checked throwables come back wrapped in IllegalStateException.
            this.real = (TextAlign) BOX.invokeExact(value);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }
}
