/*
 * Coroutine body that releases the engine's media, but only if nothing has reused the engine since
 * the coroutine was created. invokeSuspend requires three things before it calls releaseMedia with
 * true: sessionCounter must still equal expectedId, no video call may be active, and
 * cameraCapturer must be null. invoke builds a fresh copy through create and runs it at once.
 * There is no suspension point.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class EngineCheckCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NordeZaEngine engine;
    /**
     * The sessionCounter value captured at creation. For example, if the coroutine was created
     * with 4 and the counter has since moved to 5, a newer session exists and the release is
     * skipped.
     */
    public final long expectedId;

    public EngineCheckCoroutine(NordeZaEngine nordeZaEngine, long j, Continuation continuation) {
        super(2, continuation);
        this.engine = nordeZaEngine;
        this.expectedId = j;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        EngineCheckCoroutine engineCheckCoroutine = (EngineCheckCoroutine) create((CoroutineScope2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        engineCheckCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EngineCheckCoroutine(this.engine, this.expectedId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // All three conditions must hold. Failing any one of them leaves the media untouched, and
        // Unit is returned all the same.
        if (this.engine.sessionCounter.get() == this.expectedId && !((RadioUiState) this.engine.radioStateSource.getValue()).isVideoCallActive && this.engine.cameraCapturer == null) {
            NordeZaEngine.releaseMedia(this.engine, true);
        }
        return Unit.INSTANCE;
    }
}
