package app.core;

import kotlin.jvm.functions.Function0;

/** kotlin.jvm.functions.Function0 under its R8 name: invoke is b. */
public interface Xu extends Function0<Object>, CallbackHolder {
    Object b();

    @Override
    default Object invoke() {
        return b();
    }
}
