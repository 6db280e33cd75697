package app.core;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Companion.Constructor's type (a layout-node factory, () -> ComposeUiNode) under its R8 name. */
public interface oj extends Function0<Object> {
}
