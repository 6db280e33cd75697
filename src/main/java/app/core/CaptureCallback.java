package app.core;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.compose.runtime.MutableState;

import java.io.File;

/**
 * The camera screen's shutter result: a saved photo becomes the previewed file (and captured[0] is set); a failed
 * capture deletes the partial file and shows the error over the preview. Either way the capture is no longer busy.
 */
public final class CaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final boolean[] captured;
    public final File photo;
    public final MutableState busy;
    public final MutableState photoFile;
    public final MutableState message;

    public CaptureCallback(boolean[] captured, File photo, MutableState busy, MutableState photoFile, MutableState message) {
        this.captured = captured;
        this.photo = photo;
        this.busy = busy;
        this.photoFile = photoFile;
        this.message = message;
    }

    @Override
    public void onImageSaved(ImageCapture.OutputFileResults results) {
        if (captured.length > 0) {
            captured[0] = true;
        }
        busy.setValue(Boolean.FALSE);
        photoFile.setValue(photo);
    }

    @Override
    public void onError(ImageCaptureException exception) {
        photo.delete();
        busy.setValue(Boolean.FALSE);
        String reason = exception.getMessage();
        message.setValue(reason == null || reason.isBlank() ? "Capture failed" : "Capture failed: " + reason);
    }
}
