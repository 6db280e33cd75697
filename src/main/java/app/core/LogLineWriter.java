/*
 * Character sink that buffers text one line at a time: write splits input on '\n', and flush or
 * close end the pending partial line just as a newline does.
 */
package app.core;

import java.io.Writer;

/** Collects written characters and clears the collected line at each newline. */
public final class LogLineWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);

    /**
     * Does nothing on an empty buffer, so consecutive newlines or a flush right after a newline
     * have no effect.
     */
    public final void flushLine() {
        if (buffer.length() > 0) {
            buffer.toString();
            buffer.delete(0, buffer.length());
        }
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        for (int i = 0; i < len; i++) {
            char c = cbuf[off + i];
            // Only '\n' ends a line; a '\r' from Windows-style line endings stays in the buffer.
            if (c == '\n') {
                flushLine();
            } else {
                buffer.append(c);
            }
        }
    }

    @Override
    public final void flush() {
        flushLine();
    }

    @Override
    public final void close() {
        flushLine();
    }
}
