package app.core;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SpringSpec;

/** An R8-merged class under a renamed name; warmUp$default is animation-core's spring$default (stiffness always defaulted). */
public final class ModifierHelpers {
    private ModifierHelpers() {
    }

    /** spring(dampingRatio, visibilityThreshold); bit 0 of mask defaults the damping ratio, bit 2 the threshold. */
    public static SpringSpec warmUp$default(float dampingRatio, Object visibilityThreshold, int mask) {
        return AnimationSpecKt.spring((mask & 1) != 0 ? 1f : dampingRatio, 1500f, (mask & 4) != 0 ? null : visibilityThreshold);
    }
}
