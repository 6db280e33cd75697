/*
 * When run, it resumes the held continuation with Unit through resumeUndispatched and passes the
 * dispatcher along; the tag is not read here.
 */
package app.core;

import kotlin.Unit;

/** kotlinx.coroutines.ResumeUndispatchedRunnable under a renamed name: resumes a delayed continuation with Unit. */
public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final ExecutorDispatcher dispatcher;
    public final CancellableContinuation continuation;

    public TaggedRunnable(int tag, ExecutorDispatcher dispatcher, CancellableContinuation continuation) {
        this.tag = tag;
        this.dispatcher = dispatcher;
        this.continuation = continuation;
    }

    @Override
    public void run() {
        continuation.resumeUndispatched(dispatcher, Unit.INSTANCE);
    }
}
