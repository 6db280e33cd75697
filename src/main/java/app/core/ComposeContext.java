/*
 * Adds an endReplaceGroup entry to the composer wrapper that passes its isNode flag straight to p.
 */
package app.core;

/** androidx.compose.runtime.Composer under the name ComposeContext. */
public class ComposeContext extends UiComposer {
    ComposeContext(androidx.compose.runtime.Composer real) {
        super(real);
    }

    public void endReplaceGroup(boolean isNode) {
        p(isNode);
    }
}
