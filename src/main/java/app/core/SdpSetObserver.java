/*
 * Callback run after a remote session description has been applied to a peer. If the peer is
 * already closed, it does nothing. Otherwise it marks the remote description as set and, while
 * holding the pendingIceCandidates lock, adds every queued ICE candidate to the peer connection
 * and then empties the queue.
 */
package app.core;
import app.core.NordeZaEngine.PeerSession;

import java.util.List;

import org.webrtc.IceCandidate;

public final class SdpSetObserver extends LambdaBase {
    public final PeerSession peer;

    public SdpSetObserver(PeerSession peerConnectionHolder) {
        super(7);
        this.peer = peerConnectionHolder;
    }

    @Override
    public final void onSetSuccess() {
        if (this.peer.closed.get()) {
            return;
        }
        this.peer.remoteDescriptionSet = true;
        PeerSession peerConnectionHolder = this.peer;
        // Adding and clearing happen under the same lock, so a candidate queued during the drain
        // is not lost between the loop and clear(). No candidate is added twice either.
        synchronized (peerConnectionHolder.pendingIceCandidates) {
            for (IceCandidate iceCandidate : (List<IceCandidate>) peerConnectionHolder.pendingIceCandidates) {
                peerConnectionHolder.peerConnection.addIceCandidate(iceCandidate);
            }
            peerConnectionHolder.pendingIceCandidates.clear();
        }
    }
}
