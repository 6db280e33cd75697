/*
 * Captures every argument of one CommsScreens.CommsScreen call, together with its five
 * changed-flag words, so the composition can run that call again later. All 49 fields are final
 * and set once in the constructor. invoke reads them back in the screen's parameter order, adds
 * the composer it is handed, and passes each flag word through updateChangedFlags. Lists, maps,
 * tracks and callbacks are held by reference, so the restarted call receives the very objects the
 * original call received.
 */
package app.core;
import com.nordeza.app.comms.ActiveCommsCall;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.nordeza.app.comms.IncomingCommsCall;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import org.webrtc.VideoTrack;

/** Restart block of CommsScreens.CommsScreen: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class CommsScreenUpdate implements Function2 {
    /**
     * The first fifteen fields are the screen's data state. Each is held as given, so a list or
     * map mutated later through the same reference is seen on restart.
     */
    public final String localCallsign;
    public final List contacts;
    public final Map threads;
    public final String selectedThreadKey;
    public final ActiveCommsCall activeCall;
    public final IncomingCommsCall incomingCall;
    public final boolean isLocalCaller;
    public final boolean isScreenSharingLocal;
    public final boolean isLocalMicMuted;
    public final boolean isSpeakerOn;
    public final VideoTrack track;
    public final Map remoteVideoTracks;
    /**
     * Stored as a ContentSupplier rather than its result, so nothing is evaluated when this object
     * is built.
     */
    public final ContentSupplier eglBaseContextProvider;
    public final boolean isFullScreen;
    public final boolean isRecordingVoiceMemo;
    /**
     * From here to onOpenContact come the screen's twenty-nine callbacks. Several share a type, so
     * the compiler does not check their order in the invoke call.
     */
    public final ContentSupplier onDismiss;
    public final ContentSupplier onOpenFriendsHub;
    public final ClickAction2 onOpenFullscreenVideo;
    public final ContentSupplier onEnterPipHud;
    public final ClickAction2 onActiveThreadChanged;
    public final ComposeBoolCallback onSendText;
    public final ComposableLambda2 onToggleReaction;
    public final Callback2 onShareFile;
    public final Callback2 onCapturePhoto;
    public final Callback2 onStartVoiceMemo;
    public final Callback2 onStopAndSendVoiceMemo;
    public final ContentSupplier onCancelVoiceMemo;
    public final Callback2 onResolveLocalFile;
    public final Callback2 onOpenVaultFile;
    public final Callback2 onExportVaultFile;
    public final Callback2 onRedownloadVaultFile;
    public final ComposableLambda2 onDeleteMessage;
    public final ComposableLambda2 onDeleteFile;
    public final Callback2 onDeleteConversation;
    public final Callback2 onStartVoiceCall;
    public final Callback2 onStartVideoCall;
    public final ContentSupplier onAnswerIncomingCall;
    public final ContentSupplier onDeclineIncomingCall;
    public final ContentSupplier onEndCall;
    public final ContentSupplier onToggleCallMute;
    public final ContentSupplier onToggleCallVideo;
    public final ContentSupplier onSwitchCamera;
    public final ContentSupplier onToggleSpeakerphone;
    public final ClickAction2 onOpenContact;
    /**
     * These are the five flag words the original call received. Compose packs three bits per
     * parameter and ten parameters per int, so the 44 arguments above need exactly five words.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Assigns every argument to its field without checks; nulls are stored as they are.
     */
    public CommsScreenUpdate(String localCallsign, List contacts, Map threads, String selectedThreadKey, ActiveCommsCall activeCall, IncomingCommsCall incomingCall, boolean isLocalCaller, boolean isScreenSharingLocal, boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack track, Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean isFullScreen, boolean isRecordingVoiceMemo, ContentSupplier onDismiss, ContentSupplier onOpenFriendsHub, ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, ClickAction2 onActiveThreadChanged, ComposeBoolCallback onSendText, ComposableLambda2 onToggleReaction, Callback2 onShareFile, Callback2 onCapturePhoto, Callback2 onStartVoiceMemo, Callback2 onStopAndSendVoiceMemo, ContentSupplier onCancelVoiceMemo, Callback2 onResolveLocalFile, Callback2 onOpenVaultFile, Callback2 onExportVaultFile, Callback2 onRedownloadVaultFile, ComposableLambda2 onDeleteMessage, ComposableLambda2 onDeleteFile, Callback2 onDeleteConversation, Callback2 onStartVoiceCall, Callback2 onStartVideoCall, ContentSupplier onAnswerIncomingCall, ContentSupplier onDeclineIncomingCall, ContentSupplier onEndCall, ContentSupplier onToggleCallMute, ContentSupplier onToggleCallVideo, ContentSupplier onSwitchCamera, ContentSupplier onToggleSpeakerphone, ClickAction2 onOpenContact, int changed, int changed1, int changed2, int changed3, int changed4) {
        this.localCallsign = localCallsign;
        this.contacts = contacts;
        this.threads = threads;
        this.selectedThreadKey = selectedThreadKey;
        this.activeCall = activeCall;
        this.incomingCall = incomingCall;
        this.isLocalCaller = isLocalCaller;
        this.isScreenSharingLocal = isScreenSharingLocal;
        this.isLocalMicMuted = isLocalMicMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.track = track;
        this.remoteVideoTracks = remoteVideoTracks;
        this.eglBaseContextProvider = eglBaseContextProvider;
        this.isFullScreen = isFullScreen;
        this.isRecordingVoiceMemo = isRecordingVoiceMemo;
        this.onDismiss = onDismiss;
        this.onOpenFriendsHub = onOpenFriendsHub;
        this.onOpenFullscreenVideo = onOpenFullscreenVideo;
        this.onEnterPipHud = onEnterPipHud;
        this.onActiveThreadChanged = onActiveThreadChanged;
        this.onSendText = onSendText;
        this.onToggleReaction = onToggleReaction;
        this.onShareFile = onShareFile;
        this.onCapturePhoto = onCapturePhoto;
        this.onStartVoiceMemo = onStartVoiceMemo;
        this.onStopAndSendVoiceMemo = onStopAndSendVoiceMemo;
        this.onCancelVoiceMemo = onCancelVoiceMemo;
        this.onResolveLocalFile = onResolveLocalFile;
        this.onOpenVaultFile = onOpenVaultFile;
        this.onExportVaultFile = onExportVaultFile;
        this.onRedownloadVaultFile = onRedownloadVaultFile;
        this.onDeleteMessage = onDeleteMessage;
        this.onDeleteFile = onDeleteFile;
        this.onDeleteConversation = onDeleteConversation;
        this.onStartVoiceCall = onStartVoiceCall;
        this.onStartVideoCall = onStartVideoCall;
        this.onAnswerIncomingCall = onAnswerIncomingCall;
        this.onDeclineIncomingCall = onDeclineIncomingCall;
        this.onEndCall = onEndCall;
        this.onToggleCallMute = onToggleCallMute;
        this.onToggleCallVideo = onToggleCallVideo;
        this.onSwitchCamera = onSwitchCamera;
        this.onToggleSpeakerphone = onToggleSpeakerphone;
        this.onOpenContact = onOpenContact;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * Runs the screen again with the composer it receives. That composer must be a UiComposer, or
     * the cast below throws ClassCastException.
     */
    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Arguments follow CommsScreen's parameter order exactly; swapping two same-typed ones,
        // such as onEndCall and onToggleCallMute, would compile and hand each to the other's
        // parameter. Only the first word gets changed | 1; for example, a stored 6 becomes 7
        // before updateChangedFlags. The other four words are converted as stored.
        CommsScreens.CommsScreen(localCallsign, contacts, threads, selectedThreadKey, activeCall, incomingCall, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, track, remoteVideoTracks, eglBaseContextProvider, isFullScreen, isRecordingVoiceMemo, onDismiss, onOpenFriendsHub, onOpenFullscreenVideo, onEnterPipHud, onActiveThreadChanged, onSendText, onToggleReaction, onShareFile, onCapturePhoto, onStartVoiceMemo, onStopAndSendVoiceMemo, onCancelVoiceMemo, onResolveLocalFile, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile, onDeleteMessage, onDeleteFile, onDeleteConversation, onStartVoiceCall, onStartVideoCall, onAnswerIncomingCall, onDeclineIncomingCall, onEndCall, onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone, onOpenContact, (UiComposer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1), RecomposeScopeImplKt.updateChangedFlags(changed2), RecomposeScopeImplKt.updateChangedFlags(changed3), RecomposeScopeImplKt.updateChangedFlags(changed4));
        return kotlin.Unit.INSTANCE;
    }
}
