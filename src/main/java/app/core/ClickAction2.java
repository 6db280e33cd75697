package app.core;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under a renamed name; k, onAction and update are invoke under other names. */
public interface ClickAction2 extends Function1<Object, Object>, CallbackHolder {
    default Object k(Object value) {
        return invoke(value);
    }

    default void onAction(Object value) {
        invoke(value);
    }

    default void update(Object value) {
        invoke(value);
    }
}
