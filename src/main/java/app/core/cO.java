/*
 * Shows each character of the edited text as a bullet by handing filter straight to a library
 * PasswordVisualTransformation.
 */
package app.core;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

/** PasswordVisualTransformation() (every character shown as a bullet) under its R8 name. */
public final class cO implements VisualTransformation {
    /**
     * Built once per instance and reused for every filter call.
     */
    private final PasswordVisualTransformation real = new PasswordVisualTransformation('\u2022');

    @Override
    public TransformedText filter(AnnotatedString text) {
        return real.filter(text);
    }
}
