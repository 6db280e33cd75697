package app.core;

import androidx.compose.ui.layout.ContentScale;

/** androidx.compose.ui.layout.ContentScale.Companion under its R8 name: a is Crop (held in a Zw). */
public final class Vj {
    public static final Zw a = new Zw(ContentScale.Companion.getCrop());

    private Vj() {
    }
}
