/*
 * WebRTC observer for the connection to one remote peer, keyed by streamId. It turns connection
 * events into updates on the PeerSession held by sessionHolder and on the engine. ICE state
 * changes either set the session's connection state or remove the peer, and local ICE candidates
 * are queued as signaling messages. An incoming data channel is wired to the session and, if
 * already open, sent identity and profile. Video tracks are added to or removed from the engine's
 * _modeFlow map, and most changes end with updateStatus.
 */
package app.core;
import app.core.NordeZaEngine.PeerSession;

import com.nordeza.app.signaling.SignalType;
import com.nordeza.app.webrtc.DataChannelObserver;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.VideoTrack;

public final class PeerObserver implements PeerConnection.Observer {
    public final NordeZaEngine controller;
    public final String streamId;
    public final SessionHolder sessionHolder;

    public PeerObserver(NordeZaEngine controller, String streamId, SessionHolder sessionHolder, String peerName) {
        this.controller = controller;
        this.streamId = streamId;
        this.sessionHolder = sessionHolder;
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // Events that arrive after the session is marked closed are ignored, so a torn-down peer
        // gets no further state changes.
        if (this.sessionHolder.session.closed.get()) {
            return;
        }
        iceConnectionState.toString();
        // The time of the latest ICE transition is stored before the new state is applied.
        this.sessionHolder.session.lastIceChange = System.currentTimeMillis();
        // Ordinals: 2 CONNECTED, 3 COMPLETED, 4 FAILED, 5 DISCONNECTED, 6 CLOSED
        int i = iceConnectionState.ordinal();
        // CONNECTED or COMPLETED maps to DIRECT_P2P. DISCONNECTED maps to DISCONNECTED and clears
        // isClosing. FAILED or CLOSED removes the peer. Every other state, such as NEW or
        // CHECKING, maps to CONNECTING.
        if (i == 2 || i == 3) {
            PeerSession session = this.sessionHolder.session;
            session.connectionState = ConnectionState.DIRECT_P2P;
            this.controller.updateStatus();
            return;
        }
        if (i != 4 && i != 6) {
            if (i == 5) {
                PeerSession session = this.sessionHolder.session;
                session.connectionState = ConnectionState.DISCONNECTED;
                this.sessionHolder.session.isClosing = false;
                this.controller.updateStatus();
                return;
            }
            PeerSession session = this.sessionHolder.session;
            session.connectionState = ConnectionState.CONNECTING;
            this.controller.updateStatus();
            return;
        }
        // On this path this method does not itself call updateStatus.
        NordeZaEngine.removePeer(this.controller, this.streamId);
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceConnectionReceivingChange(boolean z) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceCandidate(IceCandidate candidate) {
        NordeZaEngine controller = this.controller;
        SignalType signalType = SignalType.ICE;
        String localId = controller.localId;
        String callsign = ((RadioUiState) controller.radioStateFlow.getValue()).callsign;
        String sdp = candidate.sdp;
        String sdpMid = candidate.sdpMid;
        // Each gathered candidate is queued as an ICE SignalMessage from localId and the current
        // callsign to streamId, carrying the candidate's sdp, sdpMid and m-line index.
        controller.queueMessage(new SignalMessage(signalType, localId, callsign, this.streamId, null, sdp, sdpMid, Integer.valueOf(candidate.sdpMLineIndex), null, null, 0L, null, null, null, null, 32528));
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onAddStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onRemoveStream(MediaStream mediaStream) {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onDataChannel(DataChannel dc) {
        PeerSession session = this.sessionHolder.session;
        NordeZaEngine controller = this.controller;
        // The session keeps the channel, and the observer is registered before the state check. A
        // channel that is already OPEN is sent the identity and profile here straight away.
        session.dataChannel = dc;
        dc.registerObserver(new DataChannelObserver(dc, controller, session));
        if (dc.state() == DataChannel.State.OPEN) {
            NordeZaEngine.sendText(dc, controller.identity.encode());
            controller.sendProfile(session);
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onRenegotiationNeeded() {
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
        MediaStreamTrack mediaStreamTrack = rtpReceiver != null ? rtpReceiver.track() : null;
        VideoTrack videoTrack = mediaStreamTrack instanceof VideoTrack ? (VideoTrack) mediaStreamTrack : null;
        if (videoTrack == null) {
            return;
        }
        this.sessionHolder.session.videoTrack = videoTrack;
        // Reads the current map, builds a new one with streamId mapped to this track, and retries
        // until compareAndSet succeeds, so a change made between the read and the write causes a
        // retry instead of being overwritten. An empty map becomes a singleton; otherwise a
        // LinkedHashMap copy keeps insertion order and replaces any earlier entry for streamId.
        MutableStateFlow modeFlow = this.controller._modeFlow;
        while (true) {
            Object value = modeFlow.getValue();
            Map current = (Map) value;
            String str = this.streamId;
            Map plus;
            if (current.isEmpty()) {
                plus = Collections.singletonMap(str, videoTrack);
            } else {
                AbstractMap copy = new LinkedHashMap(current);
                copy.put(str, videoTrack);
                plus = copy;
            }
            if (modeFlow.compareAndSet(value, plus)) {
                this.controller.updateStatus();
                return;
            }
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onTrack(RtpTransceiver rtpTransceiver) {
        RtpReceiver receiver;
        MediaStreamTrack mediaStreamTrack = (rtpTransceiver != null && (receiver = rtpTransceiver.getReceiver()) != null) ? receiver.track() : null;
        VideoTrack videoTrack = mediaStreamTrack instanceof VideoTrack ? (VideoTrack) mediaStreamTrack : null;
        if (videoTrack == null) {
            return;
        }
        // A negotiated current direction can be null, in which case the configured direction is
        // used. Only RECV_ONLY or SEND_RECV tracks are published, so a video track on a SEND_ONLY
        // or INACTIVE transceiver is ignored.
        RtpTransceiver.RtpTransceiverDirection direction = rtpTransceiver.getCurrentDirection();
        if (direction == null) {
            direction = rtpTransceiver.getDirection();
        }
        if ((direction == RtpTransceiver.RtpTransceiverDirection.RECV_ONLY) || direction == RtpTransceiver.RtpTransceiverDirection.SEND_RECV) {
            this.sessionHolder.session.videoTrack = videoTrack;
            MutableStateFlow modeFlow = this.controller._modeFlow;
            while (true) {
                Object value = modeFlow.getValue();
                Map current = (Map) value;
                String str = this.streamId;
                Map plus;
                if (current.isEmpty()) {
                    plus = Collections.singletonMap(str, videoTrack);
                } else {
                    AbstractMap copy = new LinkedHashMap(current);
                    copy.put(str, videoTrack);
                    plus = copy;
                }
                if (modeFlow.compareAndSet(value, plus)) {
                    this.controller.updateStatus();
                    return;
                }
            }
        }
    }

    @Override // org.webrtc.PeerConnection.Observer
    public void onRemoveTrack(RtpReceiver rtpReceiver) {
        // Only video track removals matter here: the session's track is cleared, and streamId is
        // dropped from the map with the same compareAndSet retry loop.
        if ((rtpReceiver != null ? rtpReceiver.track() : null) instanceof VideoTrack) {
            this.sessionHolder.session.videoTrack = null;
            MutableStateFlow modeFlow = this.controller._modeFlow;
            while (true) {
                Object value = modeFlow.getValue();
                Map minus = MapOps.minusKey(this.streamId, (Map) value);
                if (modeFlow.compareAndSet(value, minus)) {
                    this.controller.updateStatus();
                    return;
                }
            }
        }
    }
}
