/*
 * Wraps a dispatcher under a display name. dispatch and isDispatchNeeded go to the wrapped
 * dispatcher; delayed scheduling goes to delegate. toString returns the name, so logs and debug
 * output show the label instead of the wrapped dispatcher.
 */
package app.core;

public final class LabeledDispatcher extends BaseDispatcher implements Dispatcher {
    public final Dispatcher delegate;
    public final BaseDispatcher dispatcher;
    public final String name;

    public LabeledDispatcher(BaseDispatcher dispatcher, String name) {
        // If the wrapped dispatcher cannot schedule delays itself, FallbackDispatcher.DEFAULT
        // handles schedule and scheduleWithTarget instead.
        Dispatcher cast = (dispatcher instanceof Dispatcher) ? (Dispatcher) dispatcher : null;
        this.delegate = cast != null ? cast : FallbackDispatcher.DEFAULT;
        this.dispatcher = dispatcher;
        this.name = name;
    }

    @Override
    public final void schedule(long timeMillis, PendingContinuation continuation) {
        delegate.schedule(timeMillis, continuation);
    }

    @Override
    public final CancelHandle scheduleWithTarget(long timeMillis, TimeoutTask block, ExecContext context) {
        return delegate.scheduleWithTarget(timeMillis, block, context);
    }

    @Override
    public final void dispatch(ExecContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    @Override
    public final boolean isDispatchNeeded(ExecContext context) {
        return dispatcher.isDispatchNeeded(context);
    }

    @Override
    public final String toString() {
        return name;
    }
}
