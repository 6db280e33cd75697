/*
 * Exposes the layout-node constructor and the four node setters from ComposeDefaults under the
 * names ComposeUiNode.Companion uses; each field refers to the very object ComposeDefaults holds.
 */
package app.core;

/** androidx.compose.ui.node.ComposeUiNode.Companion's constructor and setters, under their real names. */
public final class ComposeUiNodeCompanion {
    public static final NodeFactory Constructor = ComposeDefaults.constructor;
    public static final ComposeBlock SetMeasurePolicy = ComposeDefaults.setMeasurePolicy;
    public static final ComposeBlock SetResolvedCompositionLocals = ComposeDefaults.setLocals;
    public static final ComposeBlock SetModifier = ComposeDefaults.setModifier;
    public static final ComposeBlock SetCompoundKeyHash = ComposeDefaults.setCompositeKeyHash;

    private ComposeUiNodeCompanion() {
    }
}
