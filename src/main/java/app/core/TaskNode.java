/*
 * Singly linked node that pairs a Runnable with the Executor to run it. EMPTY holds null for both,
 * and next can be reassigned.
 */
package app.core;

import java.util.concurrent.Executor;

public final class TaskNode {

    public static final TaskNode EMPTY;
    public final Runnable action;
    public final Executor executor;
    public TaskNode next;

    static {
        EMPTY = new TaskNode(null, null);
    }

    public TaskNode(Runnable runnable, Executor executor) {
        action = runnable;
        this.executor = executor;
    }
}
