/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

import android.content.Context;

/** Two fixed cameras, "0" (back) and "1" (front); their capturers report open/close and deliver no frames. */
public class Camera2Enumerator {
    public Camera2Enumerator(Context context) {
    }

    public String[] getDeviceNames() {
        return new String[] {"0", "1"};
    }

    public boolean isFrontFacing(String deviceName) {
        return "1".equals(deviceName);
    }

    public boolean isBackFacing(String deviceName) {
        return "0".equals(deviceName);
    }

    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        return new Capturer(deviceName, eventsHandler);
    }

    private static final class Capturer implements CameraVideoCapturer {
        private volatile String deviceName;
        private final CameraEventsHandler events;
        private volatile boolean capturing;

        Capturer(String deviceName, CameraEventsHandler events) {
            this.deviceName = deviceName;
            this.events = events;
        }

        @Override
        public void initialize(SurfaceTextureHelper helper, Context context, CapturerObserver observer) {
        }

        @Override
        public void startCapture(int width, int height, int framerate) {
            capturing = true;
            if (events != null) {
                events.onCameraOpening(deviceName);
            }
        }

        @Override
        public void stopCapture() {
            if (capturing) {
                capturing = false;
                if (events != null) {
                    events.onCameraClosed();
                }
            }
        }

        @Override
        public void dispose() {
            stopCapture();
        }

        @Override
        public void switchCamera(CameraSwitchHandler handler) {
            deviceName = "1".equals(deviceName) ? "0" : "1";
            if (handler != null) {
                handler.onCameraSwitchDone("1".equals(deviceName));
            }
        }
    }
}
