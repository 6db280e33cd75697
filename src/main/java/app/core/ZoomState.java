/*
 * Immutable value holding the current, maximum and minimum zoom ratios plus the linear zoom,
 * compared by exact float bit patterns.
 */
package app.core;

public final class ZoomState {
    public final float zoomRatio;
    public final float maxZoomRatio;
    public final float minZoomRatio;
    public final float linearZoom;

    public ZoomState(float zoomRatio, float maxZoomRatio, float minZoomRatio, float linearZoom) {
        this.zoomRatio = zoomRatio;
        this.maxZoomRatio = maxZoomRatio;
        this.minZoomRatio = minZoomRatio;
        this.linearZoom = linearZoom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ZoomState) {
            ZoomState n = (ZoomState) obj;
            // floatToIntBits makes NaN equal NaN and treats 0.0f and -0.0f as different, unlike
            // ==.
            return Float.floatToIntBits(this.zoomRatio) == Float.floatToIntBits(n.zoomRatio) && Float.floatToIntBits(this.maxZoomRatio) == Float.floatToIntBits(n.maxZoomRatio) && Float.floatToIntBits(this.minZoomRatio) == Float.floatToIntBits(n.minZoomRatio) && Float.floatToIntBits(this.linearZoom) == Float.floatToIntBits(n.linearZoom);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field's bits XOR 1000003, then multiplies the running value by
        // 1000003 and XORs in each later field. Equal objects have identical bits, so they always
        // hash alike.
        return (((((Float.floatToIntBits(this.zoomRatio) ^ 1000003) * 1000003) ^ Float.floatToIntBits(this.maxZoomRatio)) * 1000003) ^ Float.floatToIntBits(this.minZoomRatio)) * 1000003 ^ Float.floatToIntBits(this.linearZoom);
    }

    @Override
    public final String toString() {
        // The printed label reads ImmutableZoomState rather than the class name.
        return "ImmutableZoomState{zoomRatio=" + this.zoomRatio + ", maxZoomRatio=" + this.maxZoomRatio + ", minZoomRatio=" + this.minZoomRatio + ", linearZoom=" + this.linearZoom + "}";
    }
}
