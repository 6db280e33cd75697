/*
 * Wraps a cancellable continuation that is waiting on a Mutex. When the waiter is resumed, the
 * mutex's owner slot is set to this waiter's state. Cancellation, change notices, context, plain
 * resume and completion go to the delegate unchanged. Only the two resume paths add the owner
 * update and attach a handler built from the mutex and this wrapper.
 */
package app.core;
import kotlin.Unit;

public final class CancellableResumeWrapper implements ResumableContinuation, ChangeListener {
    public final Mutex parent;

    public final CancellableContinuation delegate;
    public final Object state;

    public CancellableResumeWrapper(Mutex mutex, CancellableContinuation cancellableContinuation, Object obj) {
        this.parent = mutex;
        this.delegate = cancellableContinuation;
        this.state = obj;
    }

    @Override
    public final boolean tryCancel(Throwable th) {
        return this.delegate.tryCancel(th);
    }

    @Override
    public final void onChanged(CancellationCause cancellationCause, int i) {
        this.delegate.onChanged(cancellationCause, i);
    }

    @Override
    public final JobContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resume(Object obj) {
        this.delegate.resume(obj);
    }

    @Override
    public final void completeResume(Object obj, ComposableLambda2 composableLambda2) {
        Unit unit = Unit.INSTANCE;
        // The owner is recorded before the delegate resumes, so the resumed code already finds it
        // in place. The incoming value and lambda are ignored, and Unit is passed instead.
        Mutex.OWNER.set(this.parent, this.state);
        MultiActionLambda action = new MultiActionLambda(8, this.parent, this);
        this.delegate.resumeImpl(unit, this.delegate.resumeMode, new CancelHandlerAdapter(0, action));
    }

    @Override
    public final ExactTextFilter tryResume(Object obj, ComposableLambda2 composableLambda2) {
        Unit unit = (Unit) obj;
        Mutex mutex = this.parent;
        CompletionWrapper completionWrapper = new CompletionWrapper(1, mutex, this);
        ExactTextFilter resumeToken = this.delegate.tryResume(unit, completionWrapper);
        // A null token means the delegate did not accept the resume, so the owner slot is left
        // untouched.
        if (resumeToken != null) {
            Mutex.OWNER.set(mutex, this.state);
        }
        return resumeToken;
    }

    @Override
    public final void completeSuccess(Object obj) {
        this.delegate.completeSuccess(obj);
    }
}
