/*
 * Counts the bytes passed to any write overload while discarding them, so a caller can measure
 * output size without keeping it; byteCount is the running total.
 */
package app.core;

import java.io.OutputStream;

/**
 * An OutputStream that discards all data but counts bytes written.
 */
public final class CountingOutputStream extends OutputStream {
    public long byteCount;

    @Override
    public void write(int b) {
        byteCount++;
    }

    @Override
    public void write(byte[] b) {
        byteCount += b.length;
    }

    @Override
    public void write(byte[] b, int off, int len) {
        // Rejects a range outside b before counting; the off + len < 0 check catches int overflow,
        // for example off 1 with len Integer.MAX_VALUE.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        byteCount += len;
    }
}
