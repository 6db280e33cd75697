package app.core;

import java.util.List;

import org.webrtc.IceCandidate;

public final class SdpSetObserver extends LambdaBase {
    public final PeerConnectionHolder peer;

    public SdpSetObserver(PeerConnectionHolder peerConnectionHolder) {
        super(7);
        this.peer = peerConnectionHolder;
    }

    /**
     * Once the remote description is set, candidates buffered until then are added under the list
     * lock and the buffer is cleared. Nothing happens after close.
     */
    @Override
    public final void onSetSuccess() {
        if (this.peer.closed.get()) {
            return;
        }
        this.peer.remoteDescriptionSet = true;
        PeerConnectionHolder peerConnectionHolder = this.peer;
        synchronized (peerConnectionHolder.pendingCandidates) {
            for (IceCandidate iceCandidate : (List<IceCandidate>) peerConnectionHolder.pendingCandidates) {
                peerConnectionHolder.peerConnection.addIceCandidate(iceCandidate);
            }
            peerConnectionHolder.pendingCandidates.clear();
        }
    }
}
