/*
 * Restart lambda for the picture-in-picture tile. It holds the label, video track, EGL context,
 * mirroring, label color and modifier of one call, and reruns PipVideoTile with whatever composer
 * the runtime supplies.
 */
package app.core;

import org.webrtc.EglBase;
import org.webrtc.VideoTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CallScreenKt.PipVideoTile: replays the call with the captured arguments when the scope recomposes. */
public final class PipVideoTileUpdater implements Function2<Object, Object, Unit> {
    public final String label;
    public final VideoTrack track;
    public final EglBase.Context eglBaseContext;
    public final boolean mirror;
    public final long labelColor;
    public final Combiner modifier;
    public final int changed;

    public PipVideoTileUpdater(String label, VideoTrack track, EglBase.Context eglBaseContext, boolean mirror, long labelColor, Combiner modifier, int changed) {
        this.label = label;
        this.track = track;
        this.eglBaseContext = eglBaseContext;
        this.mirror = mirror;
        this.labelColor = labelColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The composer is cast to ComposerImpl, so any other composer type throws. changedArg is
        // ignored, and bit 0 of the captured flags is set first; for example, 0 becomes
        // updateChangedFlags(1).
        CallScreenKt.PipVideoTile(label, track, eglBaseContext, mirror, labelColor, modifier, (ComposerImpl) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
