package app.core;

/** A dagger InstanceFactory of the datatransport runtime under a renamed name: hands out the one instance. */
public class FixedPool {
    public Object instance;

    public Object get() {
        return instance;
    }
}
