/*
 * Forwards untyped arguments to material3 Button, TextButton and OutlinedButton, casting each one
 * to the parameter type those calls take. An argument of the wrong type throws ClassCastException
 * at its cast, before anything is drawn. Only shape passes through tW.unwrap instead. The alias
 * methods hold no logic of their own: filled and coloredButton call button, plainButton calls
 * textButton, and outlinedButton calls outlined. Each name therefore reaches one of the three
 * composables with identical arguments and flags.
 */
package app.core;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * material3 Button, TextButton and OutlinedButton under renamed names, plus RectangleShape. The arguments are the
 * real ones in the real order: onClick, modifier, enabled, shape, colors, elevation, border, contentPadding,
 * interactionSource, content, composer, changed, default.
 */
public final class Buttons {
    /** RectangleShape. */
    public static final Shape RECTANGLE = RectangleShapeKt.getRectangleShape();
    /** RectangleShape. */
    public static final Shape rectangleShape = RECTANGLE;

    /**
     * The class has only static members, and the private constructor keeps it from being
     * instantiated.
     */
    private Buttons() {
    }

    /**
     * changed and defaults reach Button untouched, so their bits must follow Button's own
     * parameter order, as listed in the class comment.
     */
    public static void button(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        // Shape is the only argument that is not cast here; whatever tW.unwrap returns is what
        // Button receives.
        ButtonKt.Button((Function0) onClick, (Modifier) modifier, enabled, tW.unwrap(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) content, (Composer) composer, changed,
                defaults);
    }

    /**
     * An alias of button: the same composable, the same arguments and the same flags.
     */
    public static void filled(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /**
     * Also an alias of button; the colours come only from the colors argument, not from this name.
     */
    public static void coloredButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /**
     * The same casts and flag pass-through as button, but it draws TextButton.
     */
    public static void textButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        ButtonKt.TextButton((Function0) onClick, (Modifier) modifier, enabled, tW.unwrap(shape), (ButtonColors) colors,
                (ButtonElevation) elevation, (BorderStroke) border, (PaddingValues) contentPadding,
                (MutableInteractionSource) interactionSource, (Function3) content, (Composer) composer, changed,
                defaults);
    }

    /**
     * An alias of textButton.
     */
    public static void plainButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        textButton(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }

    /**
     * The same pattern again, ending in OutlinedButton.
     */
    public static void outlined(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        ButtonKt.OutlinedButton((Function0) onClick, (Modifier) modifier, enabled, tW.unwrap(shape),
                (ButtonColors) colors, (ButtonElevation) elevation, (BorderStroke) border,
                (PaddingValues) contentPadding, (MutableInteractionSource) interactionSource, (Function3) content,
                (Composer) composer, changed, defaults);
    }

    /**
     * An alias of outlined, which holds the actual call.
     */
    public static void outlinedButton(Object onClick, Object modifier, boolean enabled, Object shape, Object colors,
            Object elevation, Object border, Object contentPadding, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        outlined(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
                content, composer, changed, defaults);
    }
}
