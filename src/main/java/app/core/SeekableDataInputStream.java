/*
 * Adds backward seeking to the ordered input by marking the stream at its start with an unlimited
 * read limit. A seek behind the current position resets to 0 and skips forward to the target. From
 * position 10, seek(4) resets and skips 4, while seek(25) skips 15.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

public final class SeekableDataInputStream extends OrderedDataInput {
    public SeekableDataInputStream(byte[] bytes) {
        super(bytes);
        this.stream.mark(Integer.MAX_VALUE);
    }

    public SeekableDataInputStream(InputStream inputStream) {
        super(inputStream);
        if (!inputStream.markSupported()) {
            throw new IllegalArgumentException("Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset");
        }
        this.stream.mark(Integer.MAX_VALUE);
    }

    public final void seek(long target) throws IOException {
        int current = this.position;
        if (current > target) {
            this.position = 0;
            this.stream.reset();
        } else {
            target -= (long) current;
        }
        skipFully((int) target);
    }
}
