/*
 * Adapts a SegmentSource to Android's SegmentFinder by passing each of the four boundary queries
 * to the matching source method with the same offset and returning its answer unchanged.
 */
package app.core;

import android.text.SegmentFinder;

public final class TextSegmentFinder extends SegmentFinder {
    public final SegmentSource source;

    public TextSegmentFinder(SegmentSource source) {
        this.source = source;
    }

    public final int nextEndBoundary(int i) {
        return this.source.nextEnd(i);
    }

    public final int nextStartBoundary(int i) {
        return this.source.nextStart(i);
    }

    public final int previousEndBoundary(int i) {
        return this.source.previousEnd(i);
    }

    public final int previousStartBoundary(int i) {
        return this.source.previousStart(i);
    }
}
