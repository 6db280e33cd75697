/*
 * Calls material3 OutlinedTextField reflectively. The overload with 28 parameters and a String
 * first is found once and cached in field. Each call adapts the callback and modifier, drops
 * arguments whose type does not match the real parameter, and sets default-mask bits so the
 * library supplies those values. Exceptions thrown inside the composable are unwrapped from
 * InvocationTargetException.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** R8-merged helper under the name LayoutUtils: material3 OutlinedTextField(String, ...) in compiled form. */
public final class LayoutUtils {
    /**
     * volatile makes a method found on one thread visible to others; two threads may both search,
     * which only repeats the same lookup.
     */
    private static volatile Method field;

    private LayoutUtils() {
    }

    /** The value-change callback as Function1 (a Function1, or the one-argument method of the app's callback). */
    private static Function1 onChange(Object callback) {
        if (callback instanceof Function1) {
            return (Function1) callback;
        }
        // Picks the first public, non-static, non-bridge method that getMethods yields with one
        // parameter, not declared by Object and not named equals. A null callback throws
        // NullPointerException here.
        for (Method m : callback.getClass().getMethods()) {
            if (m.getParameterCount() == 1 && !m.isBridge() && m.getDeclaringClass() != Object.class
                    && !java.lang.reflect.Modifier.isStatic(m.getModifiers()) && !m.getName().equals("equals")) {
                // The adapter returns Unit, so it works as the Function1 that OutlinedTextField
                // expects.
                return value -> {
                    try {
                        m.invoke(callback, value);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return Unit.INSTANCE;
                };
            }
        }
        throw new IllegalArgumentException("not a value callback: " + callback);
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
     * keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors); arguments of another
     * layer's type that are not the real one take the default.
     */
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leading, Object trailing,
            Object prefix, Object suffix, Object supporting, boolean isError, Object visualTransformation,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interaction, Object shape, Object colors, Object composer, int changed, int changed1, int changed2,
            int defaults) {
        try {
            Method m = field;
            if (m == null) {
                for (Method candidate : androidx.compose.material3.OutlinedTextFieldKt.class.getMethods()) {
                    // If several overloads match, the last one listed is kept.
                    if (candidate.getName().equals("OutlinedTextField") && candidate.getParameterCount() == 28
                            && candidate.getParameterTypes()[0] == String.class) {
                        m = candidate;
                    }
                }
                field = m;
            }
            // Index order follows the Kotlin parameter list: 23 declared parameters (0 to 22),
            // then composer, three changed ints and, at 27, a 0 placeholder for the default mask.
            // A modifier that is not a Modifier becomes Modifier.Companion.
            Object[] args = {value, onChange(onValueChange),
                    modifier instanceof Modifier ? UiModifier.unwrap(modifier) : Modifier.Companion, enabled, readOnly,
                    textStyle, label, placeholder, leading, trailing, prefix, suffix, supporting, isError,
                    visualTransformation, keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interaction,
                    shape, colors, composer, changed, changed1, changed2, 0};
            Class<?>[] types = m.getParameterTypes();
            // Indices 5 to 22 run from textStyle to colors. Primitive slots such as isError or
            // maxLines are skipped, because Class.isInstance is false for a primitive type even
            // when the boxed value matches.
            for (int i = 5; i <= 22; i++) {
                if (types[i].isPrimitive()) {
                    continue;
                }
                // A value of another layer's type, such as a KeyboardConfig in place of
                // KeyboardOptions, is dropped to null, since Method.invoke would otherwise throw
                // IllegalArgumentException.
                if (args[i] != null && !types[i].isInstance(args[i])) {
                    args[i] = null;
                }
                // Label through supportingText (6 to 12) and interactionSource (20) accept null as
                // a real value. Any other null slot gets its bit set; for example, a null shape at
                // index 21 sets 1 << 21 so that the default shape is used.
                boolean nullable = i >= 6 && i <= 12 || i == 20;
                if (args[i] == null && !nullable) {
                    defaults |= 1 << i;
                }
            }
            // The final mask keeps any bits the caller already set in defaults.
            args[27] = defaults;
            m.invoke(null, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable cause = e.getCause();
            // Runtime exceptions from the composable are rethrown as they are; any other cause,
            // Errors included, is wrapped in IllegalStateException.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
