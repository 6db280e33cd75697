/*
 * Zero-argument callback acting on the layout coordinator it was built with: kind 0 invalidates
 * that coordinator's layer, and any other kind visits its ancestors, but only while the
 * coordinator's node is attached.
 */
package app.core;

public final class ActionRunnable extends ArityLambda implements ContentSupplier {
    public final int kind;
    public final LayoutCoordinator target;

    public ActionRunnable(LayoutCoordinator nodeCoordinator, int i) {
        super(0);
        this.kind = i;
        this.target = nodeCoordinator;
    }

    @Override
    public final Object getContent() {
        switch (this.kind) {
            case 0:
                this.target.invalidateLayer();
                return UnitValue.INSTANCE;
            default:
                LayoutCoordinator nodeCoordinator = this.target;
                // A detached node is skipped, yet Unit is still returned.
                if (nodeCoordinator.node.attached) {
                    RadioComposeKt.visitAncestors(nodeCoordinator);
                }
                return UnitValue.INSTANCE;
        }
    }
}
