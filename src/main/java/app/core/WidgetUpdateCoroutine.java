/*
 * Coroutine body that handles one widget broadcast action and then completes the receiver's
 * PendingResult. invokeSuspend calls RadioWidgetUtils.handleWidgetAction with the stored context
 * and action. Its finally block calls finish even when handling throws, so the broadcast is always
 * completed. invoke builds a fresh copy through create and runs it at once. There is no suspension
 * point.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import android.content.BroadcastReceiver;
import android.content.Context;

public final class WidgetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final String action;
    /**
     * Must be finished exactly once. This coroutine is the one that does it, in the finally block.
     */
    public final BroadcastReceiver.PendingResult pendingResult;

    public WidgetUpdateCoroutine(Context context, String str, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.action = str;
        this.pendingResult = pendingResult;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        WidgetUpdateCoroutine widgetUpdateCoroutine = (WidgetUpdateCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        widgetUpdateCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the three captured values into a new instance bound to the given
        // continuation. That is why invoke can run the copy without touching this one.
        String str = this.action;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        return new WidgetUpdateCoroutine(this.context, str, pendingResult, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            Context context = this.context;
            // A null context throws here, but the finally block still finishes pendingResult.
            Intrinsics.checkNotNull(context);
            RadioWidgetUtils.handleWidgetAction(context, this.action);
            return Unit.INSTANCE;
        } finally {
            pendingResult.finish();
        }
    }
}
