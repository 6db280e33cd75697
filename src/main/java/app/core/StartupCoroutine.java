/*
 * Coroutine body that, for an AudioEngine, launches three child coroutines in the scope it was
 * started with and returns the result of the last launch. l binds the incoming scope value to a
 * fresh copy, and o reads that value back, so o depends on l having run first. j does both steps
 * in that order.
 */
package app.core;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StartupCoroutine extends R30 implements cv {
    public Object scope;
    public final AudioEngine viewModel;

    public StartupCoroutine(AudioEngine audioEngine, pk continuation) {
        super(2, continuation);
        this.viewModel = audioEngine;
    }

    @Override
    public final Object j(Object scopeValue, Object continuation) {
        return ((StartupCoroutine) l((CoroutineScope2) scopeValue, (pk) continuation)).o(z80.a);
    }

    @Override
    public final pk l(Object value, pk continuation) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(this.viewModel, continuation);
        // The scope is stored only on the new copy. Calling o on an instance that did not come
        // from l would cast a null scope.
        startupCoroutine.scope = value;
        return startupCoroutine;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
        AudioEngine audioEngine = this.viewModel;
        // Launches follow a fixed order: engine start, then engine collect, then state update, all
        // in the same scope. o itself never suspends.
        CoroutineLauncher.F(coroutineScope, null, null, new EngineStartCoroutine(audioEngine, null), 3);
        CoroutineLauncher.F(coroutineScope, null, null, new EngineCollectCoroutine(audioEngine, null), 3);
        return CoroutineLauncher.F(coroutineScope, null, null, new StateUpdateCoroutine(audioEngine, null), 3);
    }
}
