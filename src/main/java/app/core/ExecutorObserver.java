/*
 * Handles each observed event by wrapping it, together with this observer, in an ObserverDispatch
 * task and handing that to the executor instead of acting inline. The started flag begins true.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ExecutorObserver implements EventObserver {
    public final AtomicBoolean started = new AtomicBoolean(true);
    public final Executor executor;
    public final ObserverCallback callback;

    public ExecutorObserver(Executor executor, ObserverCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }

    @Override
    public final void onEvent(Object obj) {
        // The cast assumes every event delivered here is an ObservedEvent.
        ObservedEvent event = (ObservedEvent) obj;
        this.executor.execute(new ObserverDispatch(0, this, event));
    }
}
