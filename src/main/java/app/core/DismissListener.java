/*
 * Forwards a PopupWindow dismiss event to the owning PopupHelper's dismiss method.
 */
package app.core;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final PopupHelper owner;

    public DismissListener(PopupHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {
        owner.dismiss();
    }
}
