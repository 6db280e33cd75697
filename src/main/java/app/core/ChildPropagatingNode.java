package app.core;

public final class ChildPropagatingNode extends BaseViewModel implements EventPropagator  {
    public static final VerticalAlignmentKey KEY = new VerticalAlignmentKey(29);

    public NodeDelegate delegate;

    /**
     * Dispatches the [payload] to the attached [NodeDelegate] and then to the nearest ancestor of the same kind.
     */
    public final void dispatchEvent(PositionedLayout payload) {
        // The own delegate always runs before any ancestor's, and the recursion stops when
        // parentOf returns null. delegate must be non-null here.
        delegate.onEvent(payload);
        ChildPropagatingNode parent = (ChildPropagatingNode) (UserProfileParser.parentOf(this));
        if (parent != null) {
            parent.dispatchEvent(payload);
        }
    }

    @Override
    public final Object getKey() {
        return KEY;
    }
}
