package app.core;

/** A ColorProducer lambda under a renamed name: variant 1 produces a BorderStyle's ripple colour. */
public final class DragDeltaListener {
    public final int variant;
    public final Object target;

    public DragDeltaListener(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    /** ColorProducer.invoke: the packed colour. */
    public long produce() {
        if (variant == 1) {
            return ((BorderStyle) target).color;
        }
        throw new NoBranchMatched(variant);
    }
}
