/*
 * Passes one nearby user to a row callback: invoke calls action with the captured user and returns
 * Unit, and getContent and b delegate to invoke, so all three run the callback once per call.
 */
package app.core;

import com.nordeza.app.nearby.NearbyUser;

/** Radar row action (id 2): hands the captured nearby user to the callback. */
public final class PairedAction implements ContentSupplier, Xu {
    public final int id;
    public final ClickAction2 action;
    public final NearbyUser user;

    public PairedAction(int id, ClickAction2 action, NearbyUser user) {
        this.id = id;
        this.action = action;
        this.user = user;
    }

    @Override
    public Object invoke() {
        action.invoke(user);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
