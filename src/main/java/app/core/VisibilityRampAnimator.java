/*
 * Runs a fade-in ramp on an overlay view and puts its earlier level back when cleared. schedule
 * starts a 0-to-1 animator whose updates go to AlphaAnimationListener and whose end runs the given
 * listener through a TaskRunnable. clear cancels that ramp, sets the view's alpha to 0 and
 * restores the saved level.
 */
package app.core;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class VisibilityRampAnimator implements CallbackScheduler {
    public final FadingOverlayView view;
    public ValueAnimator animator;
    public float savedAlpha;

    public VisibilityRampAnimator(FadingOverlayView view) {
        this.view = view;
    }

    @Override
    public void schedule(long duration, CompletionCallback listener) {
        // The current level is saved (unless a ramp is already running) and forced to 1 while the
        // ramp runs; clear restores it.
        ValueAnimator previous = animator;
        // Because the check comes before the level is forced to 1, back-to-back calls keep the
        // level from before the first ramp, not the forced 1.
        if (previous == null || !previous.isRunning()) savedAlpha = FadingOverlayView.getLevel(view);
        FadingOverlayView.setLevel(view, 1.0f);
        // The cancel follows the isRunning check, because a cancelled ramp no longer reports
        // running and would let the forced level be saved on the next call.
        if (previous != null) previous.cancel();

        // A null listener throws only after the level has been forced to 1 and any earlier ramp
        // cancelled.
        Objects.requireNonNull(listener);
        TaskRunnable r = new TaskRunnable(4, listener);
        FadingOverlayView v = view;
        ValueAnimator ramp = ValueAnimator.ofFloat(0, 1);
        // The duration is read from the view on every call, not cached.
        ramp.setDuration(v.getVisibilityRampUpAnimationDurationMillis());
        ramp.addUpdateListener(new AlphaAnimationListener(v));
        ramp.addListener(new EndActionListener(r));
        ramp.start();
        animator = ramp;
    }

    @Override
    public void clear() {
        ValueAnimator a = animator;
        // With no ramp stored, clear still sets alpha to 0 and restores the saved level.
        if (a != null) {
            a.cancel();
            animator = null;
        }
        FadingOverlayView v = view;
        v.setAlpha(0);
        FadingOverlayView.setLevel(v, savedAlpha);
    }
}
