/*
 * Job completion listener whose action depends on kind. Kind 0 disposes a DisposeHandle, kind 1
 * passes the cause to a ClickAction2, and any other value resumes an await continuation with the
 * job's final state. The handle is cast to the type that the kind implies.
 */
package app.core;

import kotlin.ResultKt;

public final class HandlerNode extends JobListener {
  public final int kind;
  public final Object handle;

  public HandlerNode(int i, Object obj) {
    super();
    this.kind = i;
    this.handle = obj;
  }

  @Override
  public final boolean isDisposed() {
    // Every kind reports that it is not disposed.
    switch (this.kind) {
      case 0:
        return false;
      case 1:
        return false;
      default:
        return false;
    }
  }

  @Override
  public final void invoke(Throwable th) {
    switch (this.kind) {
      case 0:
        ((DisposeHandle) this.handle).dispose();
        break;
      case 1:
        ((ClickAction2) this.handle).invoke(th);
        break;
      default:
        // Reads the job's current state. A FailedState resumes the continuation with a failure
        // carrying its cause, and any other state resumes it with the unboxed value.
        JobCore job = getJob();
        Object state = JobCore.STATE.get(job);
        ResumeTarget continuation = (AwaitContinuation) this.handle;
        if (state instanceof FailedState) {
          continuation.resumeWith(ResultKt.createFailure(((FailedState) state).cause));
        } else {
          continuation.resumeWith(Switch.unbox(state));
        }
        break;
    }
  }
}
