/*
 * Flow operator built on Ko. It collects an upstream i10 inside a coroutineScope and launches
 * handling coroutines when a receive or send timeout is reported. The upstream and both strategies
 * are public mutable fields. upstream must be assigned before collectUpstream runs, because the
 * getClass call on it throws NullPointerException when it is null.
 */
package app.core;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FlowTimeoutOperator extends Ko {
    public boolean buffered;
    public KK calleeDispatcher;
    public ComposableLambda2 conflateStrategy;
    public ComposableLambda2 sendStrategy;
    public i10 upstream;
    public boolean userDispatcherIsApplied;

    public FlowTimeoutOperator(ClickAction2 clickAction2, boolean fuse, Handler2 bufferOverflow, KK calleeDispatcher) {
        super(clickAction2, fuse, bufferOverflow, calleeDispatcher);
    }

    @Override
    public final Object collectUpstream(Io io, Jo jo) {
        i10 source = this.upstream;
        Qo qo = new Qo(io, this, null);
        source.getClass();
        // A LoadingStateContinuation that pairs the upstream with a Qo for the downstream
        // collector runs as the scope body, so collection finishes only when that scope completes.
        Object result = CoroutineScopeKt.coroutineScope(new LoadingStateContinuation(source, qo, null), jo);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        z80 unit = z80.a;
        // Any non-suspended result is replaced by unit, so the method returns either the
        // suspension marker or unit.
        if (result != suspended) {
            result = unit;
        }
        if (result == suspended) {
            return result;
        }
        return unit;
    }

    @Override
    public final boolean isBuffered() {
        return this.buffered;
    }

    @Override
    public final void onReceiveTimeout(long j) {
        // A receive-timeout coroutine is launched in x0() only when V is set and conflateStrategy
        // is not Po.b.
        if (V && !Intrinsics.areEqual(this.conflateStrategy, Po.b)) {
            CoroutineLauncher.F(x0(), null, null, new So(this, j, null), 3);
        }
    }

    @Override
    public final void onSendTimeout(long j) {
        // The send side follows the same rule but compares sendStrategy with Po.a and launches an
        // Ro instead of an So.
        if (V && !Intrinsics.areEqual(this.sendStrategy, Po.a)) {
            CoroutineLauncher.F(x0(), null, null, new Ro(this, j, null), 3);
        }
    }
}
