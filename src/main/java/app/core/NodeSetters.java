/*
 * Gives Java callers the node factory and the four node setters as static fields, with several
 * spellings for each operation, plus getters under the names call sites use. Every field copies
 * its ComposeDefaults counterpart when the class initialises. So for a given operation
 * NodeSetters, NodeOps and ComposeDefaults hand out the same object. setPolicy() yields the
 * measure-policy setter and setKeyHash() the composite-key-hash setter.
 */
package app.core;

/** ComposeUiNode.Companion's constructor and setters under the name NodeSetters; the same objects as ComposeDefaults. */
public final class NodeSetters {
    public static final NodeFactory CONSTRUCTOR = ComposeDefaults.constructor;
    public static final NodeFactory constructor = ComposeDefaults.constructor;
    public static final NodeFactory nodeFactory = ComposeDefaults.constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock setPolicy = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock SET_LOCALS = ComposeDefaults.setLocals;
    public static final ComposeBlock setLocals = ComposeDefaults.setLocals;
    public static final ComposeBlock setLocalValues = ComposeDefaults.setLocals;
    public static final ComposeBlock SET_KEY_HASH = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock setKeyHash = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock SET_MODIFIER = ComposeDefaults.setModifier;
    public static final ComposeBlock setModifier = ComposeDefaults.setModifier;

    /** The getters under the names the compiled screens call. */
    public static NodeFactory constructor() {
        return constructor;
    }

    public static ComposeBlock setPolicy() {
        return setPolicy;
    }

    public static ComposeBlock setLocals() {
        return setLocals;
    }

    public static ComposeBlock setKeyHash() {
        return setKeyHash;
    }

    public static ComposeBlock setModifier() {
        return setModifier;
    }

    /**
     * Private constructor, because the class is only a namespace of static aliases.
     */
    private NodeSetters() {
    }
}
