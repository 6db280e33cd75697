package app.core;

import kotlin.jvm.functions.Function1;

/**
 * The two choices of the comms confirmation sheet: 0 = confirm (result false: this side only), 1 = the alternate
 * choice (result true: for both sides). Either one closes the sheet first.
 */
public final class ConfirmAction implements ContentSupplier, Xu {
    public final Object request;
    public final MutableValue state;
    public final int id;

    public ConfirmAction(Object request, MutableValue state, int id) {
        this.request = request;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        state.setValue(null);
        Object onResult = request instanceof ConfirmDialogSpec ? ((ConfirmDialogSpec) request).onResult : null;
        if (onResult instanceof Function1) {
            ((Function1) onResult).invoke(id == 1);
        }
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
