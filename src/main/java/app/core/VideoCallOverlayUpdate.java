/*
 * Captures every argument of one CommsScreens.VideoCallOverlay call so the composition can run
 * that same call again when its scope is invalidated. The constructor only stores the values.
 * invoke receives a composer and passes everything back in the original order, together with that
 * composer and two recomputed flag words, then returns Unit. The second argument of invoke is
 * ignored, so a replay depends only on what was captured.
 */
package app.core;

import com.nordeza.app.comms.ActiveCommsCall;
import java.util.Map;
import org.webrtc.VideoTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.VideoCallOverlay: replays the call with the captured arguments when the scope recomposes. */
public final class VideoCallOverlayUpdate implements Function2<Object, Object, Unit> {
    public final ActiveCommsCall call;
    public final boolean isLocalCaller;
    public final boolean isScreenSharingLocal;
    public final boolean isLocalMicMuted;
    public final boolean isSpeakerOn;
    public final VideoTrack localVideoTrack;
    public final Map remoteVideoTracks;
    public final ContentSupplier eglBaseContextProvider;
    public final boolean isFullScreen;
    public final ClickAction2 onOpenFullscreenVideo;
    public final ContentSupplier onEnterPipHud;
    public final ContentSupplier onToggleCallMute;
    public final ContentSupplier onToggleCallVideo;
    public final ContentSupplier onSwitchCamera;
    public final ContentSupplier onToggleSpeakerphone;
    public final ContentSupplier onEndCall;
    /**
     * First flag word of the captured call. invoke sets bit 0 before handing it to
     * AudioProfileParser.updateChangedFlags, so a captured 6 goes in as 7.
     */
    public final int changed;
    /**
     * Second flag word, passed on without bit 0 being set.
     */
    public final int changed1;

    public VideoCallOverlayUpdate(ActiveCommsCall call, boolean isLocalCaller, boolean isScreenSharingLocal, boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack localVideoTrack, Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean isFullScreen, ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, ContentSupplier onToggleCallMute, ContentSupplier onToggleCallVideo, ContentSupplier onSwitchCamera, ContentSupplier onToggleSpeakerphone, ContentSupplier onEndCall, int changed, int changed1) {
        this.call = call;
        this.isLocalCaller = isLocalCaller;
        this.isScreenSharingLocal = isScreenSharingLocal;
        this.isLocalMicMuted = isLocalMicMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.localVideoTrack = localVideoTrack;
        this.remoteVideoTracks = remoteVideoTracks;
        this.eglBaseContextProvider = eglBaseContextProvider;
        this.isFullScreen = isFullScreen;
        this.onOpenFullscreenVideo = onOpenFullscreenVideo;
        this.onEnterPipHud = onEnterPipHud;
        this.onToggleCallMute = onToggleCallMute;
        this.onToggleCallVideo = onToggleCallVideo;
        this.onSwitchCamera = onSwitchCamera;
        this.onToggleSpeakerphone = onToggleSpeakerphone;
        this.onEndCall = onEndCall;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The order must match VideoCallOverlay's parameters exactly. The six ContentSupplier
        // callbacks from onEnterPipHud to onEndCall sit side by side, so swapping two still
        // compiles but swaps their actions. A composer that is not a UiComposer makes the cast
        // throw ClassCastException.
        CommsScreens.VideoCallOverlay(call, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, localVideoTrack, remoteVideoTracks, eglBaseContextProvider, isFullScreen, onOpenFullscreenVideo, onEnterPipHud, onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone, onEndCall, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1), AudioProfileParser.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
