/*
 * Holds the runners given to enqueue in the pending list, guarded by lock; active starts empty and
 * running starts true.
 */
package app.core;

import java.util.ArrayList;

public final class TaskQueue {
    public final Object lock;
    public ArrayList pending;
    public ArrayList active;
    public boolean running;

    public TaskQueue() {
        lock = new Object();
        pending = new ArrayList();
        active = new ArrayList();
        running = true;
    }

    /** Queues a listener runner until its task completes. */
    public void enqueue(Object runner) {
        // Adding under lock keeps concurrent enqueue calls from corrupting the ArrayList.
        synchronized (lock) {
            pending.add(runner);
        }
    }
}
