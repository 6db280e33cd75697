/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/** The library's file renderer; only the entry point the app's merged task runner names (nothing to write). */
public class VideoFileRenderer {
    private VideoFileRenderer() {
    }

    public static void c(VideoFileRenderer renderer) {
    }
}
