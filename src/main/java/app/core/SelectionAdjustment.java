package app.core;

/** One of several small fixed objects (selection adjustments, pending handlers) told apart by tag. */
public final class SelectionAdjustment {
    public final int tag;

    public SelectionAdjustment(int tag) {
        this.tag = tag;
    }
}
