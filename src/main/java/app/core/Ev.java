package app.core;

import androidx.compose.ui.text.font.FontFamily;

/**
 * androidx.compose.ui.text.font.GenericFontFamily (FontFamily.Monospace, SansSerif ...) under the name Ev. The real
 * class can't be extended from Java, so this holds the real family in {@code real}.
 */
public class Ev implements Color3 {
    public final FontFamily real;

    public Ev(FontFamily real) {
        this.real = real;
    }
}
