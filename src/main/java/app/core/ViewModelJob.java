/*
 * Coroutine block that, when run, calls viewModel.invoke(null) once and completes with z80.a
 * without suspending.
 */
package app.core;

import kotlin.ResultKt;
import app.core.cv;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.pk;
import app.core.z80;

public final class ViewModelJob extends SuspendBlock implements cv {
    public final ClickAction2 viewModel;

    public ViewModelJob(ClickAction2 viewModel, pk continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final pk create(Object obj, pk continuation) {
        // Each run gets a new block bound to the same viewModel.
        return new ViewModelJob(this.viewModel, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope2, or the cast throws before anything runs.
        return ((ViewModelJob) create((CoroutineScope2) obj, (pk) obj2)).invokeSuspend(z80.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, so the view model is not invoked.
        ResultKt.throwOnFailure(obj);
        this.viewModel.invoke(null);
        return z80.a;
    }
}
