package app.core;

import androidx.compose.ui.text.font.FontFamily;

/** FontFamily.Monospace, the app's one face, under the names the text calls read. */
public final class FontFamilies {
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();
    public static final FontFamily mono = monospace;
    public static final FontFamilyRef MONOSPACE = new FontFamilyRef(monospace);
    /** The login title's face: the same monospace family. */
    public static final TypefaceFamily DISPLAY = new TypefaceFamily(monospace);

    private FontFamilies() {
    }
}
