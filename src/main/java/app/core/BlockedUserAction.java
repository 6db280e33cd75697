package app.core;

import kotlin.jvm.functions.Function1;

/** Click lambdas that hand a captured id or name to a one-argument callback (unblock user, download, retry, save). */
public final class BlockedUserAction implements ContentSupplier, Xu {
    public final int id;
    public final String key;
    public final Object action;

    public BlockedUserAction(int id, String key, Object action) {
        this.id = id;
        this.key = key;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Every id does the same: the callback gets the captured key.
        ((Function1) action).invoke(key);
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
