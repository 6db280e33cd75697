/*
 * Clears the status line, then runs the manage callback, then returns Unit. The two interface
 * entry points, getContent and b, both call invoke, so a caller through either interface gets the
 * same effects in the same order.
 */
package app.core;

/** Manage button of the plan card (id 10): clears the status line and runs the manage callback. */
public final class DetailLambda implements ContentSupplier, Xu {
    public final ContentSupplier onManage;
    public final ObservableState planText;
    public final ObservableState statusMessage;
    public final int id;

    public DetailLambda(ContentSupplier onManage, ObservableState planText, ObservableState statusMessage, int id) {
        this.onManage = onManage;
        this.planText = planText;
        this.statusMessage = statusMessage;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Cleared before the callback runs, so a status message that the callback sets is not
        // wiped out afterwards.
        statusMessage.setValue("");
        onManage.invoke();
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
