package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeoutException;

/** Waits for a session's future, failing with TimeoutException after delayMillis. */
public final class TimeoutResolver implements CallbackToFutureAdapter.Resolver<Object> {
    public final CameraSession session;
    public final Executor executor;
    public final long delayMillis;
    public final int kind;

    public TimeoutResolver(CameraSession session, Executor executor, long delayMillis, int kind) {
        this.session = session;
        this.executor = executor;
        this.delayMillis = delayMillis;
        this.kind = kind;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        session.addListener(() -> {
            try {
                completer.set(Futures.getDone(session));
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (RuntimeException e) {
                completer.setException(e);
            }
        }, executor);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> completer.setException(new TimeoutException("Timed out after " + delayMillis + " ms")), delayMillis);
        return "waitForSession[" + delayMillis + " ms]";
    }
}
