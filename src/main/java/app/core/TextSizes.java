package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/** The .sp extensions (TextUnitKt.getSp) under a renamed name; a TextUnit is a long. */
public final class TextSizes {
    private TextSizes() {
    }

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
