/*
 * Applies a zoom and a position to the platform Magnifier held by the base class, unpacking packed
 * offsets into coordinates.
 */
package app.core;

import android.widget.Magnifier;

public final class MagnifierImpl extends PlatformMagnifier {
    public MagnifierImpl(Magnifier magnifier) {
        super(magnifier);
    }

    @Override
    public final void apply(long j, long j2, float f) {
        // NaN means no zoom was requested, so the current zoom is left unchanged.
        if (!Float.isNaN(f)) {
            magnifier.setZoom(f);
        }
        if (RadioComposeKt.isSpecified(j2)) {
            magnifier.show(PackedOffset.getX(j), PackedOffset.getY(j),
                    PackedOffset.getX(j2), PackedOffset.getY(j2));
        } else {
            magnifier.show(PackedOffset.getX(j), PackedOffset.getY(j));
        }
    }
}
