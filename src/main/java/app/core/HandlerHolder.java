/*
 * Keeps a volatile handler slot and a lock object, and builds asynchronous handlers for a given
 * looper, choosing how by platform version.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.Executors;

public final class HandlerHolder extends TaskExecutorBase {
    /**
     * Volatile, so a handler stored by one thread is visible to readers on other threads.
     */
    public volatile Handler mainHandler;
    public final Object lock;

    public HandlerHolder() {
        this.lock = new Object();
        Executors.newFixedThreadPool(4, new NamedThreadFactory(1));
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerCompat28.createAsync(looper);
        }
        // Before API 28 the constructor taking (Looper, Callback, boolean) is found reflectively
        // and called with async true; if it is missing, inaccessible or throws, a plain Handler on
        // the same looper is returned.
        try {
            // Hidden async constructor on older platforms
            return Handler.class.getDeclaredConstructor(new Class[]{Looper.class, Handler.Callback.class, Boolean.TYPE}).newInstance(new Object[]{looper, null, Boolean.valueOf(true)});
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            return new Handler(looper);
        } catch (InvocationTargetException e2) {
            return new Handler(looper);
        }
    }
}
