/*
 * Deferred menu action that first closes the presenter's menu while the popup is told to ignore
 * that close. It then opens the item's submenu if the item allows it.
 */
package app.core;

import app.core.dG;
import app.core.hG;

public final class MenuItemRunnable implements Runnable {
    public final ResultWrapper callback;
    public final ConnectionParams menuPresenter;
    public final hG item;
    public final dG menuBuilder;

    public MenuItemRunnable(ResultWrapper callback, ConnectionParams menuPresenter, hG item, dG menuBuilder) {
        this.callback = callback;
        this.menuPresenter = menuPresenter;
        this.item = item;
        this.menuBuilder = menuBuilder;
    }

    @Override
    public final void run() {
        ConnectionParams presenter = menuPresenter;
        if (presenter != null) {
            ResultWrapper wrapper = callback;
            ((NestedMenuPopup) wrapper.target).ignoreClose = true;
            presenter.callbacks.close(false);
            ((NestedMenuPopup) wrapper.target).ignoreClose = false;
        }
        hG element = item;
        // A disabled item, or one without a submenu, skips this step. A null presenter skips only
        // the close step above.
        if (element.isEnabled() && element.hasSubMenu()) {
            menuBuilder.p(element, null, 4);
        }
    }
}
