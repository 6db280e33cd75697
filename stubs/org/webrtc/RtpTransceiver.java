/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

/** A remote track's transceiver, as reported by PeerConnection.Observer.onTrack. */
public class RtpTransceiver {
    public enum RtpTransceiverDirection { SEND_RECV, SEND_ONLY, RECV_ONLY, INACTIVE, STOPPED }

    private final RtpReceiver receiver;
    private final RtpTransceiverDirection direction;

    RtpTransceiver(RtpReceiver receiver, RtpTransceiverDirection direction) {
        this.receiver = receiver;
        this.direction = direction;
    }

    public RtpReceiver getReceiver() {
        return receiver;
    }

    public RtpTransceiverDirection getDirection() {
        return direction;
    }

    public RtpTransceiverDirection getCurrentDirection() {
        return direction;
    }
}
