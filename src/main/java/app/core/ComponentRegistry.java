package app.core;

/** Firebase's ComponentRuntime lookups under a renamed name: the set provider and the provider of a key. */
public interface ComponentRegistry {
    InstanceSupplier findComponent(ComponentKey key);

    InstanceSupplier requireComponent(ComponentKey key);
}
