package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

/** androidx.appcompat.view.menu.MenuPresenter.Callback under a renamed name: close and sub-menu notifications. */
public interface MenuCallback {
    void onChildChanged(MenuBuilder menu, boolean allMenusAreClosing);

    boolean canHandle(MenuBuilder subMenu);
}
