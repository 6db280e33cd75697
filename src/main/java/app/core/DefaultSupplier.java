package app.core;

import java.util.Collections;

/** ComponentRuntime's EMPTY_PROVIDER under a renamed name: the set provider for a key nothing provides. */
public final class DefaultSupplier implements InstanceSupplier {
    public final int id;

    public DefaultSupplier(int id) {
        this.id = id;
    }

    @Override
    public Object get() {
        return Collections.emptySet();
    }
}
