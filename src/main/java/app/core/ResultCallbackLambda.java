/*
 * Coroutine body that invokes the stored MultiActionLambda with null and completes with Unit.
 * invoke creates a fresh instance bound to the given continuation and runs invokeSuspend directly,
 * so the callback fires within that call. create carries over only the completion, so each run
 * gets its own continuation.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ResultCallbackLambda extends LambdaRenderBase implements Function2 {
    public final MultiActionLambda completion;

    public ResultCallbackLambda(MultiActionLambda completion, Continuation continuation) {
        super(2, continuation);
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ResultCallbackLambda lambda = (ResultCallbackLambda) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResultCallbackLambda(this.completion, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before the callback is reached.
        ResultKt.throwOnFailure(obj);
        this.completion.invoke(null);
        return Unit.INSTANCE;
    }
}
