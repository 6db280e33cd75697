/*
 * Wraps a byte array so it can be passed around as a single value; its hash code and text form are
 * computed from the array's elements.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Arrays;

public final class BinaryChunk extends AbstractPlaceholder {
    public final byte[] payload;

    public BinaryChunk(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BinaryChunk)) {
            return false;
        }
        BinaryChunk other = (BinaryChunk) obj;
        if (!Intrinsics.areEqual(this.payload, other.payload)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode folds every byte into the result, so arrays with equal contents hash
        // alike; a null payload hashes to 0.
        return Arrays.hashCode(this.payload);
    }

    @Override
    public final String toString() {
        String result;
        // Arrays.toString lists the bytes, e.g. [1, -2] gives BinaryChunk(payload=[1, -2]), and
        // prints null for a null array.
        String payloadText = Arrays.toString(this.payload);
        StringBuilder sb = new StringBuilder("BinaryChunk(payload=");
        sb.append(payloadText);
        sb.append(")");
        result = sb.toString();
        return result;
    }
}
