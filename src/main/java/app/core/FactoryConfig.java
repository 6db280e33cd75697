package app.core;

import androidx.concurrent.futures.ResolvableFuture;

/** CallbackToFutureAdapter.Completer (its copy in RadioWidgetUtils) under a renamed name: what a ContentFactory completes. */
public final class FactoryConfig {
    /** The cancellation future. */
    public ResolvableFuture<Void> callbacks;
    /** The CameraSession (the adapter's SafeFuture) this completer completes. */
    public Object session;
    /** The debug tag: the factory's class, or what create returned. */
    public Object target;
}
