/*
 * Runs a widget action for a broadcast as a coroutine body: RadioWidgetUtils.handleWidgetAction is
 * called with the stored context and action, and the broadcast's PendingResult is finished
 * afterwards. create copies the three captured values into a new instance bound to the given
 * continuation, and invoke runs that instance's body at once on the calling thread, returning Unit
 * without suspending.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.BroadcastReceiver;
import android.content.Context;

import com.nordeza.app.widget.RadioAppWidgetProvider;


public final class WidgetUpdateCoroutine2 extends LambdaRenderBase implements Function2 {
    public final Context context;
    public final String action;
    public final BroadcastReceiver.PendingResult pendingResult;

    public WidgetUpdateCoroutine2(Context context, String action, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.action = action;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetUpdateCoroutine2(this.context, this.action, this.pendingResult, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WidgetUpdateCoroutine2 coroutine = (WidgetUpdateCoroutine2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Read before the try so the finally block can reach it.
        BroadcastReceiver.PendingResult result = this.pendingResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            int widgetId = RadioAppWidgetProvider.DEFAULT_ID;
            Context context = this.context;
            // A null context throws NullPointerException here, and the finally block still
            // finishes the result.
            Intrinsics.checkNotNull(context);
            RadioWidgetUtils.handleWidgetAction(context, this.action);
            return Unit.INSTANCE;
        } finally {
            // finish runs whether handleWidgetAction returns or throws, releasing the pending
            // broadcast after the action.
            result.finish();
        }
    }
}
