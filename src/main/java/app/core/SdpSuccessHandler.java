/*
 * Handles a successful session-description set on a peer connection, with kind choosing the
 * follow-up. Both paths do nothing once the holder is disposed. Otherwise they mark the
 * description applied and flush the holder's ICE candidates through NordeZaEngine before any
 * further step.
 */
package app.core;

import java.util.concurrent.atomic.AtomicBoolean;

import org.webrtc.MediaConstraints;

public final class SdpSuccessHandler extends LambdaBase {
    public final NordeZaEngine engine;
    public final PeerConnectionHolder2 peer;
    public final int kind;

    public SdpSuccessHandler(PeerConnectionHolder2 peerConnectionHolder, NordeZaEngine radioEngine, int kind) {
        super(7);
        this.kind = kind;
        this.peer = peerConnectionHolder;
        this.engine = radioEngine;
    }

    @Override
    public final void onSetSuccess() {
        int kind = this.kind;
        PeerConnectionHolder2 peerConnectionHolder = this.peer;
        NordeZaEngine radioEngine = this.engine;
        switch (kind) {
            // Kind 0 also updates the video track. If renegotiate was set, the flag is cleared
            // before RenegotiateTask is launched on the engine's scope and dispatcher, so one
            // request leads to one launch.
            case 0:
                if (!peerConnectionHolder.disposed.get()) {
                    peerConnectionHolder.descriptionApplied = true;
                    NordeZaEngine.flushIceCandidates(peerConnectionHolder, radioEngine);
                    NordeZaEngine.updateVideoTrack(peerConnectionHolder, radioEngine);
                    if (peerConnectionHolder.renegotiate) {
                        peerConnectionHolder.renegotiate = false;
                        CameraXExecutors.launch(radioEngine.scope, radioEngine.dispatcher, null, new RenegotiateTask(radioEngine, peerConnectionHolder, null), 2);
                    }
                    break;
                }
                break;
            // Every other kind creates an answer after the flush and rechecks disposal first, so a
            // holder disposed during the flush gets no answer.
            default:
                AtomicBoolean disposed = peerConnectionHolder.disposed;
                if (!disposed.get()) {
                    peerConnectionHolder.descriptionApplied = true;
                    NordeZaEngine.flushIceCandidates(peerConnectionHolder, radioEngine);
                    if (!disposed.get()) {
                        MediaConstraints constraints = new MediaConstraints();
                        // The answer constraints ask to receive both audio and video, and
                        // AnswerObserver handles the result.
                        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
                        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
                        AnswerObserver observer = new AnswerObserver(peerConnectionHolder, radioEngine);
                        peerConnectionHolder.peerConnection.createAnswer(observer, constraints);
                    }
                }
                break;
        }
    }
}
