package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/** androidx.compose.ui.unit.TextUnitKt (n.sp, TextUnit.isUnspecified) under the name KZ. */
public final class KZ {
    private KZ() {
    }

    public static long m(double value) {
        return TextUnitKt.getSp(value);
    }

    public static long n(int value) {
        return TextUnitKt.getSp(value);
    }

    /** TextUnit.isUnspecified: the raw bits of TextUnit.Unspecified are 0x7FC00000 in the low word, type 0. */
    public static boolean p(long textUnit) {
        return (textUnit & 0xFF00000000L) == 0L;
    }
}
