package app.core;

/**
 * A switch's onCheckedChange that ignores the new value and runs the toggle it captured. The id only tells the
 * call sites apart (2 VOX auto-transmit, 3 BLE discoverable).
 */
public final class ValueChangeCallback implements ClickAction2 {
    public final ContentSupplier toggle;
    public final int id;

    public ValueChangeCallback(ContentSupplier toggle, int id) {
        this.toggle = toggle;
        this.id = id;
    }

    @Override
    public Object invoke(Object checked) {
        toggle.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
