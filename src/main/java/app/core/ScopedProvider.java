package app.core;

/** A dagger provider (DoubleCheck) of the datatransport runtime under a renamed name. */
public interface ScopedProvider {
    Object get();
}
