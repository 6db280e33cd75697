package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Confirm button of a channel prompt (id 2): runs the captured channel action. */
public final class ChannelRefLambda implements ContentSupplier {
    public final Object ref;
    public final int id;

    public ChannelRefLambda(Object ref, int id) {
        this.ref = ref;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (ref instanceof Function0) {
            ((Function0) ref).invoke();
        }
        return Unit.INSTANCE;
    }
}
