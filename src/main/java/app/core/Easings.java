package app.core;

import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;

/** Compose easings under renamed names: LinearEasing and FastOutSlowInEasing (the standard curve). */
public final class Easings {
    public static final Easing linear = EasingKt.getLinearEasing();
    public static final Easing standard = EasingKt.getFastOutSlowInEasing();

    private Easings() {
    }
}
