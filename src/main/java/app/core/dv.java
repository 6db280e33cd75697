package app.core;

import kotlin.jvm.functions.Function3;

/** kotlin.jvm.functions.Function3 under its R8 name: invoke is h. */
public interface dv extends Function3<Object, Object, Object, Object>, CallbackHolder {
    Object h(Object first, Object second, Object third);

    @Override
    default Object invoke(Object first, Object second, Object third) {
        return h(first, second, third);
    }
}
