package app.core;

import androidx.compose.ui.node.ComposeUiNode;

/**
 * androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name: the node constructor and the setters, as
 * fields and as getters.
 */
public final class Wi {
    /** Constructor. */
    public static final oj b = ComposeUiNode.Companion.getConstructor()::invoke;
    /** SetModifier. */
    public static final A2 d = new A2(ComposeUiNode.Companion.getSetModifier());
    /** SetResolvedCompositionLocals. */
    public static final A2 e = new A2(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    /** SetMeasurePolicy. */
    public static final A2 f = new A2(ComposeUiNode.Companion.getSetMeasurePolicy());
    /** SetCompositeKeyHash. */
    public static final A2 g = new A2(ComposeUiNode.Companion.getSetCompositeKeyHash());

    private Wi() {
    }

    public static oj a() {
        return b;
    }

    public static A2 b() {
        return g;
    }

    public static A2 c() {
        return f;
    }

    public static A2 d() {
        return d;
    }

    public static A2 e() {
        return e;
    }
}
