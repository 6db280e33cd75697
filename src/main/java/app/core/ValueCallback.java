package app.core;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under a renamed name: value-change callbacks (text fields, toggles, pickers). */
public interface ValueCallback extends Function1<Object, Object>, CallbackHolder {
}
