package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/** The .sp extensions (a TextUnit is a long) and CharSequence.trim under the name TextHelpers. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static long packInt(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long packDouble(double value) {
        return TextUnitKt.getSp(value);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }
}
