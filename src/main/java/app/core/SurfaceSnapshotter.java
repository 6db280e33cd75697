/*
 * Sends a snapshot of a fixed width and height to the Bm processor through d, using a TaskRunner
 * that wraps a SnapshotRequest and a SnapshotCallback for the output.
 */
package app.core;

import app.core.Bm;

public final class SurfaceSnapshotter implements Snapshotter {

    public final Bm processor;
    public final int width;
    public final int height;

    public SurfaceSnapshotter(Bm surfaceProcessor, int i, int i2) {
        this.processor = surfaceProcessor;
        this.width = i;
        this.height = i2;
    }

    @Override // app.core.Snapshotter
    public final Object snapshot(Processor output) {
        Bm surfaceProcessor = this.processor;
        SnapshotRequest snapshotRequest = new SnapshotRequest(this.width, this.height, output);
        surfaceProcessor.d(new TaskRunner(15, surfaceProcessor, snapshotRequest), new SnapshotCallback(output, 0));
        // A fixed label string is returned, not the image; the result arrives through output.
        return "DefaultSurfaceProcessor#snapshot";
    }
}
