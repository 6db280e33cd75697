package app.core;

/** ProcessCameraProvider's state as its init task reads it: the lock init work is wired under. */
public final class ProviderState {
    public final Object lock = new Object();
}
