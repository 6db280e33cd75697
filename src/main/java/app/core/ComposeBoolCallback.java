package app.core;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under a renamed name (a composable lambda with two values). */
public interface ComposeBoolCallback extends Function4<Object, Object, Object, Object, Object>, CallbackHolder {
}
