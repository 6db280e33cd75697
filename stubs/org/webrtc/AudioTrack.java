/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/** An audio track without audio. */
public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id, "audio");
    }
}
