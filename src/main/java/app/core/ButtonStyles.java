/*
 * Holds the shared button-defaults object, material3's ContentPadding wrapped in a PaddingSpec,
 * and a colors helper that forwards unchanged to ButtonDefaults.buttonColors.
 */
package app.core;

import androidx.compose.material3.ButtonColors;

/** material3 ButtonDefaults under another renamed name: the object and buttonColors(container, content). */
public final class ButtonStyles {
    public static final ButtonStyleBase DEFAULTS = ButtonDefaults.INSTANCE;
    /** ButtonDefaults.ContentPadding. */
    public static final PaddingSpec CONTENT_PADDING =
            new PaddingSpec(androidx.compose.material3.ButtonDefaults.INSTANCE.getContentPadding());
    /**
     * The same PaddingSpec instance as CONTENT_PADDING, built once when the class loads.
     */
    public static final PaddingSpec contentPadding = CONTENT_PADDING;

    private ButtonStyles() {
    }

    public static ButtonColors colors(long containerColor, long contentColor, Object composer, int defaults) {
        return ButtonDefaults.buttonColors(containerColor, contentColor, composer, defaults);
    }
}
