/*
 * Tracks a partly written file: its part and metadata files, one bit per completed chunk, retry
 * and progress counters, and an optional open RandomAccessFile that closeFile releases.
 */
package app.core;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.BitSet;

public final class PartialFile {

    public final int chunkCount;
    public final File partFile;
    public final File metaFile;

    public final BitSet completed;
    public int retries;

    public long bytesWritten;

    public float progress;

    public boolean closed;

    public RandomAccessFile raf;

    public PartialFile(String fileId, int total, File part, File meta) {

        // Sized for total chunk bits, all clear at start; fileId is checked for null but not kept.
        BitSet bits = new BitSet(total);
        Intrinsics.checkNotNullParameter(fileId, "fileId");

        this.chunkCount = total;
        this.partFile = part;
        this.metaFile = meta;
        this.completed = bits;
        this.retries = 0;
        this.bytesWritten = 0L;
        this.progress = 0.0f;
        this.closed = false;
        this.raf = null;
    }

    /**
     * Errors from close are swallowed and raf is cleared in finally, so raf is null afterwards
     * even when close fails, and a second call does nothing.
     */
    public final void closeFile() {
        try {
            RandomAccessFile rafVal = this.raf;
            if (rafVal != null) {
                rafVal.close();
            }
        } catch (Exception e) {
            // Ignored
        } finally {
            this.raf = null;
        }
    }

}
