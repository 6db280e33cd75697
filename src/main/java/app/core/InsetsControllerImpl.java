package app.core;

import androidx.compose.ui.unit.TextUnitKt;

/**
 * WindowInsetsControllerCompat.Impl (the per-API controller base: light status and navigation bars) under its
 * renamed name; R8 merged TextUnit's Int.sp / Double.sp into it.
 */
public abstract class InsetsControllerImpl {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }

    public static long sp(double value) {
        return TextUnitKt.getSp(value);
    }
}
