package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.PaletteKt;

/** A material icon holder under its R8 name: a caches Icons.Outlined.StarBorder, e() is Icons.Filled.Palette. */
public final class iZ {
    public static ay a;
    private static ay palette;

    private iZ() {
    }

    public static ay e() {
        if (palette == null) {
            palette = new ay(PaletteKt.getPalette(Icons.Filled.INSTANCE));
        }
        return palette;
    }
}
