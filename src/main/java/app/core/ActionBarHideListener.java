/*
 * Resets the held ActionBarOverlayLayout's f0 to null and S to false once the animator it listens
 * to finishes. The cancel and end callbacks run the same two writes, so an interrupted animation
 * leaves the layout in the same state as a completed one.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarHideListener extends AnimatorListenerAdapter {
    public final ActionBarOverlayLayout layout;

    public ActionBarHideListener(final ActionBarOverlayLayout actionBarOverlayLayout) {
        layout = actionBarOverlayLayout;
    }

    @Override
    public final void onAnimationCancel(final Animator animator) {
        layout.f0 = null;
        layout.S = false;
    }

    @Override
    public final void onAnimationEnd(final Animator animator) {
        layout.f0 = null;
        layout.S = false;
    }
}
