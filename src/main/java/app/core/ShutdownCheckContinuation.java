/*
 * Coroutine predicate that reports, without suspending, whether a given ShutdownState is ShutDown.
 * invoke builds a fresh instance holding the state through create and runs it at once.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ShutdownCheckContinuation extends LambdaRenderBase implements Function2 {
    public Object state;

    public ShutdownCheckContinuation(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShutdownCheckContinuation) create((ShutdownState) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies are always created with arity 2, whatever value this instance was given.
        ShutdownCheckContinuation shutdownCheckContinuation = new ShutdownCheckContinuation(2, continuation);
        shutdownCheckContinuation.state = obj;
        return shutdownCheckContinuation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendSignal = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Reference comparison with the ShutDown constant: ShutDown yields TRUE, and any other
        // state or null yields FALSE.
        return Boolean.valueOf((ShutdownState) this.state == ShutdownState.ShutDown);
    }
}
