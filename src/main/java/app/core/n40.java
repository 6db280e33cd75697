package app.core;

import androidx.compose.ui.text.font.FontFamily;

/** androidx.compose.ui.text.font.FontFamily under its R8 name: c is FontFamily.Monospace (as an Ev). */
public final class n40 {
    public static final Ev c = new Ev(FontFamily.Companion.getMonospace());

    private n40() {
    }
}
