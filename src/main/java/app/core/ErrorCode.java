package app.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * CameraX DeferrableSurface under its renamed name: a surface with a use count; terminationFuture completes once it
 * is closed and no longer in use.
 */
public class ErrorCode {
    public static final AtomicInteger activeCount = new AtomicInteger(0);
    public static final AtomicInteger totalCount = new AtomicInteger(0);

    public final Object lock = new Object();
    public boolean closed;
    public int useCount;
    public final ListenableFuture terminationFuture;
    private CallbackToFutureAdapter.Completer terminationCompleter;

    public ErrorCode() {
        terminationFuture = CallbackToFutureAdapter.getFuture(completer -> {
            synchronized (lock) {
                terminationCompleter = completer;
            }
            return "DeferrableSurface-termination(" + this + ")";
        });
        activeCount.incrementAndGet();
        totalCount.incrementAndGet();
        terminationFuture.addListener(new TaskRunner(18, this, android.util.Log.getStackTraceString(new Exception())), Runnable::run);
    }

    /** Closes the surface; termination completes now if nothing uses it. */
    public void report() {
        CallbackToFutureAdapter.Completer done = null;
        synchronized (lock) {
            if (!closed) {
                closed = true;
                if (useCount == 0) {
                    done = terminationCompleter;
                    terminationCompleter = null;
                }
            }
        }
        if (done != null) {
            done.set(null);
        }
    }
}
