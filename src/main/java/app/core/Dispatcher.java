/*
 * Schedules work after a delay in milliseconds, either resuming a continuation or running a block
 * that returns a DisposableHandle.
 */
package app.core;

import kotlinx.coroutines.DisposableHandle;
import app.core.CancellableContinuation;

public interface Dispatcher {
    void schedule(long delayMillis, CancellableContinuation continuation);

    DisposableHandle scheduleWithTarget(long delayMillis, ScheduledBlock task, TaskContext continuation);
}
