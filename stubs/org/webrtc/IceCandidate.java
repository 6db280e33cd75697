/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/**
 * One ICE candidate. This replacement's candidate line is
 * {@code candidate:1 1 tcp 2122260223 127.0.0.1 <port> typ host tcptype passive ufrag <session id>}.
 */
public class IceCandidate {
    public final String sdpMid;
    public final int sdpMLineIndex;
    public final String sdp;

    public IceCandidate(String sdpMid, int sdpMLineIndex, String sdp) {
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.sdp = sdp;
    }

    @Override
    public String toString() {
        return sdpMid + ":" + sdpMLineIndex + ":" + sdp;
    }
}
