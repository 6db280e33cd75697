/*
 * Runs an action once, just before the view's next draw, then removes itself both as pre-draw
 * listener and as attach-state listener. It keeps the ViewTreeObserver taken from the view,
 * replaces it on attach, and on detach removes itself without running the action.
 */
package app.core;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public final View view;
    public ViewTreeObserver observer;
    public final Runnable action;

    public PreDrawListener(View v, Runnable action) {
        this.view = v;
        this.observer = v.getViewTreeObserver();
        this.action = action;
    }

    @Override
    public boolean onPreDraw() {
        // A ViewTreeObserver that is no longer alive throws when listeners are removed from it, so
        // removal falls back to the view's current observer.
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
        this.action.run();
        // Returning true lets the pending draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        // Attaching can give the view a new ViewTreeObserver, so the stored one is replaced to
        // keep later removals aimed at the right observer.
        this.observer = v.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        if (this.observer.isAlive()) {
            this.observer.removeOnPreDrawListener(this);
        } else {
            this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        this.view.removeOnAttachStateChangeListener(this);
    }
}
