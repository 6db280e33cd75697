/*
 * Contract for starting a content animation on a view between two alpha values and reporting
 * whether one is running.
 */
package app.core;

import android.view.View;

public interface ContentAnimator {
    boolean isRunning();

    ContentAnimation animate(View view, boolean contentFadeIn, long duration, float currentAlpha, float targetAlpha, boolean modalFade, Density3 density, float action);
}
