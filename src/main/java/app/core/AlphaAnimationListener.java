/*
 * Sets the FadeView's alpha to each animated value the ValueAnimator reports, so that animator
 * must produce Float values or the cast fails.
 */
package app.core;

import android.animation.ValueAnimator;

public final class AlphaAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FadeView view;

    public AlphaAnimationListener(FadeView view) {
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        FadeView fadeView = this.view;
        fadeView.setAlpha(((Float) valueAnimator.getAnimatedValue()).floatValue());
    }
}
