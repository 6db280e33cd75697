/*
 * Coroutine body that calls the host action with the stored key name and completes without
 * suspending. invoke builds a fresh copy through create and runs it at once.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ExportKeyContinuation extends LambdaRenderBase implements Function2 {
    public final ActionHandler $host;
    public final String $keyName;

    public ExportKeyContinuation(ActionHandler actionHandler, String str, Continuation continuation) {
        super(2, continuation);
        this.$host = actionHandler;
        this.$keyName = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each run's continuation separate from this one.
        ExportKeyContinuation exportKeyContinuation = (ExportKeyContinuation) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        exportKeyContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportKeyContinuation(this.$host, this.$keyName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendSignal = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the host is called.
        ResultKt.throwOnFailure(obj);
        // The host's return value is dropped, and the body always yields Unit.
        this.$host.invoke(this.$keyName);
        return UnitValue.INSTANCE;
    }
}
