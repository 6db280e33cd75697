package app.core;

import kotlin.jvm.functions.Function2;

/** kotlin.jvm.functions.Function2 under the name MainScreen's callbacks and effect blocks are cast to. */
public interface BiAction extends Callback2 {
}
