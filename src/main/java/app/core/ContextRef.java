package app.core;

/** The datatransport InstanceFactory holding the application Context, under a renamed name. */
public final class ContextRef {
    public final Object context;

    public ContextRef(Object context) {
        this.context = context;
    }
}
