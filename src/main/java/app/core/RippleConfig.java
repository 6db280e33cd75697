/*
 * Value holding a ripple colour and an optional OV alpha, with equality, hashing and text built
 * from both fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.OV;

public final class RippleConfig {
    public final long color;
    public final OV rippleAlpha;

    /**
     * The no-argument constructor always sets color to Color4.g and rippleAlpha to null.
     */
    public RippleConfig() {
        long j = Color4.g;
        this.color = j;
        this.rippleAlpha = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfig)) {
            return false;
        }
        RippleConfig rippleConfig = (RippleConfig) obj;
        // Colour is compared through Color4.c, and a null rippleAlpha equals only another null.
        return Color4.c(this.color, rippleConfig.color) && Intrinsics.areEqual(this.rippleAlpha, rippleConfig.rippleAlpha);
    }

    public final int hashCode() {
        int i = Color4.h;
        // Combines the colour's hash times 31 with the alpha's hash, taking 0 for a null alpha.
        int hashCode = Long.hashCode(this.color) * 31;
        OV alpha = this.rippleAlpha;
        return hashCode + (alpha != null ? alpha.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        Helpers.n(this.color, sb, ", rippleAlpha=");
        sb.append(this.rippleAlpha);
        sb.append(')');
        return sb.toString();
    }
}
