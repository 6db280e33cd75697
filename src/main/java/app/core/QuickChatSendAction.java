package app.core;

import android.app.Activity;

import kotlin.Unit;

/** Close button of the widget quick-chat window (id 1): finishes the activity. */
public final class QuickChatSendAction implements ContentSupplier {
    public final Activity activity;
    public final int id;

    public QuickChatSendAction(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object getContent() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
