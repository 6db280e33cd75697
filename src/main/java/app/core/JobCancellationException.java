/*
 * Cancellation exception tied to a job, with an optional cause. It skips stack capture and defines
 * value equality over message, job and cause.
 */
package app.core;
import kotlinx.coroutines.Job;

import java.util.concurrent.CancellationException;

public final class JobCancellationException extends CancellationException {
    public final transient Job job;

    public JobCancellationException(String message, Throwable th, Job job) {
        super(message);
        this.job = job;
        if (th != null) {
            initCause(th);
        }
    }

    @Override
    public final Throwable fillInStackTrace() {
        // Stores an empty trace instead of walking the call stack, so getStackTrace is always
        // empty.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other != this) {
            if (other instanceof JobCancellationException) {
                JobCancellationException jobCancellationException = (JobCancellationException) other;
                if (Intrinsics.areEqual(jobCancellationException.getMessage(), getMessage()) && Intrinsics.areEqual(jobCancellationException.job, this.job) && Intrinsics.areEqual(jobCancellationException.getCause(), getCause())) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The message must be non-null or checkNotNull throws, and the job is dereferenced too. A
        // null cause adds 0.
        String message = getMessage();
        Intrinsics.checkNotNull(message);
        int hash = (this.job.hashCode() + (message.hashCode() * 31)) * 31;
        Throwable cause = getCause();
        return hash + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends the job after the standard class-and-message text.
        return super.toString() + "; job=" + this.job;
    }
}
