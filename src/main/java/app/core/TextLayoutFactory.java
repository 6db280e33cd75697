/*
 * Offers thin helpers around BoringLayout: one builds a layout from its arguments unchanged, the
 * other checks whether text fits the single-line boring case.
 */
package app.core;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class TextLayoutFactory {
    public static final BoringLayout newBoringLayout(CharSequence text, TextPaint paint, int width, Layout.Alignment alignment, float spacingMult, float spacingAdd, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return new BoringLayout(text, paint, width, alignment, spacingMult, spacingAdd, metrics, includePad, ellipsize, ellipsizedWidth);
    }

    public static final BoringLayout.Metrics isBoringMetrics(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // Text the heuristic reads as right-to-left is never treated as boring, so callers get
        // null and must build another layout.
        if (textDir.isRtl(text, 0, text.length())) {
            return null;
        }
        // Passing null lets BoringLayout allocate new metrics; it also returns null when the text
        // is not boring.
        return BoringLayout.isBoring(text, paint, null);
    }
}
