package app.core;

/** com.google.firebase.inject.Provider under a renamed name: supplies a component instance. */
public interface InstanceSupplier {
    Object get();
}
