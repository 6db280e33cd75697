package app.core;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its R8 name: invoke is k. */
public interface Yu extends Function1<Object, Object>, CallbackHolder {
    Object k(Object value);

    @Override
    default Object invoke(Object value) {
        return k(value);
    }
}
