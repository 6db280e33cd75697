/*
 * Returns a ThreadState for the calling thread. It creates the ThreadState and caches it in a
 * ThreadLocal on first use, so later calls on that thread get the same object.
 */
package app.core;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal localHolder = new ThreadLocal();

    public static ThreadState current() {
        ThreadLocal threadLocal = localHolder;
        ThreadState threadState = (ThreadState) threadLocal.get();
        if (threadState == null) {
            threadState = new ThreadStateImpl(Thread.currentThread());
            threadLocal.set(threadState);
        }
        return threadState;
    }
}
