/*
 * Reacts to a successfully created session description. If the connection holder is already closed
 * it does nothing. Otherwise it rewrites the SDP text through NordeZaEngine.forceOpusParams and
 * rebuilds the description with the original type. It then applies that as the local description,
 * with a LocalSdpSetObserver that receives the holder, the engine and the rewritten description.
 */
package app.core;

import org.webrtc.SessionDescription;

public final class LocalSdpSuccessObserver extends LambdaBase {
    public final PeerConnectionHolder2 $lh;
    public final NordeZaEngine $radioEngine;

    public LocalSdpSuccessObserver(
            PeerConnectionHolder2 peerConnectionHolder2,
            NordeZaEngine nordeZaEngine) {
        super(7);
        this.$lh = peerConnectionHolder2;
        this.$radioEngine = nordeZaEngine;
    }

    @Override
    public final void onCreateSuccess(SessionDescription desc) {
        Intrinsics.checkNotNullParameter(desc, "desc");
        PeerConnectionHolder2 peerConnectionHolder2 = this.$lh;
        // This is checked first so that a description arriving after close is dropped rather than
        // applied to the connection.
        if (peerConnectionHolder2.closed.get()) return;
        SessionDescription.Type type = desc.type;
        String str = desc.description;
        Intrinsics.checkNotNullExpressionValue(str, "description");
        NordeZaEngine radioEngine = this.$radioEngine;
        String strForceOpusParams = NordeZaEngine.forceOpusParams(radioEngine, str);
        SessionDescription sessionDescription = new SessionDescription(type, strForceOpusParams);
        peerConnectionHolder2.peerConnection.setLocalDescription(
                new LocalSdpSetObserver(peerConnectionHolder2, radioEngine, sessionDescription, 1), sessionDescription);
    }
}
