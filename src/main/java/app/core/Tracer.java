package app.core;

import android.os.Handler;
import android.os.Looper;

/** Posts work to the main thread. */
public final class Tracer {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Tracer() {
    }

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
