package app.core;

import android.os.Handler;
import android.os.Looper;

/** HandlerCompat's API 28 branch under a renamed name: Handler.createAsync(looper). */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
