package app.core;

import kotlin.jvm.functions.Function0;

/** The layout-node factory under the name NodeFactory; the one factory class made, so it is every factory name. */
public final class NodeFactory extends FactoryLambda implements oj {
    NodeFactory(Function0<?> real) {
        super(real);
    }
}
