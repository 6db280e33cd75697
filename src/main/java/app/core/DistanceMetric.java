/*
 * Singleton parameter descriptor whose bind moves the slot editor forward by its first int
 * argument, which it labels "distance".
 */
package app.core;

public final class DistanceMetric extends Parameter {
    public static final DistanceMetric INSTANCE = new DistanceMetric(1, 0, 2);

    @Override
    public final void bind(OperationArgs args, NodeApplier applier, SlotEditor editor, RememberTracker tracker) {
        editor.advanceBy(args.valueAt(0));
    }

    @Override
    public final String describeIntParameter(int i) {
        // Only index 0 has its own label; other indices fall back to Parameter's description.
        return IntValues.matches(i, 0) ? "distance" : super.describeIntParameter(i);
    }

    public DistanceMetric(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
