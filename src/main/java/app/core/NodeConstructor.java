package app.core;

import kotlin.jvm.functions.Function0;

/** The layout-node factory under the name NodeConstructor. */
public class NodeConstructor extends ComposeNodeFactory {
    NodeConstructor(Function0<?> real) {
        super(real);
    }
}
