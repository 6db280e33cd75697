/*
 * Line height span that forces each line to a fixed pixel height and scales the descent in
 * proportion to the font's own ascent and descent.
 */
package app.core;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

public final class FixedLineHeightSpan implements LineHeightSpan {
    public final float targetHeight;

    public FixedLineHeightSpan(float f) {
        this.targetHeight = f;
    }

    @Override
    public final void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        int i = fm.descent - fm.ascent;
        // Returning early on a zero or negative font height avoids dividing by zero below.
        if (i <= 0) {
            return;
        }
        int iCeil = (int) (float) Math.ceil(this.targetHeight);
        // For a target of 20.3, ascent -8 and descent 4, the height rounds up to 21; the descent
        // becomes ceil(4 × 21 / 12) = 7 and the ascent 7 − 21 = −14.
        int iCeil2 = (int) Math.ceil((double) fm.descent * ((iCeil * 1.0f) / i));
        fm.descent = iCeil2;
        fm.ascent = iCeil2 - iCeil;
    }
}
