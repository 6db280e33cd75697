package app.core;

import kotlin.jvm.functions.Function1;

/** Save buttons of the profile panel (1 name, 2 status, 3 role): hand the field's current text to the callback. */
public final class StatusHandler implements ContentSupplier, Xu, Callback0 {
    public final Object callback;
    public final ValueState state;
    public final int id;

    public StatusHandler(Object callback, ValueState state, int id) {
        this.callback = callback;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        Object value = state.getValue();
        ((Function1) callback).invoke(value instanceof String ? ((String) value).trim() : value);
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
