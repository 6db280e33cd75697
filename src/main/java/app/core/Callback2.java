package app.core;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under a renamed name: two-argument callbacks, composable bodies and effect blocks. */
public interface Callback2 extends BiCallback {
}
