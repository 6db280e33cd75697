/*
 * Coroutine body that applies a remote SDP answer to the matching peer connection of a
 * NordeZaEngine. j builds a fresh copy through l with the given continuation and runs o at once,
 * and o returns z80.a on every path. The answer is applied only when all of these hold: the radio
 * is on, the message carries sdp, a session for fromId exists and is not closed, and its
 * connection has a local offer outstanding. Before the answer is applied, the session's callsign
 * and last-seen time are refreshed.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import app.core.NordeZaEngine.PeerSession;
import app.core.R30;
import app.core.cv;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.pk;
import app.core.z80;
import com.nordeza.app.webrtc.HandleAnswerObserver;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class PeerAnswerCoroutine extends R30 implements cv {
    public final NordeZaEngine controller;
    public final SignalMessage message;

    public PeerAnswerCoroutine(NordeZaEngine nordeZaEngine, SignalMessage signalMessage, pk continuation) {
        super(2, continuation);
        this.controller = nordeZaEngine;
        this.message = signalMessage;
    }

    @Override
    public final Object j(Object object, Object object2) {
        // l ignores the scope argument; the new instance reuses controller and message with the
        // given continuation.
        PeerAnswerCoroutine coroutine = (PeerAnswerCoroutine)this.l((CoroutineScope)object, (pk)object2);
        z80 unit = z80.a;
        coroutine.o(unit);
        return unit;
    }

    @Override
    public final pk l(Object object, pk continuation) {
        return new PeerAnswerCoroutine(this.controller, this.message, continuation);
    }

    @Override
    public final Object o(Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result holds a failure.
        ResultKt.throwOnFailure(object);
        NordeZaEngine nordeZaEngine = this.controller;
        // Checked first, so the peer table is never read while powered off.
        if (!((RadioUiState)nordeZaEngine.radioStateFlow.getValue()).isPoweredOn) {
            return z80.a;
        }
        SignalMessage signalMessage = this.message;
        String sdp = signalMessage.sdp;
        if (sdp == null) {
            return z80.a;
        }
        // An unknown sender id yields null, and the message is ignored.
        PeerSession peerConnectionHolder2 = (PeerSession)nordeZaEngine.peerConnections.get(signalMessage.fromId);
        if (peerConnectionHolder2 != null && !peerConnectionHolder2.closed.get()) {
            PeerConnection connection = peerConnectionHolder2.connection;
            // Only an outstanding local offer can accept the remote answer
            if (connection.signalingState() == PeerConnection.SignalingState.HAVE_LOCAL_OFFER) {
                String fromCallsign = signalMessage.fromCallsign;
                // Throws on a null fromCallsign before the session is changed.
                Intrinsics.checkNotNullParameter(fromCallsign, "<set-?>");
                peerConnectionHolder2.callsign = fromCallsign;
                // The last-seen time is updated only when an answer is accepted.
                peerConnectionHolder2.lastSeenMs = System.currentTimeMillis();
                // HandleAnswerObserver is passed as the observer, so any follow-up runs only after
                // setRemoteDescription reports back.
                SessionDescription description = new SessionDescription(SessionDescription.Type.ANSWER, sdp);
                connection.setRemoteDescription(new HandleAnswerObserver(peerConnectionHolder2, nordeZaEngine), description);
            }
        }
        return z80.a;
    }
}
