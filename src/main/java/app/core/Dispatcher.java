package app.core;

import app.core.Un;
import app.core.hd;

public interface Dispatcher {
    void schedule(long delayMillis, hd continuation);

    /**
     * Like schedule, but also returns a handle for the scheduled task.
     */
    Un scheduleWithTarget(long delayMillis, TimedTask task, ModifierNode continuation);
}
