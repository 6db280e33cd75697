/*
 * Gives Java callers the node constructor and the four node setters (measure policy, composition
 * locals, composite key hash, modifier) as static fields and no-argument getters. Each field,
 * upper-case or camel-case, copies its ComposeDefaults counterpart once, when the class
 * initialises. The getters only return those fields: setKeyHash() returns the composite-key-hash
 * setter, and the others return the field of the same name.
 */
package app.core;

/** ComposeUiNode.Companion's constructor and setters under the name NodeOps; the same objects as ComposeDefaults. */
public final class NodeOps {
    public static final NodeFactory CONSTRUCTOR = ComposeDefaults.constructor;
    public static final NodeFactory constructor = ComposeDefaults.constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock SET_LOCALS = ComposeDefaults.setLocals;
    public static final ComposeBlock setLocals = ComposeDefaults.setLocals;
    public static final ComposeBlock setCompositionLocalMap = ComposeDefaults.setLocals;
    public static final ComposeBlock SET_KEY_HASH = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock setCompositeHash = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock setCompositeKeyHash = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock SET_MODIFIER = ComposeDefaults.setModifier;
    public static final ComposeBlock setModifier = ComposeDefaults.setModifier;

    /**
     * Private and empty, because the class only holds static aliases and is not meant to be
     * instantiated.
     */
    private NodeOps() {
    }

    public static NodeFactory constructor() {
        return constructor;
    }

    public static ComposeBlock setMeasurePolicy() {
        return setMeasurePolicy;
    }

    public static ComposeBlock setLocals() {
        return setLocals;
    }

    public static ComposeBlock setKeyHash() {
        return setCompositeKeyHash;
    }

    public static ComposeBlock setModifier() {
        return setModifier;
    }
}
