/*
 * Cancellation used to stop a flow early; it carries the collector that raised it.
 */
package app.core;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowAbortException extends CancellationException {
    public final transient FlowCollector stopSignal;

    public FlowAbortException(FlowCollector stopSignal) {
        super("Flow was aborted, no more elements needed");
        this.stopSignal = stopSignal;
    }

    @Override
    public Throwable fillInStackTrace() {
        this.setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
