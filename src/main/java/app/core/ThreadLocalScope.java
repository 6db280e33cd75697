/*
 * Wraps a continuation so thread context elements are entered and restored around each resume of
 * the delegate. The constructor makes sure ContextKey.INSTANCE is in the context and, when no
 * BaseDispatcher intercepts, saves a context and value pair in a per-thread slot via
 * setThreadLocal. afterResume first restores and clears any saved pair, then enters the delegate's
 * context, resumes it and restores the context in a finally block unless shouldRestore reports the
 * pair was already handled on this thread.
 */
package app.core;
import kotlin.coroutines.Continuation;

import app.core.LN;
import app.core.Nl;

public final class ThreadLocalScope extends ContinuationBase {
    /**
     * Volatile so a flag set on one thread is seen by the thread that later resumes; the saved
     * pair itself is kept per thread.
     */
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalScope(Continuation continuation, CoroutineContext context) {
        // The key is added only when missing, so a context that already has it is passed on
        // unchanged.
        super(continuation, context.get(ContextKey.INSTANCE) == null ? context.plus(ContextKey.INSTANCE) : context);
        // Without a dispatcher the thread context is captured right away
        if (!(continuation.getContext().get(VerticalAlignmentKey.INTERCEPTOR) instanceof BaseDispatcher)) {
            Object obj = CoroutineHelpers.enterContext(context, null);
            CoroutineHelpers.restoreContext(context, obj);
            setThreadLocal(context, obj);
        }
    }

    @Override
    public final void afterResume(Object obj) {
        if (this.threadLocalIsSet) {
            // Restores using the values setThreadLocal stored for this thread, then clears the
            // slot so a later shouldRestore here sees it empty.
            LN pair = (LN) this.threadLocal.get();
            if (pair != null) {
                CoroutineHelpers.restoreContext((CoroutineContext) pair.J, pair.K);
            }
            this.threadLocal.remove();
        }
        Object valueOrException = RadioComposeKt.unwrapValue(obj);
        Continuation continuation = this.delegate;
        CoroutineContext context = continuation.getContext();
        Object threadContextElements = CoroutineHelpers.enterContext(context, null);
        ThreadLocalScope threadLocalScope = null;
        // UNDEFINED means no elements were entered; then no scope is looked up and the finally
        // block restores with that value.
        if (threadContextElements != CoroutineHelpers.UNDEFINED) {
            threadLocalScope = Nl.O(continuation, context, threadContextElements);
        }
        try {
            this.delegate.resumeWith(valueOrException);
        } finally {
            // Runs even when resumeWith throws, so the entered context is not left in place on
            // failure.
            if (threadLocalScope == null || threadLocalScope.shouldRestore()) {
                CoroutineHelpers.restoreContext(context, threadContextElements);
            }
        }
    }

    public final boolean shouldRestore() {
        // Only a set flag with an empty slot gives false: after afterResume has cleared the slot,
        // shouldRestore returns false and the caller skips its restore. The slot is cleared in
        // every case.
        boolean z = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !z;
    }

    public final void setThreadLocal(CoroutineContext coroutineContext, Object value) {
        // Nothing in this class resets the flag, so after the first call the answer of
        // shouldRestore depends only on whether this thread's slot holds a pair.
        this.threadLocalIsSet = true;
        this.threadLocal.set(new LN(coroutineContext, value));
    }
}
