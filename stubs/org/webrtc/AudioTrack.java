/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing (the microphone source measures its input level for the stats).
 */
package org.webrtc;

/** An audio track without audio; its source's level shows in the stats. */
public class AudioTrack extends MediaStreamTrack {
    final AudioSource source;

    AudioTrack(String id, AudioSource source) {
        super(id, "audio");
        this.source = source;
    }
}
