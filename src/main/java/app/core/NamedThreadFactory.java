/*
 * Makes threads from the platform default factory, wrapping each runnable in TaskRunnable2 and
 * giving every thread the same fixed name.
 */
package app.core;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final String name;

    public NamedThreadFactory(String name) {
        IntRanges.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread newThread = this.defaultFactory.newThread(new TaskRunnable2(runnable, 3));
        // All threads from one factory share this name, so the name does not tell them apart.
        newThread.setName(this.name);
        return newThread;
    }
}
