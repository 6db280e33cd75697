/*
 * Forwards a preferred audio device choice to the given MediaRecorder through its platform setter.
 */
package app.core;

import android.media.AudioDeviceInfo;
import android.media.MediaRecorder;

public abstract class MediaRecorderHelper {
    public static void setPreferredDevice(MediaRecorder mediaRecorder, AudioDeviceInfo device) {
        mediaRecorder.setPreferredDevice(device);
    }
}
