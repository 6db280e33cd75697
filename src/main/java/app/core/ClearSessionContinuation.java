/*
 * Coroutine body that passes one stored item to a stored one-argument callback and finishes
 * without suspending. invoke builds a fresh copy tied to the given continuation through create,
 * then calls invokeSuspend on it directly. The callback therefore runs inside the invoke call
 * itself.
 */
package app.core;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClearSessionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final ChannelFileItem item;

    public ClearSessionContinuation(Function1 callback, ChannelFileItem item, Continuation continuation) {
        super(2, continuation);
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The copy keeps the captured callback and item but completes through the caller's
        // continuation. The scope argument is only cast and goes no further.
        ClearSessionContinuation continuation = (ClearSessionContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearSessionContinuation(this.callback, this.item, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is never returned, so the body always completes in a single step or
        // throws.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        KotlinHelpers.throwOnFailure(obj);
        this.callback.invoke(this.item);
        return Unit.INSTANCE;
    }
}
