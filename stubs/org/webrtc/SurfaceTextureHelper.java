/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/** The capture surface helper: a plain object (no texture, no frames). */
public class SurfaceTextureHelper {
    private SurfaceTextureHelper() {
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }

    /** Entry points the app's merged task runner names; there is no texture work to do. */
    public static void a(SurfaceTextureHelper helper) {
    }

    public static void c(SurfaceTextureHelper helper) {
    }

    public static void d(SurfaceTextureHelper helper) {
    }

    public static void e(SurfaceTextureHelper helper) {
    }
}
