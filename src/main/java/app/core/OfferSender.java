/*
 * Coroutine block that handles an incoming session offer for a radio engine. Nothing happens
 * unless the radio is powered on and the offer carries SDP. It then finds or creates the peer link
 * for the sender and refreshes that link's callsign and activity time. Finally it either applies
 * the offer as the remote description or resolves two crossing offers by rolling back the local
 * one.
 */
package app.core;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class OfferSender extends SuspendBlock implements TwoArgFunction {
    public final RadioEngine $connection;
    public final SignalMessage $offer;

    public OfferSender(RadioEngine radioEngine, SignalMessage signalMessage, ContinuationRef continuation) {
        super(2, continuation);
        this.$connection = radioEngine;
        this.$offer = signalMessage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance for the given continuation and runs it at once
        // with Unit.
        return ((OfferSender) create((CoroutineScopeRef) obj, (ContinuationRef) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef continuation) {
        return new OfferSender(this.$connection, this.$offer, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (((RadioUiState) this.$connection.radioState.getValue()).poweredOn) {
            RadioEngine conn = this.$connection;
            SignalMessage msg = this.$offer;
            String sdp = msg.sdp;
            if (sdp != null) {
                PeerLink link = (PeerLink) conn.peerConnections.get(msg.fromId);
                // A null from createPeerSession, or a closed link, ends handling without an error.
                if ((link != null || (link = conn.createPeerSession(msg.fromId, msg.fromCallsign, "", false)) != null) && !link.closed.get()) {
                    String name = msg.fromCallsign;
                    CoreUtils.checkNotNullParameter(name, "<set-?>");
                    link.callsign = name;
                    link.lastActivity = System.currentTimeMillis();
                    SessionDescription sd = new SessionDescription(SessionDescription.Type.OFFER, sdp);
                    if (link.peerConnection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                        // Both sides sent offers: the side whose id does not sort higher rolls back its own.
                        if (conn.localId.compareTo(msg.fromId) <= 0) {
                            // Set before the rollback is requested; RollbackObserver receives the
                            // link, the remote offer and the engine.
                            link.rollingBack = true;
                            link.peerConnection.setLocalDescription(new RollbackObserver(link, sd, conn), new SessionDescription(SessionDescription.Type.ROLLBACK, ""));
                        }
                    } else {
                        RadioEngine.applyRemoteDescription(link, sd, conn);
                    }
                }
            }
        }
        // Returns Unit whichever branch ran.
        return UnitValue.INSTANCE;
    }
}
