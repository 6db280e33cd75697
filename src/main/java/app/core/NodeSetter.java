package app.core;

import kotlin.jvm.functions.Function2;

/** A ComposeUiNode property setter under the name NodeSetter. */
public class NodeSetter extends A2 {
    NodeSetter(Function2 real) {
        super(real);
    }
}
