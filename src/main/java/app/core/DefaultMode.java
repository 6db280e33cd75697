/*
 * A singleton CoroutineDispatcher that forwards isDispatchNeeded and dispatch to
 * Dispatchers.Default, so coroutines sent here run on that same shared pool.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.Default (the DefaultScheduler object) under a renamed name: dispatches on the real one. */
public final class DefaultMode extends CoroutineDispatcher implements ComposerStringPool, CoroutineContextElement {
    public static final DefaultMode DEFAULT = new DefaultMode();

    private DefaultMode() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return Dispatchers.getDefault().isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getDefault().dispatch(context, block);
    }

    @Override
    public String toString() {
        // Reports the same name as Dispatchers.Default, so logs and debug output look alike.
        return "Dispatchers.Default";
    }
}
