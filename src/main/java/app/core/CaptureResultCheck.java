/*
 * Capture step that checks each capture result and, when a trigger is required for the request,
 * runs a three-step chain on the ordered executor. Afterwards it resets focus and, if flagEnabled,
 * the torch. preCapture decides and sets done, and postCapture acts only when done is set, so
 * preCapture must run first for postCapture to do anything.
 */
package app.core;

import android.hardware.camera2.TotalCaptureResult;

import java.util.concurrent.TimeUnit;

public final class CaptureResultCheck implements CaptureTask {
   /**
    * Two seconds in nanoseconds, computed once in the static initializer.
    */
   public static final long TIMEOUT_NANOS;
   public static final int DEFAULT_PRIORITY = 0;
   public boolean done = false;
   public final CameraControlHost session;
   public final OrderedExecutor executor;
   public final int requestId;
   public final boolean flagEnabled;
   public final Executor2 timeout;

   static {
      TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(2L);
   }

   public CaptureResultCheck(CameraControlHost session, int requestId, OrderedExecutor executor, Executor2 timeout, boolean flagEnabled) {
      this.session = session;
      this.requestId = requestId;
      this.executor = executor;
      this.timeout = timeout;
      this.flagEnabled = flagEnabled;
   }

   @Override
   public final boolean isInactive() {
      // A request id of 0, the value of DEFAULT_PRIORITY, marks this check as inactive.
      return this.requestId == DEFAULT_PRIORITY;
   }

   @Override
   public final void postCapture() {
      if (this.done) {
         CameraControlHost host = this.session;
         // This undo runs only after preCapture started the chain. The torch update also needs
         // flagEnabled.
         host.focusHandler.reset(null, false);
         if (this.flagEnabled) {
            host.torchHandler.update(false, true);
         }
      }
   }

   @Override
   public final FutureResult preCapture(TotalCaptureResult result) {
      CaptureOptionsBuilder.isTriggerRequired(this.requestId, result);
      if (CaptureOptionsBuilder.isTriggerRequired(this.requestId, result)) {
         // On a closed session, done stays false and the method falls through to an immediate
         // false result.
         if (!this.session.closed) {
            this.done = true;
            // CaptureStep 0 starts the chain. Steps 1 and 2 follow in order on the ordered
            // executor, and the final ValueMapper(6) mapping runs on a direct executor.
            return CoroutineLauncher.transform(CoroutineLauncher.transform(CoroutineLauncher.transform(ChainedFuture.from(RadioWidgetUtils.buildFromFactory(new CaptureStep(this, 0))), new CaptureStep(this, 1), this.executor), new CaptureStep(this, 2), this.executor), new ResultWrapper(new ValueMapper(6)), CoroutineLauncher.directExecutor());
         }
      }

      return CoroutineLauncher.immediate(false);
   }
}
