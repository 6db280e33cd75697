package app.core;

import kotlin.ResultKt;
import android.app.Activity;

/**
 * The incoming-call screen's LaunchedEffect on the engine's call event: once an event arrives (the call was
 * answered elsewhere, declined or ended), the incoming-call activity closes itself.
 */
public final class CallEventEffect extends R30 implements BiCallback {
    public final Activity activity;
    public final MutableValue callEvents;

    public CallEventEffect(Object activity, MutableValue callEvents, pk completion) {
        super(2, completion);
        this.activity = (Activity) activity;
        this.callEvents = callEvents;
    }

    @Override
    public Object j(Object scope, Object completion) {
        return ((CallEventEffect) l(scope, (pk) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public pk l(Object value, pk completion) {
        return new CallEventEffect(activity, callEvents, completion);
    }

    @Override
    public Object o(Object result) {
        ResultKt.throwOnFailure(result);
        if (callEvents.getValue() != null && !activity.isFinishing()) {
            activity.finish();
        }
        return kotlin.Unit.INSTANCE;
    }
}
