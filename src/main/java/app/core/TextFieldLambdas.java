/*
 * Adapts loosely typed arguments to material3's OutlinedTextField by casting each Object to the
 * type that function takes and passing the rest straight through.
 */
package app.core;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** material3 OutlinedTextField(String, ...) in compiled form under a renamed class. */
public final class TextFieldLambdas {
    /**
     * Static helper only; never instantiated.
     */
    private TextFieldLambdas() {
    }

    /** OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label ... colors). */
    @SuppressWarnings("unchecked")
    public static void outlinedTextField(String value, Object onValueChange, Object modifier, boolean enabled,
            boolean readOnly, Object textStyle, Object label, Object placeholder, Object leadingIcon,
            Object trailingIcon, Object prefix, Object suffix, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine,
            int maxLines, int minLines, Object interactionSource, Object shape, Object colors, Object composer,
            int changed, int changed1, int changed2, int defaults) {
        // modifier and shape go through UiModifier.unwrap and tW.unwrap instead of a cast. Every
        // other Object must already be the matching Compose type, or the cast throws
        // ClassCastException. The four int masks go on unchanged, so the caller's changed and
        // default bits must be computed for this exact parameter list.
        OutlinedTextFieldKt.OutlinedTextField(value, (Function1) onValueChange, UiModifier.unwrap(modifier), enabled,
                readOnly, (TextStyle) textStyle, (Function2) label, (Function2) placeholder, (Function2) leadingIcon,
                (Function2) trailingIcon, (Function2) prefix, (Function2) suffix, (Function2) supportingText, isError,
                (VisualTransformation) visualTransformation, (KeyboardOptions) keyboardOptions,
                (KeyboardActions) keyboardActions, singleLine, maxLines, minLines,
                (MutableInteractionSource) interactionSource, tW.unwrap(shape), (TextFieldColors) colors,
                (Composer) composer, changed, changed1, changed2, defaults);
    }
}
