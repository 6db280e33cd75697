/*
 * Republishes ComposeDefaults' node constructor and its node-update blocks, each under several
 * aliases, so callers using either naming style get the same objects. Every alias in a group holds
 * one reference, read once when the class is initialised.
 */
package app.core;

/** ComposeUiNode.Companion's constructor and setters under the name UiNodeOps; the same objects as ComposeDefaults. */
public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = ComposeDefaults.constructor;
    public static final NodeFactory constructor = ComposeDefaults.constructor;
    public static final ComposeBlock SET_MEASURE_POLICY = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
    /**
     * SET_LOCALS, SET_LOCAL_MAP and setLocalMap all hold the single setLocals block, so comparing
     * them by reference gives true.
     */
    public static final ComposeBlock SET_LOCALS = ComposeDefaults.setLocals;
    public static final ComposeBlock SET_LOCAL_MAP = ComposeDefaults.setLocals;
    public static final ComposeBlock setLocalMap = ComposeDefaults.setLocals;
    public static final ComposeBlock SET_KEY_HASH = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock setKeyHash = ComposeDefaults.setCompositeKeyHash;
    public static final ComposeBlock SET_MODIFIER = ComposeDefaults.setModifier;
    public static final ComposeBlock setModifier = ComposeDefaults.setModifier;

    private UiNodeOps() {
    }
}
