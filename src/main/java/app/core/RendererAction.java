/*
 * A one-argument callback in two forms. The video form attaches a VideoTrack to a
 * SurfaceViewRenderer and applies mirroring and scaling. The mode form takes a mode string and,
 * depending on the flag, sends a wrapped request to one action or a fixed label to the other.
 */
package app.core;
import kotlin.Unit;

import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Binds a video track to a renderer view, or forwards a visibility mode to one of two actions.
 */
public final class RendererAction implements Callback1 {
    /**
     * 0 and 1 select the mode-string branches; any other value, including the 2 set by the video
     * constructor, selects the renderer branch.
     */
    public final int kind;
    public final Object source; // VideoTrack or ClickAction2
    /**
     * Mirroring in the renderer branch; in the mode branches it is the isLocal flag that picks
     * which action runs.
     */
    public final boolean mirrored;
    public final Object sink; // ScalingType or ClickAction2

    public RendererAction(VideoTrack track, boolean isMirror, RendererCommon.ScalingType scaling) {
        this.kind = 2;
        this.source = track;
        this.mirrored = isMirror;
        this.sink = scaling;
    }

    public RendererAction(boolean isLocal, ClickAction2 log, ClickAction2 nav, int mode) {
        this.kind = mode;
        this.mirrored = isLocal;
        this.source = log;
        this.sink = nav;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            default:
                SurfaceViewRenderer view = (SurfaceViewRenderer) param;
                Intrinsics.checkNotNullParameter(view, "view");

                // The view's tag records which track feeds it, so repeated calls with the same
                // track skip re-binding.
                Object currentTag = view.getTag();
                VideoTrack currentTrack = (currentTag instanceof VideoTrack) ? (VideoTrack) currentTag : null;

                // Move the sink to the new track when it changed
                VideoTrack newTrack = (VideoTrack) source;
                if (currentTrack != newTrack) {
                    // Detaching and clearing have their own try, so a failure there still lets the
                    // new track be attached.
                    try {
                        if (currentTrack != null) {
                            currentTrack.removeSink(view);
                        }
                        view.clearImage();
                    } catch (Exception e) {
                    }

                    try {
                        newTrack.addSink(view);
                        // The tag is set only after addSink succeeds, so a failed attach keeps the
                        // old tag and the next call tries again.
                        view.setTag(newTrack);
                    } catch (Exception e) {
                    }
                }

                // Mirroring and scaling are applied on every call, even when the track did not
                // change.
                view.setMirror(mirrored);
                view.setScalingType((RendererCommon.ScalingType) sink);
                return Unit.INSTANCE;

            case 0:
                String mode = (String) param;
                Intrinsics.checkNotNullParameter(mode, "mode");
                // With the flag set, the mode string is wrapped with tag 6 and sent to sink;
                // otherwise source gets the fixed label and the mode is not used.
                if (mirrored) {
                    dF req = new dF(mode, 6);
                    ((ClickAction2) sink).invoke(req);
                } else {
                    ((ClickAction2) source).invoke("Presence & Profile Visibility");
                }
                return Unit.INSTANCE;

            case 1:
                String mode2 = (String) param;
                Intrinsics.checkNotNullParameter(mode2, "mode");
                // Same as kind 0, except that the wrapper is built with tag 3.
                if (mirrored) {
                    dF action = new dF(mode2, 3);
                    ((ClickAction2) sink).invoke(action);
                } else {
                    ((ClickAction2) source).invoke("Presence & Profile Visibility");
                }
                return Unit.INSTANCE;
        }
    }
}
