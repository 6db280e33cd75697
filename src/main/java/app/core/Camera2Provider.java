/*
 * Supplies the set of camera ids that can run concurrently. It reads the set from the camera
 * service held by the base class and rethrows access failures as CameraAccessException2.
 */
package app.core;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import java.util.Set;

public final class Camera2Provider extends CameraProviderBase {
  public Camera2Provider(Context context, TimerController notifier) {
    super(context, notifier);
  }

  @Override
  public final Set getConcurrentCameraIds2() throws CameraAccessException2 {
    try {
      return ((CameraManager) service).getConcurrentCameraIds();
    } catch (CameraAccessException e) {
      throw new CameraAccessException2(e);
    }
  }
}
