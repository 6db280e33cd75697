/*
 * Ties a popup helper to an ActionMenuView so that creating and dismissing it keep the view's
 * popup references in step. Each constructor fixes kind and shares the view's popupCallback with
 * the helper and with any popup the helper already built. Only the overflow form aligns to the end
 * edge. dismiss branches on kind to clear the matching reference on the owner before the helper's
 * own dismissal runs.
 */
package app.core;
import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.nordeza.app.R;

/**
 * Popup for either the overflow menu (kind 1) or a submenu (kind 0) of the action menu.
 */
public final class OverflowMenuPopup extends PopupHelper {
    public final int kind;
    public final ActionMenuView owner;

    public OverflowMenuPopup(ActionMenuView actionMenuView, Context context, MenuBuilder menuBuilder, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, menuBuilder, true);
        this.kind = 1;
        this.owner = actionMenuView;
        this.gravity = Gravity.END;
        CanvasWrapper callback = actionMenuView.popupCallback;
        this.callback = callback;
        MenuPopup popup = this.popup;
        // The popup may not exist yet; when it does, it gets the same callback as the helper.
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        switch (this.kind) {
            case 0:
                ActionMenuView actionMenuView = this.owner;
                actionMenuView.actionButtonPopup = null;
                actionMenuView.getClass();
                super.dismiss();
                return;
            default:
                ActionMenuView actionMenuView2 = this.owner;
                MenuBuilder menu = actionMenuView2.menu;
                // The overflow branch also closes the whole menu, passing true, when one is
                // attached, then clears overflowPopup.
                if (menu != null) {
                    menu.close(true);
                }
                actionMenuView2.overflowPopup = null;
                super.dismiss();
                return;
        }
    }

    public OverflowMenuPopup(ActionMenuView actionMenuView, Context context, MenuAnchor anchor, View view) {
        super(R.attr.actionOverflowMenuStyle, context, view, anchor, false);
        this.kind = 0;
        this.owner = actionMenuView;
        // Items that are not action buttons anchor on the overflow button, or on menuView when
        // there is no overflow button.
        if (!anchor.item.isActionButton()) {
            View overflowButton = actionMenuView.overflowButton;
            this.anchorView = overflowButton == null ? actionMenuView.menuView : overflowButton;
        }
        CanvasWrapper callback = actionMenuView.popupCallback;
        this.callback = callback;
        MenuPopup popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }
}
