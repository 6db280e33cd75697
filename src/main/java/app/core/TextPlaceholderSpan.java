/*
 * Zero-size replacement span that draws nothing and, during measurement, copies the paint's font
 * metrics into the line's metrics. getSize must run first, because getFontMetrics and
 * getLaidOutHeight throw until it has stored metrics and set laidOut.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public final class TextPlaceholderSpan extends ReplacementSpan {
    public Paint.FontMetricsInt fontMetrics;
    public int width;
    public int height;
    public boolean laidOut;

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int i3, int i4, int i5, Paint paint) {
    }

    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        KotlinChecks.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    public final int getLaidOutHeight() {
        if (this.laidOut) {
            return this.height;
        }
        throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        // laidOut is set first, so the getLaidOutHeight calls below do not throw.
        this.laidOut = true;
        paint.getTextSize();
        this.fontMetrics = paint.getFontMetricsInt();
        // Metrics whose descent is not greater than ascent are rejected. Normal metrics have a
        // negative ascent and a positive descent, so ascent -20 with descent 5 passes.
        if (getFontMetrics().descent > getFontMetrics().ascent) {
            // Width and height both come out as 0 here, which is also the size returned.
            this.width = (int) ((float) Math.ceil(0.0f));
            this.height = (int) ((float) Math.ceil(0.0f));
            if (fontMetricsInt != null) {
                fontMetricsInt.ascent = getFontMetrics().ascent;
                fontMetricsInt.descent = getFontMetrics().descent;
                fontMetricsInt.leading = getFontMetrics().leading;
                // Makes the line's ascent reach at least the placeholder height above the
                // baseline. With height 0, an ascent of 3 becomes 0 while -20 is kept.
                if (fontMetricsInt.ascent > (-getLaidOutHeight())) {
                    fontMetricsInt.ascent = -getLaidOutHeight();
                }
                // top and bottom are widened to cover the possibly changed ascent and descent.
                fontMetricsInt.top = Math.min(getFontMetrics().top, fontMetricsInt.ascent);
                fontMetricsInt.bottom = Math.max(getFontMetrics().bottom, fontMetricsInt.descent);
            }
            if (this.laidOut) {
                return this.width;
            }
            throw new IllegalStateException("PlaceholderSpan is not laid out yet.");
        }
        throw new IllegalArgumentException("Invalid fontMetrics: line height can not be negative.");
    }
}
