package app.core;

import androidx.camera.core.impl.utils.futures.AsyncFunction;

/** CameraX AsyncFunction (input to a ListenableFuture) under its renamed name. */
public interface AsyncTransform extends AsyncFunction<Object, Object> {
}
