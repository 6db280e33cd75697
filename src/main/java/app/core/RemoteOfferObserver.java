/*
 * Continues an answer exchange once the remote description is applied. It marks the description as
 * set on the session and flushes ICE candidates queued before that point into the peer connection.
 * It then requests an answer with audio and video receive offers set to false, passing the same
 * session, engine, listener and remote id to an SdpAnswerObserver. A closed session ends it early.
 */
package app.core;

import java.util.List;

import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

public final class RemoteOfferObserver extends LambdaBase {
    public final PeerConnectionHolder session;
    public final NordeZaEngine engine;
    public final SavedContact listener;
    public final String remoteId;

    public RemoteOfferObserver(PeerConnectionHolder session, NordeZaEngine engine, SavedContact listener, String remoteId) {
        super(7);
        this.session = session;
        this.engine = engine;
        this.listener = listener;
        this.remoteId = remoteId;
    }

    @Override
    public final void onSetSuccess() {
        PeerConnectionHolder session = this.session;
        if (session.closed.get()) {
            return;
        }
        session.remoteDescriptionSet = true;
        List candidates = session.pendingIceCandidates;
        // The queue is drained in list order and cleared while holding its monitor.
        synchronized (candidates) {
            List snapshot = session.pendingIceCandidates;
            for (int i = 0, size = snapshot.size(); i < size; i++) {
                PeerConnection pc = session.peerConnection;
                pc.addIceCandidate((IceCandidate) snapshot.get(i));
            }
            session.pendingIceCandidates.clear();
        }
        MediaConstraints constraints = new MediaConstraints();
        // Both receive options are mandatory and false in the answer constraints.
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
        PeerConnection pc = session.peerConnection;
        pc.createAnswer(new SdpAnswerObserver(session, this.engine, this.listener, this.remoteId), constraints);
    }
}
