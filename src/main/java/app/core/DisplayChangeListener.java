/*
 * Refreshes a host when the display it is shown on changes; additions, removals and changes to
 * other displays are ignored.
 */
package app.core;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayHost host;

    public DisplayChangeListener(DisplayHost rootView) {
        this.host = rootView;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        DisplayHost host = this.host;
        Display display = host.getDisplay();
        // A host with no display has nothing to compare, so the event is dropped without a
        // refresh.
        if (display != null && display.getDisplayId() == displayId) {
            host.refreshDisplay();
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
