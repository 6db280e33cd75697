/*
 * Wraps any value so it can be compared, hashed and printed as a success. Equality and hash follow
 * the wrapped value. When that value is itself a kotlin.Result.Failure, toString and
 * exceptionOrNull expose the failure instead.
 */
package app.core;

import java.io.Serializable;
import kotlin.Result;

public final class SuccessResult2 implements Serializable {
    public final Object value;

    public SuccessResult2(Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(Object value) {
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof SuccessResult2))
            return false;
        Object that = ((SuccessResult2) other).value;
        return Intrinsics.areEqual(this.value, that);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, which agrees with equals between two instances that both wrap
        // null.
        return obj == null ? 0 : obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        return obj instanceof Result.Failure ? ((Result.Failure) obj).toString() : "Success(" + obj + ")";
    }
}
