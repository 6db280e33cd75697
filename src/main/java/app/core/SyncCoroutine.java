/*
 * Wraps a single call to session.handleSignal(owner, false) as a coroutine body taking a scope,
 * returning Unit without suspending. create copies the captured session and owner into a new
 * instance bound to the given continuation, and invoke uses that instance to run the body at once.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;


public final class SyncCoroutine extends LambdaRenderBase implements Function2 {
    public final NordeZaEngine session;
    public final SignalMessage owner;

    public SyncCoroutine(NordeZaEngine peerSession, SignalMessage owner, Continuation continuation) {
        super(2, continuation);
        this.session = peerSession;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SyncCoroutine(this.session, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SyncCoroutine coroutine = (SyncCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body runs on the caller's thread and its result is dropped, so invoke returns Unit
        // once handleSignal returns.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here, so handleSignal is skipped in that case.
        ResultKt.throwOnFailure(obj);
        List instances = NordeZaEngine.instances;
        this.session.handleSignal(this.owner, false);
        return Unit.INSTANCE;
    }
}
