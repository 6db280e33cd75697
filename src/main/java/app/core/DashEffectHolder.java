package app.core;

import android.graphics.DashPathEffect;

/**
 * Holder class for a dash path effect.
 */
public final class DashEffectHolder {
    /**
     * Holds one dash effect, fixed at construction.
     */
    public final DashPathEffect dashEffect;

    public DashEffectHolder(DashPathEffect dashEffect) {
        this.dashEffect = dashEffect;
    }
}
