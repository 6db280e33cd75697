package app.core;

import android.app.Activity;

import kotlin.Unit;

/** Dismiss button of the widget tune window (id 1): finishes the activity. */
public final class TuneConnectHandler implements ContentSupplier {
    public final Activity activity;
    public final int id;

    public TuneConnectHandler(Activity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public Object getContent() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
