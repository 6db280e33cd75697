/*
 * Holds the arguments of one CommsScreens.VideoSurface call and replays that call when invoked
 * with a composer, returning Unit; the second invoke argument is unused.
 */
package app.core;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import org.webrtc.VideoTrack;

/** Restart block of CommsScreens.VideoSurface: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class VideoSurfaceUpdate implements Function2 {
    public final String label;
    public final VideoTrack track;
    public final ContentSupplier eglBaseContextProvider;
    public final boolean mirror;
    public final ContentSupplier onRetry;
    public final UiModifier modifier;
    /**
     * Flag word of the captured call. invoke ORs in bit 0 and passes the result through the
     * Compose runtime's updateChangedFlags, so 4 becomes 5 before that step.
     */
    public final int changed;
    /**
     * Default-parameter mask, handed back unchanged so the same parameters keep their defaults on
     * replay.
     */
    public final int defaults;

    public VideoSurfaceUpdate(String label, VideoTrack track, ContentSupplier eglBaseContextProvider, boolean mirror, ContentSupplier onRetry, UiModifier modifier, int changed, int defaults) {
        this.label = label;
        this.track = track;
        this.eglBaseContextProvider = eglBaseContextProvider;
        this.mirror = mirror;
        this.onRetry = onRetry;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CommsScreens.VideoSurface(label, track, eglBaseContextProvider, mirror, onRetry, modifier, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
