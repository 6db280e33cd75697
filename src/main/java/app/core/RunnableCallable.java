/*
 * Adapts a Runnable to a Callable whose call runs it and returns null once it finishes.
 */
package app.core;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final Runnable $runnable;

    public RunnableCallable(Runnable runnable) {
        this.$runnable = runnable;
    }

    @Override
    public final Object call() {
        this.$runnable.run();
        return null;
    }
}
