/*
 * Keeps every argument of one CommsScreens.MessageBubbleContent call so Compose can run it again
 * when its scope is invalidated. The constructor captures them once into final fields, and invoke
 * hands them back in the same order with the composer it receives. The five changed words hold the
 * caller's change bits for the 43 parameters, ten to a word as Compose lays them out; each is
 * passed through AudioProfileParser.updateChangedFlags, the first with its low bit set.
 */
package app.core;

import com.nordeza.app.comms.ActiveCommsCall;
import java.util.Map;
import org.webrtc.VideoTrack;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.MessageBubbleContent: replays the call with the captured arguments when the scope recomposes. */
public final class MessageBubbleContentUpdate implements Function2<Object, Object, Unit> {
    /**
     * This field and those after it up to onOpenContact are MessageBubbleContent's parameters in
     * call order; adding or removing one means changing the field, the constructor and the call in
     * invoke at the same position, or arguments shift into the wrong slots.
     */
    public final String localCallsign;
    public final FriendEntry2 entry;
    public final CommsThread thread;
    public final boolean vaultVisible;
    public final ActiveCommsCall threadCall;
    public final boolean otherCallActive;
    public final boolean isLocalCaller;
    public final boolean isScreenSharingLocal;
    public final boolean isLocalMicMuted;
    public final boolean isSpeakerOn;
    /**
     * track and remoteVideoTracks are stored by reference, so a replay sees the map's current
     * contents rather than a snapshot from when this block was built.
     */
    public final VideoTrack track;
    public final Map remoteVideoTracks;
    /**
     * Held as a supplier; this class never calls it, so whatever it provides is obtained only
     * inside MessageBubbleContent.
     */
    public final ContentSupplier eglBaseContextProvider;
    public final boolean isFullScreen;
    public final boolean isRecordingVoiceMemo;
    public final String playingKey;
    /**
     * None of the callbacks from here on is invoked by this class; their effects happen only when
     * MessageBubbleContent calls them.
     */
    public final ContentSupplier onBack;
    public final ContentSupplier onToggleVault;
    public final ClickAction2 onOpenFullscreenVideo;
    public final ContentSupplier onEnterPipHud;
    public final ContentSupplier onStartVoiceCall;
    public final ContentSupplier onStartVideoCall;
    public final ContentSupplier onEndCall;
    public final ContentSupplier onToggleCallMute;
    public final ContentSupplier onToggleCallVideo;
    public final ContentSupplier onSwitchCamera;
    public final ContentSupplier onToggleSpeakerphone;
    /**
     * onSendText and onToggleReaction are Callback2, unlike the other callbacks; their types must
     * match MessageBubbleContent's parameters at these positions.
     */
    public final Callback2 onSendText;
    public final Callback2 onToggleReaction;
    public final ContentSupplier onShareFile;
    public final ContentSupplier onCapturePhoto;
    public final ContentSupplier onStartVoiceMemo;
    public final ContentSupplier onStopAndSendVoiceMemo;
    public final ContentSupplier onCancelVoiceMemo;
    public final ClickAction2 onResolveLocalFile;
    public final ClickAction2 onPlayMemo;
    public final ClickAction2 onOpenVaultFile;
    public final ClickAction2 onExportVaultFile;
    public final ClickAction2 onRedownloadVaultFile;
    public final ClickAction2 onDeleteMessage;
    public final ClickAction2 onDeleteFile;
    public final ContentSupplier onDeleteConversation;
    public final ContentSupplier onOpenContact;
    /**
     * changed covers the first ten parameters, changed1 the next ten and so on, so changed4 holds
     * the bits for the last three, from onDeleteFile to onOpenContact.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final int changed4;

    /**
     * Parameter order matches the fields and MessageBubbleContent, so callers build this block
     * with the same argument list they passed to the first call.
     */
    public MessageBubbleContentUpdate(String localCallsign, FriendEntry2 entry, CommsThread thread, boolean vaultVisible, ActiveCommsCall threadCall, boolean otherCallActive, boolean isLocalCaller, boolean isScreenSharingLocal, boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack track, Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean isFullScreen, boolean isRecordingVoiceMemo, String playingKey, ContentSupplier onBack, ContentSupplier onToggleVault, ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, ContentSupplier onStartVoiceCall, ContentSupplier onStartVideoCall, ContentSupplier onEndCall, ContentSupplier onToggleCallMute, ContentSupplier onToggleCallVideo, ContentSupplier onSwitchCamera, ContentSupplier onToggleSpeakerphone, Callback2 onSendText, Callback2 onToggleReaction, ContentSupplier onShareFile, ContentSupplier onCapturePhoto, ContentSupplier onStartVoiceMemo, ContentSupplier onStopAndSendVoiceMemo, ContentSupplier onCancelVoiceMemo, ClickAction2 onResolveLocalFile, ClickAction2 onPlayMemo, ClickAction2 onOpenVaultFile, ClickAction2 onExportVaultFile, ClickAction2 onRedownloadVaultFile, ClickAction2 onDeleteMessage, ClickAction2 onDeleteFile, ContentSupplier onDeleteConversation, ContentSupplier onOpenContact, int changed, int changed1, int changed2, int changed3, int changed4) {
        this.localCallsign = localCallsign;
        this.entry = entry;
        this.thread = thread;
        this.vaultVisible = vaultVisible;
        this.threadCall = threadCall;
        this.otherCallActive = otherCallActive;
        this.isLocalCaller = isLocalCaller;
        this.isScreenSharingLocal = isScreenSharingLocal;
        this.isLocalMicMuted = isLocalMicMuted;
        this.isSpeakerOn = isSpeakerOn;
        this.track = track;
        this.remoteVideoTracks = remoteVideoTracks;
        this.eglBaseContextProvider = eglBaseContextProvider;
        this.isFullScreen = isFullScreen;
        this.isRecordingVoiceMemo = isRecordingVoiceMemo;
        this.playingKey = playingKey;
        this.onBack = onBack;
        this.onToggleVault = onToggleVault;
        this.onOpenFullscreenVideo = onOpenFullscreenVideo;
        this.onEnterPipHud = onEnterPipHud;
        this.onStartVoiceCall = onStartVoiceCall;
        this.onStartVideoCall = onStartVideoCall;
        this.onEndCall = onEndCall;
        this.onToggleCallMute = onToggleCallMute;
        this.onToggleCallVideo = onToggleCallVideo;
        this.onSwitchCamera = onSwitchCamera;
        this.onToggleSpeakerphone = onToggleSpeakerphone;
        this.onSendText = onSendText;
        this.onToggleReaction = onToggleReaction;
        this.onShareFile = onShareFile;
        this.onCapturePhoto = onCapturePhoto;
        this.onStartVoiceMemo = onStartVoiceMemo;
        this.onStopAndSendVoiceMemo = onStopAndSendVoiceMemo;
        this.onCancelVoiceMemo = onCancelVoiceMemo;
        this.onResolveLocalFile = onResolveLocalFile;
        this.onPlayMemo = onPlayMemo;
        this.onOpenVaultFile = onOpenVaultFile;
        this.onExportVaultFile = onExportVaultFile;
        this.onRedownloadVaultFile = onRedownloadVaultFile;
        this.onDeleteMessage = onDeleteMessage;
        this.onDeleteFile = onDeleteFile;
        this.onDeleteConversation = onDeleteConversation;
        this.onOpenContact = onOpenContact;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
        this.changed4 = changed4;
    }

    /**
     * The runtime's changedArg is not used; the captured words are sent instead, so each replay
     * starts from the flags of the call that created this block.
     */
    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // changed | 1 sets the low bit of the first word, which tells Compose to run this call
        // even if no argument changed, instead of skipping it.
        CommsScreens.MessageBubbleContent(localCallsign, entry, thread, vaultVisible, threadCall, otherCallActive, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, track, remoteVideoTracks, eglBaseContextProvider, isFullScreen, isRecordingVoiceMemo, playingKey, onBack, onToggleVault, onOpenFullscreenVideo, onEnterPipHud, onStartVoiceCall, onStartVideoCall, onEndCall, onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone, onSendText, onToggleReaction, onShareFile, onCapturePhoto, onStartVoiceMemo, onStopAndSendVoiceMemo, onCancelVoiceMemo, onResolveLocalFile, onPlayMemo, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile, onDeleteMessage, onDeleteFile, onDeleteConversation, onOpenContact, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1), AudioProfileParser.updateChangedFlags(changed1), AudioProfileParser.updateChangedFlags(changed2), AudioProfileParser.updateChangedFlags(changed3), AudioProfileParser.updateChangedFlags(changed4));
        return Unit.INSTANCE;
    }
}
