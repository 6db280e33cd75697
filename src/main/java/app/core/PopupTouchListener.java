/*
 * Touch listener that posts the host's expandRunnable 250 ms after a press lands inside the
 * showing popup and removes it on release. The runnable therefore fires only if the press is held
 * that long. It always returns false, so touches still reach other handlers.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public final class PopupTouchListener implements View.OnTouchListener {
    public final PopupHost host;

    public PopupTouchListener(PopupHost popupHost) {
        this.host = popupHost;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        PopupHost popupHost = this.host;
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP. The integer coordinates must fall within the
        // popup's width and height.
        if (action == 0) {
            PopupWindow popup = popupHost.popup;
            if (popup != null && popup.isShowing() && x >= 0 && x < popupHost.popup.getWidth() && y >= 0 && y < popupHost.popup.getHeight()) {
                popupHost.handler.postDelayed(popupHost.expandRunnable, 250L);
            }
        }
        if (action != 1) {
            return false;
        }
        popupHost.handler.removeCallbacks(popupHost.expandRunnable);
        return false;
    }
}
