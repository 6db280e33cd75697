package app.core;

import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

/** A suspend (R) -> T lambda as compiled (kotlin.jvm.functions.Function2 with the SuspendFunction marker), renamed. */
public interface SuspendFunction2 extends Function2<Object, Object, Object>, SuspendFunction {
}
