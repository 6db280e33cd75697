/*
 * Holds the final state of a continuation as five values: the result, an optional cancel handler,
 * an optional cancellation callback, an idempotent-resume token and the cancellation cause.
 * Instances are compared, hashed and printed over all five fields. copy$default builds a new
 * instance in which only the handler and the cause can change.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CompletedContinuation {
    public final Object result;
    public final CancellationHandle cancelHandler;
    public final ComposableLambda2 onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object obj, CancellationHandle cancellationHandle, ComposableLambda2 composableLambda2, Object obj2, Throwable th) {
        this.result = obj;
        this.cancelHandler = cancellationHandle;
        this.onCancellation = composableLambda2;
        this.idempotentResume = obj2;
        this.cancelCause = th;
    }

    /**
     * Masked constructor: bit 2 of i drops the handler, bit 4 drops the callback and bit 16 drops
     * the cause, while the idempotent-resume token is always null. Example: i = 6 keeps only the
     * result and the given cause.
     */
    public CompletedContinuation(Object obj, CancellationHandle cancellationHandle, ComposableLambda2 composableLambda2, CancellationException cancellationException, int i) {
        this(obj, (i & 2) != 0 ? null : cancellationHandle, (i & 4) != 0 ? null : composableLambda2, null, (i & 16) != 0 ? null : cancellationException);
    }

    /**
     * Result, callback and token always come from the source. Bit 2 set keeps the source's handler
     * instead of the argument, and bit 16 set keeps the source's cause instead of the passed
     * exception. Example: mask 2 with exception e keeps the old handler and sets the cause to e.
     */
    public static CompletedContinuation copy$default(CompletedContinuation completedContinuation, CancellationHandle cancellationHandle, CancellationException cancellationException, int i) {
        Object obj = completedContinuation.result;
        if ((i & 2) != 0) {
            cancellationHandle = completedContinuation.cancelHandler;
        }
        ComposableLambda2 composableLambda2 = completedContinuation.onCancellation;
        Object obj2 = completedContinuation.idempotentResume;
        Throwable th = (i & 16) != 0 ? completedContinuation.cancelCause : cancellationException;
        completedContinuation.getClass();
        return new CompletedContinuation(obj, cancellationHandle, composableLambda2, obj2, th);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) obj;
        if (!Intrinsics.areEqual(this.result, completedContinuation.result) || !Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler) || !Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation) || !Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume) || !Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.result;
        int i = 0;
        int hashCode = (obj == null ? 0 : obj.hashCode()) * 31;
        CancellationHandle cancellationHandle = this.cancelHandler;
        int hashCode2 = (hashCode + (cancellationHandle == null ? 0 : cancellationHandle.hashCode())) * 31;
        ComposableLambda2 composableLambda2 = this.onCancellation;
        int hashCode3 = (hashCode2 + (composableLambda2 == null ? 0 : composableLambda2.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode4 = (hashCode3 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            i = th.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        Object obj = this.result;
        CancellationHandle cancellationHandle = this.cancelHandler;
        ComposableLambda2 composableLambda2 = this.onCancellation;
        Object obj2 = this.idempotentResume;
        return "CompletedContinuation(result=" + obj + ", cancelHandler=" + cancellationHandle + ", onCancellation=" + composableLambda2 + ", idempotentResume=" + obj2 + ", cancelCause=" + this.cancelCause + ")";
    }
}
