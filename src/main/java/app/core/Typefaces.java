/*
 * Builds one wrapper around the monospace font family when the class loads; both fields refer to
 * that same object.
 */
package app.core;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Monospace under the names Typefaces.MONOSPACE / monospace. */
public final class Typefaces {
    public static final TypefaceRef MONOSPACE = new TypefaceRef(FontFamily.Companion.getMonospace());
    public static final TypefaceRef monospace = MONOSPACE;

    private Typefaces() {
    }
}
