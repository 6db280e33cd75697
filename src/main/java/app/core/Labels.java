/*
 * Calls material3's Text composable through a method handle resolved once, when the class loads,
 * because its JVM name carries a mangled suffix. text unwraps the app's lu, Ev and
 * TextLayoutCallback values and casts the other arguments to the Compose types before invoking the
 * handle exactly. Text is a second entry name that forwards to text.
 */
package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/** material3 Text(String, ...) under renamed names; the arguments are the real ones, in the real order. */
public final class Labels {
    /** Text--4IGK_g: mangled for its Color/TextUnit parameters, so reached by handle. */
    private static final MethodHandle TEXT;

    static {
        try {
            // publicLookup finds only public members, and the MethodType must match the real
            // signature exactly, with long wherever Color or TextUnit is passed; otherwise the
            // lookup throws.
            TEXT = MethodHandles.publicLookup().findStatic(androidx.compose.material3.TextKt.class, "Text--4IGK_g",
                    MethodType.methodType(void.class, String.class, Modifier.class, long.class, long.class,
                            FontStyle.class, FontWeight.class, FontFamily.class, long.class, TextDecoration.class,
                            TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
                            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Failing static initialisation makes every later use of Labels throw
            // NoClassDefFoundError, so the class is never used with TEXT unset.
            throw new ExceptionInInitializerError(e);
        }
    }

    private Labels() {
    }

    /**
     * Each argument maps one to one onto Text's parameters. The trailing changed, changed1 and
     * defaults ints are the Compose change and default masks and are passed on untouched.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        try {
            // invokeExact needs each argument's static type to equal the handle's, so every Object
            // is cast. An lu is replaced by its weight field, an Ev or TextLayoutCallback by its
            // real field, and any other value is cast as it is, which throws ClassCastException on
            // a wrong type.
            TEXT.invokeExact(text, (Modifier) modifier, color, fontSize, (FontStyle) fontStyle,
                    (FontWeight) (fontWeight instanceof lu ? ((lu) fontWeight).weight : fontWeight),
                    (FontFamily) (fontFamily instanceof Ev ? ((Ev) fontFamily).real : fontFamily), letterSpacing, (TextDecoration) textDecoration,
                    (TextAlign) (textAlign instanceof TextLayoutCallback ? ((TextLayoutCallback) textAlign).real : textAlign), lineHeight, overflow, softWrap, maxLines, minLines,
                    (Function1) onTextLayout, (TextStyle) style, (Composer) composer, changed, changed1, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables from the composable pass through unchanged; only checked ones,
            // which invokeExact declares as Throwable, are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        // Forwards every argument in the same order, so both names make the identical call.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
