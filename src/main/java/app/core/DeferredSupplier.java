package app.core;

/** com.google.firebase.components.OptionalProvider under a renamed name: a provider set later, empty until then. */
public final class DeferredSupplier implements InstanceSupplier {
    public static final Object EMPTY_HANDLER = new Object();
    public static final InstanceSupplier EMPTY_SUPPLIER = () -> null;
    public Object handler;
    public volatile InstanceSupplier delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
