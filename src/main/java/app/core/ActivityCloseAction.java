/*
 * Finishes the widget configuration activity whenever it is triggered, through any of its three
 * entry points.
 */
package app.core;

import com.nordeza.app.widget.WidgetConfigActivity;

/** Close lambda of the widget configuration screen (id 0): finishes the activity. */
public final class ActivityCloseAction implements ContentSupplier, Xu {
    public final WidgetConfigActivity activity;
    public final int id;

    public ActivityCloseAction(WidgetConfigActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    /**
     * The only real body; getContent and b both delegate here, so each entry point has the same
     * effect and returns Unit.
     */
    @Override
    public Object invoke() {
        activity.finish();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
