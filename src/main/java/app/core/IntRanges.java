/*
 * Static bridges that take loosely typed Object arguments, cast them to the Compose and Kotlin
 * types the library entry points expect, and forward the call. No method keeps state. Because the
 * casts happen at run time, a mismatched argument fails with ClassCastException when the call
 * runs, not at compile time.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * An R8-merged helper class under a renamed name: wrap is rememberComposableLambda, checkNotNull is
 * Intrinsics.checkNotNull, textField is material3 TextField(String ...) in compiled form.
 */
public final class IntRanges {
    /**
     * The private constructor keeps the class static-only.
     */
    private IntRanges() {
    }

    public static ComposeContent wrap(int key, Object block, Object composer) {
        // The composer argument must be a Compose Composer or the cast throws. key and block pass
        // through unchanged.
        return ComposableLambda.rememberComposableLambda(key, block, (Composer) composer);
    }

    public static void checkNotNull(Object value, String message) {
        // Throws a NullPointerException carrying message when value is null, and returns normally
        // otherwise.
        Intrinsics.checkNotNull(value, message);
    }

    /** TextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label ... colors). */
    @SuppressWarnings("unchecked")
    public static void textField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Object composer,
            int changed, int changed1, int changed2, int defaults) {
        // Every argument is cast to its library type, and modifier and shape are unwrapped first.
        // changed, changed1, changed2 and defaults are Compose's change and default bit masks,
        // passed through untouched. A caller must set the defaults bit for each parameter it
        // leaves at its default, or the library reads the placeholder value passed in that
        // position.
        TextFieldKt.TextField(value, (Function1) onValueChange, UiModifier.unwrap(modifier), enabled, readOnly,
                (TextStyle) textStyle, (Function2) label, (Function2) placeholder, (Function2) leadingIcon,
                (Function2) trailingIcon, (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, tW.unwrap(shape), (TextFieldColors) colors,
                (Composer) composer, changed, changed1, changed2, defaults);
    }
}
