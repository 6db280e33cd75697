/*
 * Receives the result of creating a WebRTC offer for one peer session. On success, unless the
 * current session has been closed, it installs the offer as the local description and sends its
 * SDP through the signaling engine as an OFFER control message to the target contact, tagged with
 * remoteId. On failure it marks the current session inactive. The session is read from the holder
 * when each callback runs, not when the observer is built, so a replaced session is the one
 * checked and updated.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import app.core.NordeZaEngine.PeerSession;

import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;


public final class OfferCreateObserver extends LambdaBase {
    public final SessionHolder session;
    public final PeerConnection peerConnection;
    public final NordeZaEngine signaling;
    public final SavedContact target;
    public final String remoteId;

    public OfferCreateObserver(SessionHolder session, PeerConnection peerConnection, NordeZaEngine signaling, SavedContact target, String remoteId) {
        super(7);
        this.session = session;
        this.peerConnection = peerConnection;
        this.signaling = signaling;
        this.target = target;
        this.remoteId = remoteId;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        try {
            Intrinsics.checkNotNullParameter(sessionDescription, "desc");
            PeerSession current = (PeerSession) session.session;
            // A session closed while the offer was being created gets no local description and no
            // signaling message.
            if (current.closed.get()) {
                return;
            }
            // A fresh LambdaBase(7) acts as the observer for this call, and its result is not
            // checked here before the offer is sent.
            peerConnection.setLocalDescription(new LambdaBase(7), sessionDescription);
            // The payload is a JSON object whose only key, "sdp", carries the session description
            // text.
            signaling.sendP2pControl(target, "OFFER", remoteId, new JSONObject().put("sdp", sessionDescription.description));
        } catch (Throwable thrown) {
            // JSONObject.put can throw a checked JSONException, which goes up to the caller as is,
            // without a wrapper.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onCreateFailure(String string) {
        super.onCreateFailure(string);
        // Only the active flag is cleared; the session is not marked closed.
        PeerSession current = (PeerSession) session.session;
        ((StateCellImpl) current.active).setValue(Boolean.FALSE);
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unwrapped.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
