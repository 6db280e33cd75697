/*
 * Forwards camera2 availability events to the listener by queueing a task on the ordered executor
 * for each event, until the callback is marked closed. Each callback checks the closed flag and
 * submits its task under the same lock. A thread that sets closed while holding that lock
 * therefore knows that no later event can queue a task after it.
 */
package app.core;

import android.hardware.camera2.CameraManager;

public final class CameraAvailabilityCallback extends CameraManager.AvailabilityCallback {
   /**
    * Read only under lock here, so any write meant to stop forwarding must also hold lock.
    */
   public boolean closed = false;
   public final OrderedExecutor executor;
   public final Object lock = new Object();
   public final CameraStateListener listener;

   public CameraAvailabilityCallback(OrderedExecutor executor, CameraStateListener listener) {
      this.executor = executor;
      this.listener = listener;
   }

   @Override
   public final void onCameraAccessPrioritiesChanged() {
      synchronized(this.lock) {
         if (!this.closed) {
            this.executor.execute(new IndexedRunnable(11, this));
         }
      }
   }

   @Override
   public final void onCameraAvailable(String cameraId) {
      synchronized(this.lock) {
         if (!this.closed) {
            // Both availability callbacks build the same task type with the camera id. The last
            // argument tells them apart: 0 here and 1 in onCameraUnavailable.
            this.executor.execute(new CameraEventTask(this, cameraId, 0));
         }
      }
   }

   @Override
   public final void onCameraUnavailable(String cameraId) {
      synchronized(this.lock) {
         if (!this.closed) {
            this.executor.execute(new CameraEventTask(this, cameraId, 1));
         }
      }
   }
}
