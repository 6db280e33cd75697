package app.core;

import android.content.Context;

import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/** CameraX's CameraX instance as its init tasks read it; initialization hands on to the real ProcessCameraProvider. */
public final class CameraRuntime {
    public final Executor executor;
    public volatile ListenableFuture initializeFuture;

    public CameraRuntime(Executor executor) {
        this.executor = executor;
    }

    public ListenableFuture initialize(Context context) {
        ListenableFuture future = ProcessCameraProvider.getInstance(context);
        initializeFuture = future;
        return future;
    }
}
