/*
 * Single-method callback: read takes bounds, a byte offset and a buffer offset, and returns an
 * int.
 */
package app.core;

public interface ReadCallback {
    int read(PopupBounds bounds, long byteOffset, int bufferOffset);
}
