/*
 * Reacts to WebRTC peer-connection events for one remote peer. It acts on data-channel arrival,
 * ICE connection changes and new local ICE candidates, and ignores the rest. Every active callback
 * reads the PeerConnectionHolder from the shared SessionHolder and throws if that value was never
 * set, so the session must be stored before the connection raises events. An arriving channel is
 * attached to the holder and given its own observer. A failed or closed connection marks the
 * holder not open and asks the engine to close it. Each candidate is sent to the remote peer as an
 * ICE control message unless the holder is already closed.
 */
package app.core;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerSessionObserver implements PeerConnection.Observer {
    public final SessionHolder session;
    public final NordeZaEngine engine;
    public final SavedContact contact;
    /**
     * Identifies the peer in outgoing ICE messages, alongside contact.
     */
    public final String remoteId;

    @Override
    public final void onSignalingChange(PeerConnection.SignalingState signalingState) {
    }

    public PeerSessionObserver(SessionHolder sessionHolder, NordeZaEngine nordeZaEngine, SavedContact savedContact, String remoteId) {
        this.session = sessionHolder;
        this.engine = nordeZaEngine;
        this.contact = savedContact;
        this.remoteId = remoteId;
    }

    @Override
    public final void onAddStream(MediaStream mediaStream) {
    }

    @Override
    public final void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreamArr) {
    }

    @Override
    public final void onIceConnectionReceivingChange(boolean z) {
    }

    @Override
    public final void onIceCandidatesRemoved(IceCandidate[] iceCandidateArr) {
    }

    @Override
    public final void onRemoveStream(MediaStream mediaStream) {
    }

    @Override
    public final void onRenegotiationNeeded() {
    }

    @Override
    public final void onDataChannel(DataChannel dataChannel) {
        KotlinChecks.checkNotNullParameter(dataChannel, "dc");
        Object obj = this.session.value;
        if (obj == null) {
            KotlinChecks.throwUninitializedPropertyAccessException("session");
            throw null;
        }
        PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) obj;
        NordeZaEngine nordeZaEngine = this.engine;
        // The holder keeps one channel reference, so a later channel replaces an earlier one.
        peerConnectionHolder.dataChannel = dataChannel;
        dataChannel.registerObserver(new PeerDataChannelObserver(peerConnectionHolder, dataChannel, nordeZaEngine));
        // A channel that is already open when it arrives is marked open at once, because its
        // observer was registered only after that state was reached.
        if (dataChannel.state() == DataChannel.State.OPEN) {
            ((OpenStateFlowImpl) peerConnectionHolder.openState).update(Boolean.TRUE);
        }
    }

    @Override
    public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
    }

    @Override
    public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        KotlinChecks.checkNotNullParameter(iceConnectionState, "newState");
        SessionHolder sessionHolder = this.session;
        if (sessionHolder.value != null) {
            // Acts only on FAILED or CLOSED and only while the holder's closed flag is unset;
            // other states such as DISCONNECTED are ignored.
            if (!((PeerConnectionHolder) sessionHolder.value).closed.get() && (iceConnectionState == PeerConnection.IceConnectionState.FAILED || iceConnectionState == PeerConnection.IceConnectionState.CLOSED)) {
                PeerConnectionHolder peerConnectionHolder = (PeerConnectionHolder) sessionHolder.value;
                if (peerConnectionHolder != null) {
                    ((OpenStateFlowImpl) peerConnectionHolder.openState).update(Boolean.FALSE);
                    PeerConnectionHolder peerConnectionHolder2 = (PeerConnectionHolder) sessionHolder.value;
                    if (peerConnectionHolder2 != null) {
                        this.engine.closePeer(peerConnectionHolder2);
                    } else {
                        KotlinChecks.throwUninitializedPropertyAccessException("session");
                        throw null;
                    }
                } else {
                    KotlinChecks.throwUninitializedPropertyAccessException("session");
                    throw null;
                }
            }
        } else {
            KotlinChecks.throwUninitializedPropertyAccessException("session");
            throw null;
        }
    }

    @Override
    public final void onIceCandidate(IceCandidate iceCandidate) {
        SessionHolder sessionHolder;
        try {
            KotlinChecks.checkNotNullParameter(iceCandidate, "candidate");
            sessionHolder = this.session;
            if (sessionHolder.value != null) {
                if (!((PeerConnectionHolder) sessionHolder.value).closed.get()) {
                    // Builds {cand, mid, mline} from the candidate's SDP line, media id and m-line
                    // index.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("cand", iceCandidate.sdp);
                    jSONObject.put("mid", iceCandidate.sdpMid);
                    jSONObject.put("mline", iceCandidate.sdpMLineIndex);
                    this.engine.sendP2pControl(this.contact, "ICE", this.remoteId, jSONObject);
                    return;
                }
                return;
            }
            KotlinChecks.throwUninitializedPropertyAccessException("session");
            throw null;
        } catch (Throwable th) {
            // JSONObject.put declares a checked JSONException; it and the uninitialized-session
            // error both leave this method unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable passes through unchanged; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
