package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

/** kotlinx.coroutines.internal.ThreadContextKt (thread-context elements around a resume) and context plus, renamed. */
public final class CoroutineHelpers {
    /** NO_THREAD_ELEMENTS: what enterContext returns when the context has no thread-context elements. */
    public static final Object UNDEFINED = ThreadContextKt.NO_THREAD_ELEMENTS;

    private CoroutineHelpers() {
    }

    /** updateThreadContext(context, countOrElement): installs the context's thread elements, returns the old state. */
    public static Object enterContext(CoroutineContext context, Object countOrElement) {
        return ThreadContextKt.updateThreadContext(context, countOrElement);
    }

    /** restoreThreadContext(context, oldState). */
    public static void restoreContext(CoroutineContext context, Object oldState) {
        ThreadContextKt.restoreThreadContext(context, oldState);
    }

    /** context + dispatcher. */
    public static CoroutineContext withDispatcher(CoroutineContext context, CoroutineContext dispatcher) {
        return context.plus(dispatcher);
    }
}
