/*
 * Holds one shared AnchorSpec built from START and vertical CENTER.
 */
package app.core;

public abstract class DefaultSpecs {
    public static final AnchorSpec DEFAULT_SPEC = new AnchorSpec(ComposeNodeFactory.START, VerticalAlignmentKey.CENTER);
}
