package app.core;

import android.hardware.camera2.CameraAccessException;
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;

/** CameraX's CameraAccessExceptionCompat under its renamed name: wraps a platform CameraAccessException. */
public class CameraAccessException2 extends CameraAccessExceptionCompat {
    public CameraAccessException2(CameraAccessException cause) {
        super(cause.getReason(), cause);
    }
}
