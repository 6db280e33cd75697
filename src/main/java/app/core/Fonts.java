package app.core;

import androidx.compose.ui.text.font.FontFamily;

/** The app's one text face: every label, title and readout is set in the monospace family. */
public final class Fonts {
    public static final FontFamily monospace = FontFamily.Companion.getMonospace();

    private Fonts() {
    }
}
