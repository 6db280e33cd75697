/*
 * Each field mirrors one CallScreen argument. invoke feeds the fields back in the same order,
 * together with the composer it receives and the three stored flag words after updateChangedFlags.
 */
package app.core;
import com.nordeza.app.comms.ActiveCommsCall;

import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import org.webrtc.EglBase;
import org.webrtc.VideoTrack;

/** Restart block of CallScreenKt.CallScreen: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class CallScreenUpdater implements Function2 {
    /**
     * The fields follow CallScreen's parameter order, as do the constructor and the invoke call. A
     * new CallScreen parameter therefore needs a field, a constructor argument and its slot in
     * invoke.
     */
    public final ActiveCommsCall callRecord;
    public final String channelName;
    public final String localCallsign;
    public final List peers;
    public final boolean videoEnabled;
    public final boolean screenSharing;
    public final boolean cameraResuming;
    public final boolean mirrorLocal;
    public final boolean speakerphoneOn;
    public final boolean cameraSwitchAvailable;
    public final boolean micOpen;
    public final VideoTrack localTrack;
    public final Map remoteVideoTracks;
    public final String selectedPeerId;
    public final EglBase.Context eglBaseContext;
    /**
     * The callbacks are held as given and handed back to CallScreen; nothing in this class calls
     * them.
     */
    public final Function0 onToggleMuteOrOpenMic;
    public final Function0 onToggleVideo;
    public final Function0 onSwitchCamera;
    public final Function0 onToggleSpeakerphone;
    public final Function0 onEnterPipHud;
    public final Function0 onSecondaryAction;
    public final Function0 onDismiss;
    /**
     * Three flag words are kept because CallScreen takes three changed ints; each is stored
     * exactly as received.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;

    /**
     * Stores references as given: peers and remoteVideoTracks are not copied, so later changes to
     * those collections show up on the next invoke.
     */
    public CallScreenUpdater(ActiveCommsCall callRecord, String channelName, String localCallsign, List peers, boolean videoEnabled, boolean screenSharing, boolean cameraResuming, boolean mirrorLocal, boolean speakerphoneOn, boolean cameraSwitchAvailable, boolean micOpen, VideoTrack localTrack, Map remoteVideoTracks, String selectedPeerId, EglBase.Context eglBaseContext, Function0 onToggleMuteOrOpenMic, Function0 onToggleVideo, Function0 onSwitchCamera, Function0 onToggleSpeakerphone, Function0 onEnterPipHud, Function0 onSecondaryAction, Function0 onDismiss, int changed, int changed1, int changed2) {
        this.callRecord = callRecord;
        this.channelName = channelName;
        this.localCallsign = localCallsign;
        this.peers = peers;
        this.videoEnabled = videoEnabled;
        this.screenSharing = screenSharing;
        this.cameraResuming = cameraResuming;
        this.mirrorLocal = mirrorLocal;
        this.speakerphoneOn = speakerphoneOn;
        this.cameraSwitchAvailable = cameraSwitchAvailable;
        this.micOpen = micOpen;
        this.localTrack = localTrack;
        this.remoteVideoTracks = remoteVideoTracks;
        this.selectedPeerId = selectedPeerId;
        this.eglBaseContext = eglBaseContext;
        this.onToggleMuteOrOpenMic = onToggleMuteOrOpenMic;
        this.onToggleVideo = onToggleVideo;
        this.onSwitchCamera = onSwitchCamera;
        this.onToggleSpeakerphone = onToggleSpeakerphone;
        this.onEnterPipHud = onEnterPipHud;
        this.onSecondaryAction = onSecondaryAction;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // composer must be a ComposerImpl, or the cast throws. Example: a changed of 0b0110
        // becomes 0b0111 before updateChangedFlags, while changed1 and changed2 get no low bit.
        CallScreenKt.CallScreen(callRecord, channelName, localCallsign, peers, videoEnabled, screenSharing, cameraResuming, mirrorLocal, speakerphoneOn, cameraSwitchAvailable, micOpen, localTrack, remoteVideoTracks, selectedPeerId, eglBaseContext, onToggleMuteOrOpenMic, onToggleVideo, onSwitchCamera, onToggleSpeakerphone, onEnterPipHud, onSecondaryAction, onDismiss, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2));
        return kotlin.Unit.INSTANCE;
    }
}
