/*
 * Parent-side handle for a child job. It forwards a child's cancellation to the parent job, and
 * tells the held job when its parent is cancelled. It always reports that it handles exceptions.
 */
package app.core;

public final class JobChildHandle extends JobNodeBase implements ChildHandle {
    public final CancellableJob2 job;

    public JobChildHandle(CancellableJob2 job) {
        this.job = job;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return parentJob().childCancelled(cause);
    }

    @Override
    public final boolean handlesException() {
        return true;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        CancellableJob2 parent = parentJob();
        this.job.parentCancelled(parent);
    }
}
