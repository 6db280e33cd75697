/*
 * Bundles a platform source, a camera session and a request id into one camera task. call hands
 * the task to a deferred-call factory, while execute looks up the source's result for the request
 * id and transforms it within the session.
 */
package app.core;

public final class CameraDeferredTask implements CameraTask {
    public final PlatformSource source;
    public final CameraSession session;
    public final int requestId;

    public CameraDeferredTask(PlatformSource platformSource, CameraSession cameraSession, int i) {
        this.source = platformSource;
        this.session = cameraSession;
        this.requestId = i;
    }

    @Override // app.core.CameraTask
    public final AsyncResult call() {
        return RadioWidgetUtils.buildFromFactory(new DeferredCallFactory(4, this));
    }

    @Override // app.core.CameraTask
    public final AsyncResult execute() {
        ResultFuture future = ResultFuture.from(this.source.forRequest(this.requestId));
        // Dereferences the future so a null result from forRequest fails here with a
        // NullPointerException instead of inside transform.
        future.getClass();
        return SideEffectImpl.transform(future, new ResultWrapper(new ArgumentMapper(1)), this.session);
    }
}
