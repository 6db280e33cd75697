/*
 * Callback pair notified when an element is added to or removed from a menu model.
 */
package app.core;

public interface LifecycleListener {
    void onAdd(MenuModel menu, Element element);

    void onRemove(MenuModel menu, Element element);
}
