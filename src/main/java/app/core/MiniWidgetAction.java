package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import kotlin.jvm.functions.Function2;

/**
 * The mini widget's broadcast work: the same as the other widgets' (WidgetUpdateCoroutine): run the widget action,
 * then finish the pending broadcast.
 */
public final class MiniWidgetAction implements Function2<Object, Object, Object> {
    public final Context context;
    public final String action;
    public final BroadcastReceiver.PendingResult pendingResult;

    public MiniWidgetAction(Context context, String action, BroadcastReceiver.PendingResult pendingResult, Object continuation) {
        this.context = context;
        this.action = action;
        this.pendingResult = pendingResult;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return new WidgetUpdateCoroutine(context, action, pendingResult, null).invoke(scope, continuation);
    }
}
