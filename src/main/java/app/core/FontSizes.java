package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/** The .sp extensions (TextUnitKt.getSp) under a renamed name; a TextUnit is a long. */
public final class FontSizes {
    private FontSizes() {
    }

    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long packDouble(double value) {
        return TextUnitKt.getSp(value);
    }
}
