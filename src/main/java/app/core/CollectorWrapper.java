/*
 * Wraps an upstream value flow so that each collection goes through a tagged collector. That
 * collector shares a fresh last-value holder, set first to a sentinel, with the downstream
 * collector.
 */
package app.core;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public final class CollectorWrapper implements ValueFlow {
    public final ValueFlow upstream;

    public CollectorWrapper(ValueFlow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(ValueCollector collector, Continuation continuation) {
        final SessionHolder lastValue = new SessionHolder();
        lastValue.value = RadioComposeKt.NULL;
        Object collect = upstream.collect(new TaggedCollector(this, lastValue, collector, 1), continuation);
        // A suspended upstream collect is passed back unchanged so the coroutine can be resumed
        // later; any other outcome is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
