/*
 * A single CoroutineDispatcher that forwards each call to Dispatchers.IO, so coroutines dispatched
 * on it run in the IO pool. The four public static fields all refer to one object.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * kotlinx.coroutines.DefaultIoScheduler (Dispatchers.IO) under a renamed name: BACKGROUND, DEFAULT, IO and io are
 * the one instance, which hands every dispatch on to Dispatchers.IO.
 */
public final class DispatcherKind extends CoroutineDispatcher {
    public static final DispatcherKind DEFAULT = new DispatcherKind();
    public static final DispatcherKind BACKGROUND = DEFAULT;
    public static final DispatcherKind IO = DEFAULT;
    public static final DispatcherKind io = DEFAULT;

    /**
     * Read once, when the singleton is constructed during class initialisation of DEFAULT.
     */
    private final CoroutineDispatcher real = Dispatchers.getIO();

    /**
     * The constructor is private, so the aliases are the only way to reach this dispatcher.
     */
    private DispatcherKind() {
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return real.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        real.dispatch(context, block);
    }

    @Override
    public void dispatchYield(CoroutineContext context, Runnable block) {
        real.dispatchYield(context, block);
    }

    @Override
    public CoroutineDispatcher limitedParallelism(int parallelism) {
        // Returns the IO dispatcher's own limited view rather than a DispatcherKind, so work on
        // the result goes straight to the IO view.
        return real.limitedParallelism(parallelism);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
