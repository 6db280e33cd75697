package app.core;

/** kotlinx.coroutines.CancellableContinuation under a renamed name: a suspended caller that a scheduler resumes or cancels. */
public abstract class CancellableContinuation {
    public TaskContext context;

    /** Registers what to do when the continuation is cancelled (e.g. cancel a pending future). */
    public abstract void invokeOnCancellation(CancellationHandle handler);

    /** Resumes the caller with value on the current thread (the dispatcher is the one that scheduled the resume). */
    public abstract void resumeUndispatched(ExecutorDispatcher dispatcher, Object value);
}
