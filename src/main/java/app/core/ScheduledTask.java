/*
 * Describes one repeating job for an executor holder. Kind 0 schedules at a fixed rate and any
 * other kind with a fixed delay, both starting after initialDelay and repeating by period in unit.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTask implements Scheduler {
    public final int kind;
    public final ExecutorHolder executor;
    public final Runnable command;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;

    public ScheduledTask(ExecutorHolder executorHolder, Runnable runnable, long j, long j2, TimeUnit timeUnit, int i) {
        this.kind = i;
        this.executor = executorHolder;
        this.command = runnable;
        this.initialDelay = j;
        this.period = j2;
        this.unit = timeUnit;
    }

    @Override
    public final ScheduledFuture schedule(ResultWrapper resultWrapper) {
        switch (this.kind) {
            case 0:
                ExecutorHolder executorHolder = this.executor;
                executorHolder.getClass();
                // Fixed rate spaces the start times by period; the command runs wrapped in an
                // ExecutorTask with the result wrapper, tagged 0.
                return executorHolder.executor.scheduleAtFixedRate(new ExecutorTask(executorHolder, this.command, resultWrapper, 0), this.initialDelay, this.period, this.unit);
            default:
                ExecutorHolder executorHolder2 = this.executor;
                executorHolder2.getClass();
                // Fixed delay measures period from the end of one run to the start of the next;
                // here the wrapper is tagged 2.
                return executorHolder2.executor.scheduleWithFixedDelay(new ExecutorTask(executorHolder2, this.command, resultWrapper, 2), this.initialDelay, this.period, this.unit);
        }
    }
}
