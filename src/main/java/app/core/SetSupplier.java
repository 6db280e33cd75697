package app.core;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** com.google.firebase.components.LazySet under a renamed name: the set of what its providers supply, built once. */
public final class SetSupplier implements InstanceSupplier {
    /** The providers (InstanceSupplier); dropped once resolved. */
    public volatile Set values;
    /** The supplied instances, or null before the first get(). */
    public volatile Set resolved;

    @Override
    public Object get() {
        if (resolved == null) {
            synchronized (this) {
                if (resolved == null) {
                    Set set = Collections.newSetFromMap(new ConcurrentHashMap());
                    for (Object supplier : values) {
                        set.add(((InstanceSupplier) supplier).get());
                    }
                    values = null;
                    resolved = set;
                }
            }
        }
        return Collections.unmodifiableSet(resolved);
    }
}
