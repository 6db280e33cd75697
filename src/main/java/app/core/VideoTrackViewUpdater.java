/*
 * Stores the arguments of one CallScreenKt.VideoTrackView call and, when invoked with a composer,
 * makes that call again and returns Unit, ignoring invoke's second argument.
 */
package app.core;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CallScreenKt.VideoTrackView: replays the call with the captured arguments when the scope recomposes. */
public final class VideoTrackViewUpdater implements Function2<Object, Object, Unit> {
    public final VideoTrack track;
    public final EglBase.Context eglBaseContext;
    public final boolean mirror;
    public final boolean onTop;
    public final RendererCommon.ScalingType scalingType;
    public final Combiner modifier;
    /**
     * Flag word passed on with bit 0 set, through AudioProfileParser.updateChangedFlags; a
     * captured 0 goes in as 1.
     */
    public final int changed;

    public VideoTrackViewUpdater(VideoTrack track, EglBase.Context eglBaseContext, boolean mirror, boolean onTop, RendererCommon.ScalingType scalingType, Combiner modifier, int changed) {
        this.track = track;
        this.eglBaseContext = eglBaseContext;
        this.mirror = mirror;
        this.onTop = onTop;
        this.scalingType = scalingType;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // Unlike the other restart blocks here, the composer is cast to ComposerImpl, so a
        // composer of any other class throws ClassCastException.
        CallScreenKt.VideoTrackView(track, eglBaseContext, mirror, onTop, scalingType, modifier, (ComposerImpl) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
