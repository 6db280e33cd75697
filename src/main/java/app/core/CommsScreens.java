/*
 * Builds the Compose UI for a private messaging and calling screen, plus the small formatters it
 * uses. CommsScreen is the entry point. It merges saved contacts with message threads into one
 * sorted entry list and keeps the selected thread key, the pending confirmation and the voice-memo
 * playback holders in remembered state. It then shows an incoming-call card, either ThreadList or
 * the MessageBubbleContent conversation view, and an ActionSheet while a confirmation is pending.
 * MessageBubbleContent in turn draws the header, a VideoCallOverlay for a call in this thread,
 * VaultSection or the message list, and the reply, recording or text-input bar. Each composable
 * packs per-parameter change bits into dirty words, skips its body when every slot reports
 * unchanged, rebuilds remembered values only when their inputs changed, and registers an update
 * object so the composer can rerun it alone.
 */
package app.core;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.comms.CommsMessage;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.comms.ActiveCommsCall;

import android.media.MediaPlayer;



import com.nordeza.app.comms.CommsMessageType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoTrack;

/**
 * Declared abstract and made only of static members, so it acts as a holder for the composables
 * and helpers below and cannot be instantiated directly.
 */
abstract public class CommsScreens {
    /**
     * Draws the bordered card for a call in progress; everything inside the card comes from
     * VideoCallOverlayContent. The change states of the first ten parameters travel in changed and
     * those of the last six in changed1, three bits per parameter. remoteVideoTracks must be
     * non-null because its isEmpty is called.
     */
    public static final void VideoCallOverlay(ActiveCommsCall call, boolean isLocalCaller, boolean isScreenSharingLocal,
            boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack localVideoTrack, Map remoteVideoTracks,
            ContentSupplier eglBaseContextProvider, boolean isFullScreen, ClickAction2 onOpenFullscreenVideo,
            ContentSupplier onEnterPipHud, ContentSupplier onToggleCallMute, ContentSupplier onToggleCallVideo,
            ContentSupplier onSwitchCamera, ContentSupplier onToggleSpeakerphone, ContentSupplier onEndCall,
            UiComposer composer, int changed, int changed1) {
        // Opens the restart group that endRestartGroup closes at the bottom. Both the skip path
        // and the drawing path fall through to that call, so an early return between them would
        // leave the group open.
        composer.startRestartGroup(1431312026);
        int dirty;
        // Each parameter owns a three-bit slot: parameter i sits at bits 3i+1 to 3i+3 of its
        // change word. When the caller left a slot at zero, the composer is asked and the slot
        // gets 4 for changed or 2 for unchanged; a non-zero slot from the caller is kept as given.
        // For call, the first parameter, that means bits 1 to 3, masked here by 6.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(call) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // flag32, flag128, flag1024, flag8192 and flag65536 only hold the unchanged values of
        // slots 1 to 5. They are reused when building changed1 below, where the same five
        // positions hold callback parameters.
        int flag32 = 32;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isLocalCaller) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(isScreenSharingLocal) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(isLocalMicMuted) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isSpeakerOn) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(localVideoTrack) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(remoteVideoTracks) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(eglBaseContextProvider) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(isFullScreen) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onOpenFullscreenVideo) ? 536870912 : 268435456;
        }
        int dirtyPart;
        if ((changed1 & 6) == 0) {
            dirtyPart = changed1 | (composer.changedInstance(onEnterPipHud) ? 4 : 2);
        } else {
            dirtyPart = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            // The test is negated, but the result matches the other slots: 32 when
            // onToggleCallMute changed, 16 when it did not.
            dirtyPart |= !composer.changedInstance(onToggleCallMute) ? 16 : flag32;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyPart |= composer.changedInstance(onToggleCallVideo) ? 256 : flag128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyPart |= composer.changedInstance(onSwitchCamera) ? 2048 : flag1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyPart |= composer.changedInstance(onToggleSpeakerphone) ? 16384 : flag8192;
        }
        // changed1 carries six slots, onEnterPipHud through onEndCall, so onEndCall sits at bits
        // 16 to 18 and reports 131072 when changed or 65536 when not.
        int dirty1 = (changed1 & 0x30000) == 0
                ? dirtyPart | (composer.changedInstance(onEndCall) ? 131072 : flag65536) : dirtyPart;
        // 0x12492493 keeps bit 0 and the lowest bit of each of the ten slots. Equality with
        // 0x12492492 means bit 0 is clear and every slot has that bit set, as the unchanged value
        // 2 does and the changed value 4 does not. 0x12493 against 74898 checks the six slots of
        // dirty1 the same way. For example, if only isSpeakerOn changed, its slot holds 16384 (4
        // shifted left by 12), bit 13 is clear and the card is redrawn.
        if ((dirty & 0x12492493) == 306783378 && (0x12493 & dirty1) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The overlay counts as having video when a local track exists or the remote map is
            // not empty. A null map here would throw, so callers must pass an empty map instead.
            boolean hasVideo = localVideoTrack != null || !remoteVideoTracks.isEmpty();
            Dp2 shape = RoundedCornerDefaults.allCorners(16);
            HashMap registry = BrushPalette.cache;
            // The container and border colors are read from ThemeManager.currentTheme() each time
            // this branch runs. The border uses onlineGreen once call.isConnected() is true and
            // textSecondary before that.
            long containerColor = ThemeManager.currentTheme().scheme.textMuted;
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke((float) 1.3,
                    call.isConnected() ? ThemeManager.currentTheme().scheme.onlineGreen
                    : ThemeManager.currentTheme().scheme.textSecondary);
            // The modifier and surface styling are set here, but the card's content is built by
            // VideoCallOverlayContent from hasVideo and all sixteen parameters. A new parameter
            // must be added to that object and to VideoCallOverlayUpdate below.
            Surface2.surface(androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.d(EmptyModifier.INSTANCE, 1.0F), 12, 8), shape,
                    containerColor, 0.0F, 0.0F, border,
                    ComposeUtils.composableLambda(118088885,
                    new VideoCallOverlayContent(hasVideo, isFullScreen, remoteVideoTracks, localVideoTrack, call,
                    eglBaseContextProvider, onOpenFullscreenVideo, isScreenSharingLocal, onEnterPipHud,
                    onToggleCallMute, isLocalCaller, onToggleCallVideo, onSwitchCamera, isSpeakerOn, isLocalMicMuted,
                    onToggleSpeakerphone, onEndCall), composer), composer,
                    12582918, 56);
        }
        // When the composer returns a scope, its block is set to an update object holding the
        // original arguments and the caller's change words, not the computed dirty words. A rerun
        // of this method alone therefore starts from the same inputs.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VideoCallOverlayUpdate(call, isLocalCaller, isScreenSharingLocal, isLocalMicMuted,
                    isSpeakerOn, localVideoTrack, remoteVideoTracks, eglBaseContextProvider, isFullScreen,
                    onOpenFullscreenVideo, onEnterPipHud, onToggleCallMute, onToggleCallVideo, onSwitchCamera,
                    onToggleSpeakerphone, onEndCall, changed, changed1);
        }
    }

    /**
     * Shows one line of monospace text for the call: a running duration once connected, a ringing
     * notice before that. Its only change slot is call, at bits 1 to 3 of changed.
     */
    public static final void CallStatusBanner(ActiveCommsCall call, UiComposer composer, int changed) {
        composer.startRestartGroup(1263723654);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(call) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // With a single slot, mask 3 covers bit 0 and the slot's low bit. A result of 2 means bit
        // 0 is clear and call reported unchanged, so together with getSkipping the text is left as
        // it was.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String callId = call.getCallId();
            composer.startReplaceGroup(-417719513);
            // The elapsed-time holder is rebuilt, starting at 0, whenever the call id or the
            // connected flag differs from the last pass. For example, on the pass where a ringing
            // call becomes connected a fresh holder is created, so the encrypted label starts from
            // that holder's initial 0.
            boolean idChanged = composer.changed(callId);
            boolean encrypted = call.isConnected();
            boolean timerInvalid = idChanged | composer.changed(encrypted);
            Object cachedTimer = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (timerInvalid || cachedTimer == empty) {
                cachedTimer = UiFactories.longStateOf(0L);
                composer.updateRememberedValue(cachedTimer);
            }
            LongValue elapsed = (LongValue) cachedTimer;
            // Closes the replace group opened for the timer holder before the next group starts.
            composer.end(false);
            Boolean encryptedKey = encrypted;
            composer.startReplaceGroup(-417714932);
            // (dirty & 0xe) == 4 means the call slot reported changed. The remembered effect body
            // is then replaced, and it is also replaced when the elapsed holder is a new object;
            // otherwise the previous ConnectingLambda, which captured the old holder, is reused.
            boolean effectInvalid = (dirty & 0xe) == 4 | composer.changed(elapsed);
            Object cachedEffect = composer.rememberedValue();
            if (effectInvalid || cachedEffect == empty) {
                cachedEffect = new ConnectingLambda(call, elapsed, null);
                composer.updateRememberedValue(cachedEffect);
            }
            Callback2 timerEffect = (Callback2) cachedEffect;
            composer.end(false);
            // The effect is started with the call id, the connected flag and connectedAtMs, plus
            // the remembered body. That body holds elapsed, whose value the label below reads on
            // each pass.
            ChannelValidator.launchedEffect3(call.getCallId(), encryptedKey, call.getConnectedAtMs(), timerEffect, composer);
            // Connected calls show the elapsed time through formatDuration, so 65000 ms gives
            // ENCRYPTED CALL, a bullet, then 1:05. Otherwise the label is built from RINGING, the
            // friend's callsign and three dots.
            String label = encrypted ? "ENCRYPTED CALL \u2022 ".concat(formatDuration(elapsed.getLongValue()))
                    : ComposeSupport.buildLabel(new StringBuilder("RINGING "), call.getFriendCallsign(), "...");
            HashMap registry = BrushPalette.cache;
            // The text color follows the same connected flag as the label: onlineGreen when
            // connected and textSecondary while ringing.
            long color = encrypted ? ThemeManager.currentTheme().scheme.onlineGreen
                    : ThemeManager.currentTheme().scheme.textSecondary;
            TypefaceRef font = Typefaces.MONOSPACE;
            FontWeightHolder weight = FontWeightHolder.HEADING;
            TextLabel.show(label, null, color, TextSizes.sp(11), null, weight, font, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199680, 0, 130962);
        }
        // As in the other composables, the rerun object gets the original call and the caller's
        // changed word, so the banner can be recomposed on its own.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CallStatusBannerUpdate(call, changed, 0);
        }
    }

    /**
     * Shows a confirmation dialog with a title, a subtitle, a dismiss callback and two confirm
     * actions. The five parameters fill slots 0 to 4 of changed. The dialog body is built from a
     * ScreenContent lambda holding the title and a CallComposables lambda holding the subtitle and
     * both confirm callbacks.
     */
    public static final void ActionSheet(String title, String subtitle, ContentSupplier onDismiss,
            ContentSupplier onConfirm, ContentSupplier onConfirmAlternate, UiComposer composer, int changed) {
        composer.startRestartGroup(1360581579);
        int dirtyPart;
        if ((changed & 6) == 0) {
            dirtyPart = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirtyPart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPart |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPart |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPart |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        int dirty = (changed & 0x6000) == 0
                ? dirtyPart | (composer.changedInstance(onConfirmAlternate) ? 16384 : 8192) : dirtyPart;
        // 0x2493 checks bit 0 and the low bit of five slots. 9362 (0x2492) means all five report
        // unchanged, so an open dialog is not rebuilt while the caller passes the same title,
        // subtitle and callbacks.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Dp2 shape = RoundedCornerDefaults.allCorners(20);
            HashMap registry = BrushPalette.cache;
            long containerColor = ThemeManager.currentTheme().scheme.panelElevated;
            // dirty >> 6 & 0xe moves the onDismiss slot, bits 7 to 9, down to bits 1 to 3, the
            // slot of alertDialog's first argument, which is onDismiss. An unchanged onDismiss
            // (128) arrives as 2 and a changed one (256) as 4.
            ComposeHelper.alertDialog(onDismiss, CommsSingletons.actionSheetConfirm, null,
                    ComposeUtils.composableLambda(837960469, new ActionSheetLambda(onDismiss, 0), composer), null,
                    ComposeUtils.composableLambda(681979927, new ScreenContent(title, 2), composer),
                    ComposeUtils.composableLambda(603989656,
                    new CallComposables(subtitle, onConfirmAlternate, onConfirm, 0), composer), shape, containerColor,
                    0L, 0L, 0L, 0.0F, null, composer,
                    dirty >> 6 & 0xe | 0x1b0c30, 0, 15892);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionSheetUpdate(title, subtitle, onDismiss, onConfirm, onConfirmAlternate, changed);
        }
    }

    /**
     * The top-level screen. It turns contacts and threads into entries, holds the selected key and
     * other local state, and runs the playback and thread effects. It then shows ThreadList, or
     * MessageBubbleContent for the selected entry, with IncomingCallCard above and ActionSheet on
     * top while confirmState holds a request. Its 44 parameters spread over five change words: ten
     * slots each in changed to changed3 and four in changed4.
     */
    public static final void CommsScreen(String localCallsign, List contacts, Map threads, String selectedThreadKey,
            ActiveCommsCall activeCall, IncomingCommsCall incomingCall, boolean isLocalCaller, boolean isScreenSharingLocal,
            boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack track, Map remoteVideoTracks,
            ContentSupplier eglBaseContextProvider, boolean isFullScreen, boolean isRecordingVoiceMemo,
            ContentSupplier onDismiss, ContentSupplier onOpenFriendsHub, ClickAction2 onOpenFullscreenVideo,
            ContentSupplier onEnterPipHud, ClickAction2 onActiveThreadChanged, ComposeBoolCallback onSendText,
            ComposableLambda2 onToggleReaction, Callback2 onShareFile, Callback2 onCapturePhoto,
            Callback2 onStartVoiceMemo, Callback2 onStopAndSendVoiceMemo, ContentSupplier onCancelVoiceMemo,
            Callback2 onResolveLocalFile, Callback2 onOpenVaultFile, Callback2 onExportVaultFile,
            Callback2 onRedownloadVaultFile, ComposableLambda2 onDeleteMessage, ComposableLambda2 onDeleteFile,
            Callback2 onDeleteConversation, Callback2 onStartVoiceCall, Callback2 onStartVideoCall,
            ContentSupplier onAnswerIncomingCall, ContentSupplier onDeclineIncomingCall, ContentSupplier onEndCall,
            ContentSupplier onToggleCallMute, ContentSupplier onToggleCallVideo, ContentSupplier onSwitchCamera,
            ContentSupplier onToggleSpeakerphone, ClickAction2 onOpenContact, UiComposer composer, int changed,
            int changed1, int changed2, int changed3, int changed4) {
        composer.startRestartGroup(-878949853);
        // flag2 through flag33554432 store the unchanged values of slots 0 to 8. They are reused
        // when building changed3 and changed4 below, where the same bit positions hold other
        // callbacks.
        int flag2 = 2;
        int dirtyPart;
        if ((changed & 6) == 0) {
            dirtyPart = changed | (composer.changed(localCallsign) ? 4 : 2);
        } else {
            dirtyPart = changed;
        }
        int flag16 = 16;
        if ((changed & 0x30) == 0) {
            dirtyPart |= composer.changedInstance(contacts) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPart |= composer.changedInstance(threads) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPart |= composer.changed(selectedThreadKey) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyPart |= composer.changed(activeCall) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPart |= composer.changed(incomingCall) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPart |= composer.changed(isLocalCaller) ? 1048576 : 524288;
        }
        int flag4194304 = 4194304;
        if ((changed & 0xc00000) == 0) {
            dirtyPart |= composer.changed(isScreenSharingLocal) ? 8388608 : 4194304;
        }
        int flag33554432 = 33554432;
        if ((changed & 0x6000000) == 0) {
            dirtyPart |= composer.changed(isLocalMicMuted) ? 67108864 : 33554432;
        }
        // isSpeakerOn is the tenth slot of the first word, bits 28 to 30, so a change reports
        // 536870912 and no change 268435456.
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPart | (composer.changed(isSpeakerOn) ? 536870912 : 268435456) : dirtyPart;
        int dirtyPart1;
        if ((changed1 & 6) == 0) {
            dirtyPart1 = changed1 | (composer.changedInstance(track) ? 4 : 2);
        } else {
            dirtyPart1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyPart1 |= composer.changedInstance(remoteVideoTracks) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyPart1 |= composer.changedInstance(eglBaseContextProvider) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyPart1 |= composer.changed(isFullScreen) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyPart1 |= composer.changed(isRecordingVoiceMemo) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyPart1 |= composer.changedInstance(onDismiss) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyPart1 |= composer.changedInstance(onOpenFriendsHub) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyPart1 |= composer.changedInstance(onOpenFullscreenVideo) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyPart1 |= composer.changedInstance(onEnterPipHud) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirtyPart1 | (composer.changedInstance(onActiveThreadChanged) ? 536870912 : 268435456) : dirtyPart1;
        int dirtyPart2;
        if ((changed2 & 6) == 0) {
            dirtyPart2 = changed2 | (composer.changedInstance(onSendText) ? 4 : 2);
        } else {
            dirtyPart2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtyPart2 |= composer.changedInstance(onToggleReaction) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyPart2 |= composer.changedInstance(onShareFile) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyPart2 |= composer.changedInstance(onCapturePhoto) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyPart2 |= composer.changedInstance(onStartVoiceMemo) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtyPart2 |= composer.changedInstance(onStopAndSendVoiceMemo) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtyPart2 |= composer.changedInstance(onCancelVoiceMemo) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtyPart2 |= composer.changedInstance(onResolveLocalFile) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtyPart2 |= composer.changedInstance(onOpenVaultFile) ? 67108864 : 33554432;
        }
        int dirty2 = (changed2 & 0x30000000) == 0
                ? dirtyPart2 | (composer.changedInstance(onExportVaultFile) ? 536870912 : 268435456) : dirtyPart2;
        int dirtyPart3;
        if ((changed3 & 6) == 0) {
            dirtyPart3 = changed3 | (composer.changedInstance(onRedownloadVaultFile) ? 4 : 2);
        } else {
            dirtyPart3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirtyPart3 |= composer.changedInstance(onDeleteMessage) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirtyPart3 |= composer.changedInstance(onDeleteFile) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirtyPart3 |= composer.changedInstance(onDeleteConversation) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirtyPart3 |= composer.changedInstance(onStartVoiceCall) ? 16384 : flag8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirtyPart3 |= composer.changedInstance(onStartVideoCall) ? 131072 : flag65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirtyPart3 |= composer.changedInstance(onAnswerIncomingCall) ? 1048576 : flag524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirtyPart3 |= composer.changedInstance(onDeclineIncomingCall) ? 8388608 : flag4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirtyPart3 |= composer.changedInstance(onEndCall) ? 67108864 : flag33554432;
        }
        int dirty3 = (changed3 & 0x30000000) == 0
                ? dirtyPart3 | (composer.changedInstance(onToggleCallMute) ? 536870912 : 268435456) : dirtyPart3;
        int dirtyPart4;
        if ((changed4 & 6) == 0) {
            dirtyPart4 = changed4 | (composer.changedInstance(onToggleCallVideo) ? 4 : flag2);
        } else {
            dirtyPart4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirtyPart4 |= composer.changedInstance(onSwitchCamera) ? 32 : flag16;
        }
        if ((changed4 & 0x180) == 0) {
            dirtyPart4 |= composer.changedInstance(onToggleSpeakerphone) ? 256 : flag128;
        }
        int dirty4 = (changed4 & 0xc00) == 0
                ? dirtyPart4 | (composer.changedInstance(onOpenContact) ? 2048 : flag1024) : dirtyPart4;
        // All four full words must pass the ten-slot test (0x12492493 against 0x12492492), and
        // changed4's four slots must pass 0x493 against 1170. A single changed parameter blocks
        // the skip. For example, onOpenContact sits at bits 10 to 12 of dirty4; when it changed it
        // holds 2048, bit 10 is clear and the body runs.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (0x12492493 & dirty2) == 306783378
                && (0x12492493 & dirty3) == 306783378 && (dirty4 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(730177422);
            // (dirty & 0x1c00) == 2048 means selectedThreadKey, slot 3, changed. Only then is
            // selectedKeyState recreated with the new key. While the caller keeps passing the same
            // key, the state keeps whatever the lambdas holding selectedKeyState wrote to it, so a
            // selection made on this screen survives recompositions until the caller supplies a
            // different key.
            int keyChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object cachedSelected = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (keyChanged != 0 || cachedSelected == empty) {
                cachedSelected = SnapshotFactory.stateOf(selectedThreadKey);
                composer.updateRememberedValue(cachedSelected);
            }
            MutableValue selectedKeyState = (MutableValue) cachedSelected;
            // vaultVisibleState starts as false and is created only on the first pass, never
            // recreated later. In this method only ThreadChangeEffect and the StateSetterLambda
            // toggle receive it, besides the read that passes its value to the conversation.
            Object cachedVaultVisible = ComposeSupport.nextGroupValue(730180209, composer);
            if (cachedVaultVisible == empty) {
                cachedVaultVisible = SnapshotFactory.stateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedVaultVisible);
            }
            MutableValue vaultVisibleState = (MutableValue) cachedVaultVisible;
            // confirmState holds a ConfirmRequest or null and starts null. In this method, only
            // the objects it is handed to can change it. Whenever it is non-null at the end of
            // this method, ActionSheet is drawn from its title and message.
            Object cachedConfirm = ComposeSupport.nextGroupValue(730182116, composer);
            if (cachedConfirm == empty) {
                cachedConfirm = SnapshotFactory.stateOf(null);
                composer.updateRememberedValue(cachedConfirm);
            }
            MutableValue confirmState = (MutableValue) cachedConfirm;
            composer.endReplaceGroup();
            // The coroutine scope is wrapped in a ScopeHolder and stored once.
            // ChannelValidator.rememberScope runs only on the first pass, and every later pass
            // reuses the same AppScope.
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                AppScope newScope = ChannelValidator.rememberScope(composer);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                cachedScope = holder;
            }
            AppScope scope = ((ScopeHolder) cachedScope).scope;
            composer.startReplaceGroup(730187417);
            // playingState, players and playbackToken together describe voice-memo playback.
            // players and playbackToken are one-element arrays, so the effect and action objects
            // below share and change them by reference, and writing into them does not trigger
            // recomposition. playingState is a MutableState, as the casts further down show.
            Object cachedPlaying = composer.rememberedValue();
            if (cachedPlaying == empty) {
                cachedPlaying = SnapshotFactory.stateOf(null);
                composer.updateRememberedValue(cachedPlaying);
            }
            MutableValue playingState = (MutableValue) cachedPlaying;
            Object cachedPlayers = ComposeSupport.nextGroupValue(730189687, composer);
            if (cachedPlayers == empty) {
                // Slot 0 holds the current MediaPlayer or null. stopPlayback empties it before
                // stopping and releasing the old player.
                cachedPlayers = new MediaPlayer[]{null};
                composer.updateRememberedValue(cachedPlayers);
            }
            MediaPlayer[] players = (MediaPlayer[]) cachedPlayers;
            Object cachedToken = ComposeSupport.nextGroupValue(730191689, composer);
            if (cachedToken == empty) {
                // playbackToken[0] starts at 0, and each stopPlayback call adds one to it.
                int[] newToken = {0};
                composer.updateRememberedValue(newToken);
                cachedToken = newToken;
            }
            int[] playbackToken = (int[]) cachedToken;
            composer.endReplaceGroup();
            UnitKey unitKey = UnitKey.INSTANCE;
            composer.startReplaceGroup(730265788);
            // The two arrays are remembered once, so their identity never changes and
            // playbackChanged stays false after the first pass. In effect, the dispose object is
            // rebuilt only when onActiveThreadChanged's slot, bits 28 to 30 of dirty1, holds the
            // changed value 536870912.
            boolean playbackChanged = composer.changedInstance(playbackToken) | composer.changedInstance(players);
            int threadChangedBits = dirty1 & 0x70000000;
            boolean disposeInvalid = playbackChanged | threadChangedBits == 536870912;
            Object cachedDispose = composer.rememberedValue();
            if (disposeInvalid || cachedDispose == empty) {
                cachedDispose = new ActiveThreadEffect(onActiveThreadChanged, playbackToken, players, playingState, 0);
                composer.updateRememberedValue(cachedDispose);
            }
            ClickAction2 disposeEffect = (ClickAction2) cachedDispose;
            composer.endReplaceGroup();
            // The effect is registered with UnitKey.INSTANCE, a constant, so its key never differs
            // between passes. Only the object built above carries the current callback and
            // playback holders.
            ChannelValidator.disposableEffect(unitKey, disposeEffect, composer);
            // hasActiveCall is handed to launchedEffect1 instead of the call itself, so that call
            // receives only whether a call exists, not which call it is.
            Boolean hasActiveCall = activeCall != null;
            composer.startReplaceGroup(730270538);
            // (dirty & 0xe000) == 16384 means activeCall, slot 4, changed. CallPlaybackEffect
            // captures the call together with the playback holders, so it must be rebuilt when the
            // call object differs.
            boolean callEffectInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(playbackToken)
                    | composer.changedInstance(players);
            Object cachedCallEffect = composer.rememberedValue();
            if (callEffectInvalid || cachedCallEffect == empty) {
                CallPlaybackEffect callEffect = new CallPlaybackEffect(activeCall, playbackToken, players,
                        playingState, null);
                composer.updateRememberedValue(callEffect);
                cachedCallEffect = callEffect;
            }
            Callback2 callPlaybackEffect = (Callback2) cachedCallEffect;
            composer.endReplaceGroup();
            ChannelValidator.launchedEffect1(hasActiveCall, composer, callPlaybackEffect);
            // The selected key is read from state during composition, so a write by any lambda
            // holding selectedKeyState recomposes this screen and reaches the thread effect
            // started below.
            String selectedKey = getSelectedKey(selectedKeyState);
            composer.startReplaceGroup(730273760);
            // Rebuilt when onActiveThreadChanged changed (the same slot test as for the dispose
            // effect) or when selectedKeyState is a new object. That happens when the caller's key
            // changes and the state is reseeded above.
            boolean threadEffectInvalid = threadChangedBits == 536870912 | composer.changed(selectedKeyState)
                    | composer.changedInstance(playbackToken) | composer.changedInstance(players);
            Object cachedThreadEffect = composer.rememberedValue();
            if (threadEffectInvalid || cachedThreadEffect == empty) {
                cachedThreadEffect = new ThreadChangeEffect(onActiveThreadChanged, selectedKeyState,
                        vaultVisibleState, playbackToken, players, playingState, null);
                composer.updateRememberedValue(cachedThreadEffect);
            }
            Callback2 threadChangeEffect = (Callback2) cachedThreadEffect;
            composer.endReplaceGroup();
            ChannelValidator.launchedEffect1(selectedKey, composer, threadChangeEffect);
            composer.startReplaceGroup(730282826);
            boolean entriesInvalid = composer.changed(contacts) | composer.changed(threads);
            Object cachedEntries = composer.rememberedValue();
            if (entriesInvalid || cachedEntries == empty) {
                // Saved contacts first, matched to their threads; threads without a contact are appended.
                Set knownKeys = new LinkedHashSet<>();
                // knownKeys is a LinkedHashSet, so a key produced twice is stored once, for
                // example when two contacts match the same thread. entries can still hold two
                // entries with that key.
                ArrayList entries = new ArrayList<>();
                // contacts must hold SavedContact items and threads must hold CommsThread values,
                // or the casts here and below fail. Each contact scans every thread value from the
                // start, so one thread can be matched by more than one contact.
                for (SavedContact contact : (List<SavedContact>) contacts) {
                    Iterator iterator = ((Iterable) threads.values()).iterator();
                    Object candidate;
                    CommsThread thread;
                    // The loop stops at the first thread whose threadKey equals the contact's
                    // username or name, whose friendUsername equals a non-blank username, or whose
                    // friendCallsign equals the name; if none matches, candidate ends as null. For
                    // example, a contact named Kim with a blank username matches a thread whose
                    // friendCallsign is Kim through the last test.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        thread = (CommsThread) candidate;
                    } while (!StringUtils.equalsSafe(thread.threadKey, contact.username)
                            && !StringUtils.equalsSafe(thread.threadKey, contact.name)
                            && (StringChecks.isBlank(contact.username)
                            || !StringUtils.equalsSafe(thread.friendUsername, contact.username))
                            && !StringUtils.equalsSafe(thread.friendCallsign, contact.name));
                    CommsThread matched = (CommsThread) candidate;
                    String key;
                    // When there is no matched thread or its key is null, the key is the contact's
                    // username trimmed and lowercased with Locale.ROOT, so " Alice " gives
                    // "alice". If that result is empty, the trimmed, lowercased name is used
                    // instead.
                    if (matched == null || (key = matched.threadKey) == null) {
                        String trimmed = StringChecks.trim(contact.username).toString();
                        Locale locale = Locale.ROOT;
                        key = Helpers.toLowerCaseChecked(locale, "ROOT", trimmed, locale, "toLowerCase(...)");
                        if (key.length() == 0) {
                            key = StringChecks.trim(contact.name).toString().toLowerCase(locale);
                        }
                    }
                    knownKeys.add(key);
                    String name = contact.name;
                    String displayName = contact.getDisplayName();
                    String username = contact.username;
                    // A blank contact username is replaced by the matched thread's friendUsername,
                    // or by an empty string when there is no match or that field is null.
                    if (StringChecks.isBlank(username)) {
                        if (matched != null) {
                            username = matched.friendUsername;
                        } else {
                            username = null;
                        }
                        if (username == null) {
                            username = "";
                        }
                    }
                    boolean favorite = contact.isFavorite();
                    boolean online = contact.isOnlineNow();
                    // Contact entries take their favorite and online flags from the contact and
                    // carry both the matched thread, which may be null, and the contact itself.
                    entries.add(new FriendEntry2(key, name, displayName, username, favorite, online, true, matched,
                            contact));
                }
                // A thread is appended only when its map key is not among the keys used by contact
                // entries. Its callsign fills both name fields, favorite and online are false, and
                // no contact is attached. This test uses the map key, while the first loop
                // recorded threadKey values, so a matched thread is only left out when the two
                // agree.
                for (Map.Entry entry : (Set<Map.Entry>) threads.entrySet()) {
                    String key = (String) entry.getKey();
                    CommsThread value = (CommsThread) entry.getValue();
                    if (!knownKeys.contains(key)) {
                        String callsign = value.friendCallsign;
                        String username = value.friendUsername;
                        entries.add(new FriendEntry2(key, callsign, callsign, username, false, false, false, value,
                                null));
                    }
                }
                // The final order comes from a comparator chain: ChainedComparator(2) wraps (4),
                // which wraps (3), which wraps EntryComparator(7). The ordering rules live in
                // those classes, and the list returned by ListOps.sortedWith is what gets
                // remembered.
                EntryComparator baseOrder = new EntryComparator(7);
                ChainedComparator chained = new ChainedComparator(3, baseOrder);
                ChainedComparator chainedTwice = new ChainedComparator(4, chained);
                cachedEntries = ListOps.sortedWith(entries, new ChainedComparator(2, chainedTwice));
                composer.updateRememberedValue(cachedEntries);
            }
            List list = (List) cachedEntries;
            composer.endReplaceGroup();
            String currentKey = getSelectedKey(selectedKeyState);
            composer.startReplaceGroup(730360220);
            // The selection is recomputed when the current key or the entry list differs by
            // equality from the last pass.
            boolean selectionInvalid = composer.changed(currentKey) | composer.changed(list);
            Object cachedSelection = composer.rememberedValue();
            if (selectionInvalid || cachedSelection == empty) {
                // With a key set, the first entry whose threadKey equals it, whose callsign equals
                // it, or whose non-blank username equals it becomes the selection; continue skips
                // every other entry. No match, or no key, leaves the selection null, and the
                // thread list is shown. For example, a key "alice" that matches only an entry's
                // username still opens that conversation.
                if (getSelectedKey(selectedKeyState) != null) {
                    Iterator iterator = list.iterator();
                    while (true) {
                        Object found;
                        if (iterator.hasNext()) {
                            found = iterator.next();
                            FriendEntry2 candidateEntry = (FriendEntry2) found;
                            if (!StringUtils.equalsSafe(candidateEntry.threadKey, getSelectedKey(selectedKeyState))) {
                                String key = getSelectedKey(selectedKeyState);
                                if (!StringUtils.equalsSafe(candidateEntry.callsign, key)
                                        && (StringChecks.isBlank(candidateEntry.getUsername())
                                        || !StringUtils.equalsSafe(candidateEntry.getUsername(),
                                        getSelectedKey(selectedKeyState)))) {
                                    continue;
                                }
                            }
                        } else {
                            found = null;
                        }
                        cachedSelection = (FriendEntry2) found;
                        break;
                    }
                } else {
                    cachedSelection = null;
                }
                composer.updateRememberedValue(cachedSelection);
            }
            FriendEntry2 selectedEntry = (FriendEntry2) cachedSelection;
            composer.endReplaceGroup();
            composer.startReplaceGroup(730373297);
            boolean selectedChanged = composer.changed(selectedKeyState);
            int recordingBits = dirty1 & 0xe000;
            int cancelMemoBits = dirty2 & 0x380000;
            int dismissBits = dirty1 & 0x70000;
            // BackPressAction captures the recording flag, onCancelVoiceMemo, onDismiss and
            // selectedKeyState. It is rebuilt when the state object is new or when
            // isRecordingVoiceMemo (slot 4 of dirty1), onCancelVoiceMemo (slot 6 of dirty2) or
            // onDismiss (slot 5 of dirty1) reports changed.
            boolean backInvalid = selectedChanged | recordingBits == 16384 | cancelMemoBits == 1048576
                    | dismissBits == 131072;
            Object cachedBack = composer.rememberedValue();
            if (backInvalid || cachedBack == empty) {
                BackPressAction backAction = new BackPressAction(isRecordingVoiceMemo, onCancelVoiceMemo, onDismiss,
                        selectedKeyState, 0);
                composer.updateRememberedValue(backAction);
                cachedBack = backAction;
            }
            ContentSupplier onBack = (ContentSupplier) cachedBack;
            composer.endReplaceGroup();
            // The remembered back action is handed to CoroutineLauncher.backHandler on every pass,
            // so back handling follows whatever BackPressAction does with the values it captured.
            CoroutineLauncher.backHandler(false, onBack, composer, 0, 1);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier background = androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c(),
                    BrushPalette.chassisBrush(), null, 6);
            composer.startReplaceGroup(730386102);
            // interactions and noOp are remembered once and passed with the background into the
            // modifier built below, so the same instances reach it on every pass.
            Object cachedInteractions = composer.rememberedValue();
            if (cachedInteractions == empty) {
                cachedInteractions = new PressInteractions();
                composer.updateRememberedValue(cachedInteractions);
            }
            PressInteractions interactions = (PressInteractions) cachedInteractions;
            Object cachedNoOp = ComposeSupport.nextGroupValue(730387793, composer);
            if (cachedNoOp == empty) {
                cachedNoOp = new NoOpAction(1);
                composer.updateRememberedValue(cachedNoOp);
            }
            ContentSupplier noOp = (ContentSupplier) cachedNoOp;
            composer.endReplaceGroup();
            // The chain is built inside out. The background modifier is wrapped by padForKeyboard,
            // then padForSystemBars, then insetsPadding with InsetsSpec(3, 8); reordering these
            // wrappers changes which padding applies first.
            UiModifier rootModifier = ComposeHelper.insetsPadding(UiFactories.padForSystemBars(
                    UiFactories.padForKeyboard(androidx.compose.foundation.a.e(background, interactions, null, false,
                    null, noOp, 28))), new InsetsSpec(3, 8));
            // Emits the root box node with the same steps used for every layout node in this file.
            // The key hash and locals are read and the modifier is materialized. A reusable node
            // is started, created on the first pass and reused afterwards, and then the measure
            // policy, locals, key hash and modifier are set on it. Each such node must later be
            // closed with endNode or end(true) in reverse order.
            BoxPolicy boxPolicy = BoxDefaults.rememberBoxPolicy(Alignments.boxAlignment, false);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, rootModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, NodeOps.setMeasurePolicy());
            NodeUpdater.set(locals, composer, NodeOps.setLocals());
            NodeSetter keySetter = NodeOps.setKeyHash();
            // The key hash is written only while inserting or when the remembered hash differs, so
            // an unchanged node is not updated again.
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, keySetter);
            }
            NodeUpdater.set(materialized, composer, NodeOps.setModifier());
            // A child column of the box. The incoming-call card and the list or conversation are
            // emitted into it, so the two endNode calls after them close this column first and
            // then the box.
            UiModifier columnModifier = androidx.compose.foundation.layout.c.c();
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnPolicy(Arrangements.TOP, Alignments.START,
                    composer, 0);
            int keyHash2 = composer.getCompoundKeyHash();
            LocalsMap locals2 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized2 = ComposeHelper.materializeModifier(composer, columnModifier);
            NodeConstructor constructor2 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, NodeOps.setMeasurePolicy());
            NodeUpdater.set(locals2, composer, NodeOps.setLocals());
            NodeSetter keySetter2 = NodeOps.setKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, keySetter2);
            }
            NodeUpdater.set(materialized2, composer, NodeOps.setModifier());
            composer.startReplaceGroup(-1284212904);
            // The incoming-call card sits at the top of the column and appears only while
            // incomingCall is non-null. The surrounding replace group keeps later slots in place
            // whether or not it is shown.
            if (incomingCall != null) {
                composer.startReplaceGroup(-1284208350);
                // AnswerAction captures the answer callback, the incoming call and
                // selectedKeyState. It is rebuilt when onAnswerIncomingCall (slot 6 of dirty3) or
                // incomingCall (slot 5 of dirty) changed, or when the state object is new.
                boolean answerInvalid = (dirty3 & 0x380000) == 1048576 | composer.changed(selectedKeyState)
                        | (dirty & 0x70000) == 131072;
                Object cachedAnswer = composer.rememberedValue();
                if (answerInvalid || cachedAnswer == empty) {
                    cachedAnswer = new AnswerAction(onAnswerIncomingCall, incomingCall, selectedKeyState, 1);
                    composer.updateRememberedValue(cachedAnswer);
                }
                ContentSupplier onAnswer = (ContentSupplier) cachedAnswer;
                composer.endReplaceGroup();
                // dirty >> 15 & 0xe moves incomingCall's slot, bits 16 to 18, to slot 0 of
                // IncomingCallCard, and dirty3 >> 15 & 0x380 moves onDeclineIncomingCall, bits 22
                // to 24, to its slot 2. 0xc00 sets both low bits of the modifier slot, so the card
                // does not compare it. onAnswer gets no bits, so the card asks the composer about
                // it.
                IncomingCallCard(incomingCall, onAnswer, onDeclineIncomingCall,
                        androidx.compose.foundation.layout.b.j(modifierRoot, 12, 8), composer,
                        dirty >> 15 & 0xe | 0xc00 | dirty3 >> 15 & 0x380, 0);
            }
            composer.endReplaceGroup();
            // A null selection, whether no key is set or the key matches no entry, shows the list;
            // otherwise the conversation for selectedEntry is shown. Each branch has its own
            // replace group, so their remembered slots never mix.
            if (selectedEntry == null) {
                composer.startReplaceGroup(-1155345565);
                composer.startReplaceGroup(-1284186273);
                int hubInvalid = ((dirty1 & 0x380000) == 1048576 ? 1 : 0) | (dismissBits == 131072 ? 1 : 0);
                Object cachedHub = composer.rememberedValue();
                if (hubInvalid != 0 || cachedHub == empty) {
                    // FriendsHubLambda captures onDismiss and onOpenFriendsHub, so it is rebuilt
                    // when either of their slots (5 or 6 of dirty1) reports changed.
                    cachedHub = new FriendsHubLambda(onDismiss, onOpenFriendsHub, 2);
                    composer.updateRememberedValue(cachedHub);
                }
                ContentSupplier openHub = (ContentSupplier) cachedHub;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284181379);
                boolean selectChanged = composer.changed(selectedKeyState);
                Object cachedSelect = composer.rememberedValue();
                if (selectChanged || cachedSelect == empty) {
                    // ClearSearchLambda receives selectedKeyState and becomes ThreadList's select
                    // callback. It is rebuilt only when the state object itself is new.
                    cachedSelect = new ClearSearchLambda(selectedKeyState, 0);
                    composer.updateRememberedValue(cachedSelect);
                }
                ClickAction2 selectThread = (ClickAction2) cachedSelect;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284177602);
                int deleteInvalid = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
                Object cachedDelete = composer.rememberedValue();
                if (deleteInvalid != 0 || cachedDelete == empty) {
                    // The list's delete callback captures onDeleteConversation and confirmState.
                    // It is rebuilt when onDeleteConversation, slot 3 of dirty3, changed.
                    cachedDelete = new MultiActionLambda(1, onDeleteConversation, confirmState);
                    composer.updateRememberedValue(cachedDelete);
                }
                ClickAction2 deleteThread = (ClickAction2) cachedDelete;
                composer.endReplaceGroup();
                // dirty >> 9 & 0x70 carries activeCall from bits 13 to 15 to ThreadList's slot 1,
                // and dirty1 >> 9 & 0x380 carries onDismiss from bits 16 to 18 to slot 2, onClose.
                // The list and the three remembered lambdas get no bits, so ThreadList asks the
                // composer about them.
                ThreadList(list, activeCall, onDismiss, openHub, selectThread, deleteThread, composer,
                        dirty >> 9 & 0x70 | dirty1 >> 9 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1154085942);
                // An entry without a thread gets a new empty CommsThread built from its key,
                // callsign and username. It is a new object on every pass, so the
                // changedInstance(thread) tests below report a change each time for such an entry
                // and the callbacks that capture the thread are rebuilt.
                CommsThread thread = selectedEntry.getThread();
                if (thread == null) {
                    String username = selectedEntry.getUsername();
                    String threadKey = selectedEntry.threadKey;
                    String callsign = selectedEntry.callsign;
                    thread = new CommsThread(threadKey, callsign, username);
                }
                int callInThread;
                // A call belongs to this conversation when its thread key equals the entry's key.
                // Then threadCall is the call and otherCallActive is false. A call in another
                // thread gives a null threadCall and otherCallActive true, and with no call both
                // are off.
                if (activeCall != null && StringUtils.equalsSafe(activeCall.getThreadKey(), selectedEntry.threadKey)) {
                    callInThread = 1;
                } else {
                    callInThread = 0;
                }
                boolean vaultVisible = (Boolean) vaultVisibleState.getValue();
                ActiveCommsCall threadCall = callInThread != 0 ? activeCall : null;
                boolean otherCallActive = activeCall != null && callInThread == 0;
                String playingKey = getStateText(playingState);
                composer.startReplaceGroup(-1284109497);
                boolean recordingChanged;
                if (recordingBits == 16384) {
                    recordingChanged = true;
                } else {
                    recordingChanged = false;
                }
                // MessageLambda, the close action, captures the recording flag, onCancelVoiceMemo
                // and selectedKeyState, so a change to either slot or to the state object rebuilds
                // it. alwaysTrue is set to true on both paths, so in the contact test further down
                // it acts as the constant true.
                boolean closeInvalid = cancelMemoBits == 1048576 | recordingChanged | composer.changed(selectedKeyState);
                Object cachedClose = composer.rememberedValue();
                boolean alwaysTrue;
                if (!closeInvalid && cachedClose != empty) {
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    cachedClose = new MessageLambda(isRecordingVoiceMemo, onCancelVoiceMemo, selectedKeyState);
                    composer.updateRememberedValue(cachedClose);
                }
                ContentSupplier onCloseThread = (ContentSupplier) cachedClose;
                // The vault toggle is remembered once because it only needs vaultVisibleState,
                // whose identity never changes.
                Object cachedToggleVault = ComposeSupport.nextGroupValue(-1284103251, composer);
                if (cachedToggleVault == empty) {
                    cachedToggleVault = new StateSetterLambda(vaultVisibleState, 2);
                    composer.updateRememberedValue(cachedToggleVault);
                }
                ContentSupplier toggleVault = (ContentSupplier) cachedToggleVault;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284096723);
                // The voice and video start actions capture selectedEntry. They are rebuilt when
                // the entry instance differs or when onStartVoiceCall (slot 4 of dirty3) or
                // onStartVideoCall (slot 5) changed; the trailing 0 and 1 are the only difference
                // between the two CallActionLambda instances.
                boolean voiceCallChanged = (dirty3 & 0xe000) == 16384;
                boolean voiceCallInvalid = composer.changedInstance(selectedEntry) | voiceCallChanged;
                Object cachedVoiceCall = composer.rememberedValue();
                if (voiceCallInvalid || cachedVoiceCall == empty) {
                    cachedVoiceCall = new CallActionLambda(onStartVoiceCall, selectedEntry, 0);
                    composer.updateRememberedValue(cachedVoiceCall);
                }
                ContentSupplier startVoiceCall = (ContentSupplier) cachedVoiceCall;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284093235);
                boolean videoCallChanged = (dirty3 & 0x70000) == 131072;
                boolean videoCallInvalid = composer.changedInstance(selectedEntry) | videoCallChanged;
                Object cachedVideoCall = composer.rememberedValue();
                if (videoCallInvalid || cachedVideoCall == empty) {
                    cachedVideoCall = new CallActionLambda(onStartVideoCall, selectedEntry, 1);
                    composer.updateRememberedValue(cachedVideoCall);
                }
                ContentSupplier startVideoCall = (ContentSupplier) cachedVideoCall;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284080415);
                // sendText, toggleReaction, shareFile, capturePhoto, startMemo and stopAndSendMemo
                // follow one rule: rebuild when the caller's callback, slots 0 to 5 of dirty2,
                // reports changed, or when the captured entry or thread instance differs. The
                // changed values tested are 4, 32, 256, 2048, 16384 and 131072.
                boolean sendTextInvalid = (dirty2 & 0xe) == 4 | composer.changedInstance(selectedEntry);
                Object cachedSendText = composer.rememberedValue();
                if (sendTextInvalid || cachedSendText == empty) {
                    cachedSendText = new ContentCallback(1, onSendText, selectedEntry);
                    composer.updateRememberedValue(cachedSendText);
                }
                Callback2 sendText = (Callback2) cachedSendText;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284076303);
                boolean reactionChanged = (dirty2 & 0x70) == 32;
                // The reaction toggle captures the thread rather than the entry, so it follows the
                // thread's identity instead.
                boolean reactionInvalid = composer.changedInstance(thread) | reactionChanged;
                Object cachedReaction = composer.rememberedValue();
                if (reactionInvalid || cachedReaction == empty) {
                    cachedReaction = new ContentCallback(2, onToggleReaction, thread);
                    composer.updateRememberedValue(cachedReaction);
                }
                Callback2 toggleReaction = (Callback2) cachedReaction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284072856);
                boolean shareInvalid = (dirty2 & 0x380) == 256 | composer.changedInstance(selectedEntry);
                Object cachedShare = composer.rememberedValue();
                if (shareInvalid || cachedShare == empty) {
                    cachedShare = new CallActionLambda(onShareFile, selectedEntry, 2);
                    composer.updateRememberedValue(cachedShare);
                }
                ContentSupplier shareFile = (ContentSupplier) cachedShare;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284069589);
                boolean photoInvalid = (dirty2 & 0x1c00) == 2048 | composer.changedInstance(selectedEntry);
                Object cachedPhoto = composer.rememberedValue();
                if (photoInvalid || cachedPhoto == empty) {
                    cachedPhoto = new CallActionLambda(onCapturePhoto, selectedEntry, 3);
                    composer.updateRememberedValue(cachedPhoto);
                }
                ContentSupplier capturePhoto = (ContentSupplier) cachedPhoto;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284066163);
                boolean startMemoInvalid = (dirty2 & 0xe000) == 16384 | composer.changedInstance(selectedEntry);
                Object cachedStartMemo = composer.rememberedValue();
                if (startMemoInvalid || cachedStartMemo == empty) {
                    cachedStartMemo = new CallActionLambda(onStartVoiceMemo, selectedEntry, 4);
                    composer.updateRememberedValue(cachedStartMemo);
                }
                ContentSupplier startMemo = (ContentSupplier) cachedStartMemo;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284062477);
                boolean stopMemoInvalid = (dirty2 & 0x70000) == 131072 | composer.changedInstance(selectedEntry);
                Object cachedStopMemo = composer.rememberedValue();
                if (stopMemoInvalid || cachedStopMemo == empty) {
                    cachedStopMemo = new CallActionLambda(onStopAndSendVoiceMemo, selectedEntry, 5);
                    composer.updateRememberedValue(cachedStopMemo);
                }
                ContentSupplier stopAndSendMemo = (ContentSupplier) cachedStopMemo;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284056735);
                // resolveBits is onResolveLocalFile's slot, bits 22 to 24 of dirty2, and 8388608
                // is its changed value. It is tested twice because VaultFileLambda, the memo
                // player built next, also captures onResolveLocalFile.
                int resolveBits = 0x1c00000 & dirty2;
                boolean resolveInvalid = resolveBits == 8388608 | composer.changedInstance(thread);
                Object cachedResolve = composer.rememberedValue();
                if (resolveInvalid || cachedResolve == empty) {
                    cachedResolve = new VaultFileActionLambda(onResolveLocalFile, thread, 3);
                    composer.updateRememberedValue(cachedResolve);
                }
                ClickAction2 resolveLocalFile = (ClickAction2) cachedResolve;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284053470);
                // The play action captures the thread, the playback holders, the scope,
                // playingState and onResolveLocalFile. The holders and the scope are remembered
                // once, so in practice only the thread and the resolve callback make it rebuild.
                boolean playInvalid = resolveBits == 8388608 | (composer.changedInstance(playbackToken)
                        | composer.changedInstance(players) | composer.changedInstance(scope))
                        | composer.changedInstance(thread);
                Object cachedPlay = composer.rememberedValue();
                if (playInvalid || cachedPlay == empty) {
                    VaultFileLambda playAction = new VaultFileLambda(thread, playbackToken, scope, playingState,
                            players, onResolveLocalFile);
                    composer.updateRememberedValue(playAction);
                    cachedPlay = playAction;
                }
                ClickAction2 playMemo = (ClickAction2) cachedPlay;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284050374);
                // openVaultFile, exportVaultFile and redownloadVaultFile are VaultFileActionLambda
                // instances built with trailing 0, 1 and 2; resolveLocalFile uses 3. Each is
                // rebuilt when its own callback changed (slots 8 and 9 of dirty2, slot 0 of
                // dirty3) or when the thread instance differs.
                boolean openChanged = (dirty2 & 0xe000000) == 67108864;
                boolean openInvalid = composer.changedInstance(thread) | openChanged;
                Object cachedOpen = composer.rememberedValue();
                if (openInvalid || cachedOpen == empty) {
                    cachedOpen = new VaultFileActionLambda(onOpenVaultFile, thread, 0);
                    composer.updateRememberedValue(cachedOpen);
                }
                ClickAction2 openVaultFile = (ClickAction2) cachedOpen;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284047456);
                boolean exportChanged = (dirty2 & 0x70000000) == 536870912;
                boolean exportInvalid = composer.changedInstance(thread) | exportChanged;
                Object cachedExport = composer.rememberedValue();
                if (exportInvalid || cachedExport == empty) {
                    cachedExport = new VaultFileActionLambda(onExportVaultFile, thread, 1);
                    composer.updateRememberedValue(cachedExport);
                }
                ClickAction2 exportVaultFile = (ClickAction2) cachedExport;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284044220);
                boolean redownloadChanged = (dirty3 & 0xe) == 4;
                boolean redownloadInvalid = composer.changedInstance(thread) | redownloadChanged;
                Object cachedRedownload = composer.rememberedValue();
                if (redownloadInvalid || cachedRedownload == empty) {
                    cachedRedownload = new VaultFileActionLambda(onRedownloadVaultFile, thread, 2);
                    composer.updateRememberedValue(cachedRedownload);
                }
                ClickAction2 redownloadVaultFile = (ClickAction2) cachedRedownload;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284039961);
                // Both delete actions capture the entry, the callback, the thread, the playback
                // holders and confirmState, and differ only in the callback and the trailing 0 or
                // 1. onDeleteMessage is slot 1 of dirty3, with changed value 32, and onDeleteFile
                // is slot 2, with changed value 256.
                boolean deleteMessageInvalid = composer.changedInstance(selectedEntry)
                        | composer.changedInstance(playbackToken) | composer.changedInstance(players)
                        | (dirty3 & 0x70) == 32 | composer.changedInstance(thread);
                Object cachedDeleteMessage = composer.rememberedValue();
                if (deleteMessageInvalid || cachedDeleteMessage == empty) {
                    DeleteConfirmAction deleteMessageAction = new DeleteConfirmAction(selectedEntry, onDeleteMessage,
                            thread, (MutableState) playingState, playbackToken, players, (MutableState) confirmState, 0);
                    composer.updateRememberedValue(deleteMessageAction);
                    cachedDeleteMessage = deleteMessageAction;
                }
                ClickAction2 deleteMessage = (ClickAction2) cachedDeleteMessage;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1284009235);
                boolean deleteFileInvalid = composer.changedInstance(selectedEntry)
                        | composer.changedInstance(playbackToken) | composer.changedInstance(players)
                        | (dirty3 & 0x380) == 256 | composer.changedInstance(thread);
                Object cachedDeleteFile = composer.rememberedValue();
                if (deleteFileInvalid || cachedDeleteFile == empty) {
                    DeleteConfirmAction deleteFileAction = new DeleteConfirmAction(selectedEntry, onDeleteFile, thread,
                            (MutableState) playingState, playbackToken, players, (MutableState) confirmState, 1);
                    composer.updateRememberedValue(deleteFileAction);
                    cachedDeleteFile = deleteFileAction;
                }
                ClickAction2 deleteFile = (ClickAction2) cachedDeleteFile;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1283987963);
                // The conversation delete action also captures selectedKeyState, so a new
                // selection state object rebuilds it too; onDeleteConversation is slot 3 of
                // dirty3.
                boolean deleteConversationInvalid = composer.changedInstance(selectedEntry)
                        | composer.changedInstance(playbackToken) | composer.changedInstance(players)
                        | (dirty3 & 0x1c00) == 2048 | composer.changedInstance(thread)
                        | composer.changed(selectedKeyState);
                Object cachedDeleteConversation = composer.rememberedValue();
                if (deleteConversationInvalid || cachedDeleteConversation == empty) {
                    VaultActions deleteConversationAction = new VaultActions(selectedEntry, onDeleteConversation,
                            thread, playbackToken, players, (MutableState) playingState, (MutableState) selectedKeyState, (MutableState) confirmState);
                    composer.updateRememberedValue(deleteConversationAction);
                    cachedDeleteConversation = deleteConversationAction;
                }
                ContentSupplier deleteConversation = (ContentSupplier) cachedDeleteConversation;
                composer.endReplaceGroup();
                // openContact stays null when the entry has no saved contact. MessageBubbleContent
                // shows its contact button only for a non-null onOpenContact, so such entries get
                // no contact button.
                SavedContact contact = selectedEntry.getContact();
                composer.startReplaceGroup(-1283966190);
                ContentSupplier openContact;
                if (contact == null) {
                    openContact = null;
                } else {
                    composer.startReplaceGroup(1208570596);
                    // With alwaysTrue constant, this is true when onOpenContact, slot 3 of dirty4,
                    // holds the changed value 2048, or when the contact differs by equality.
                    boolean contactInvalid = ((dirty4 & 0x1c00) != 2048 ? false : alwaysTrue)
                            | composer.changed(contact);
                    Object cachedContact = composer.rememberedValue();
                    if (contactInvalid || cachedContact == empty) {
                        cachedContact = new ContactLambda(onOpenContact, contact, 0);
                        composer.updateRememberedValue(cachedContact);
                    }
                    openContact = (ContentSupplier) cachedContact;
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
                // dirty1 << 3 shifts every dirty1 slot up one position. It moves
                // onOpenFullscreenVideo and onEnterPipHud from slots 7 and 8 into the callee's
                // slots 8 and 9, because the callee puts onBack and onToggleVault at slots 6 and
                // 7.
                int shifted1 = dirty1 << 3;
                // dirty4 << 12 moves onToggleCallVideo, onSwitchCamera and onToggleSpeakerphone
                // from slots 0 to 2 of dirty4 to slots 4 to 6 of the callee's third word. In the
                // same call, dirty3 >> 18 brings onEndCall and onToggleCallMute to its slots 2 and
                // 3, and dirty2 >> 9 brings onCancelVoiceMemo to slot 3 of its fourth word.
                int shifted4 = dirty4 << 12;
                // In the first word, localCallsign keeps slot 0 and slots 6 to 9, isLocalCaller to
                // isSpeakerOn, keep their positions. 0x240 sets bits 6 and 9, which make
                // MessageBubbleContent compare entry and thread with changedInstance. In the
                // second word, track through isRecordingVoiceMemo stay in place, and 0xc00000 sets
                // both low bits of the onToggleVault slot because toggleVault is remembered once.
                MessageBubbleContent(localCallsign, selectedEntry, thread, vaultVisible, threadCall, otherCallActive,
                        isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, track, remoteVideoTracks,
                        eglBaseContextProvider, isFullScreen, isRecordingVoiceMemo, playingKey, onCloseThread,
                        toggleVault, onOpenFullscreenVideo, onEnterPipHud, startVoiceCall, startVideoCall,
                        onEndCall, onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone,
                        sendText, toggleReaction, shareFile, capturePhoto, startMemo, stopAndSendMemo,
                        onCancelVoiceMemo, resolveLocalFile, playMemo, openVaultFile, exportVaultFile,
                        redownloadVaultFile, deleteMessage, deleteFile, deleteConversation, openContact, composer,
                        dirty & 0xe | 0x240 | dirty & 0x380000 | dirty & 0x1c00000 | dirty & 0xe000000
                        | dirty & 0x70000000,
                        dirty1 & 0xe | 0xc00000 | dirty1 & 0x70 | dirty1 & 0x380 | dirty1 & 0x1c00 | recordingBits
                        | 0xe000000 & shifted1 | shifted1 & 0x70000000,
                        dirty3 >> 18 & 0x1f80 | shifted4 & 0xe000 | shifted4 & 0x70000 | shifted4 & 0x380000,
                        dirty2 >> 9 & 0x1c00, 0);
                composer.endReplaceGroup();
            }
            // The two endNode calls close the column and then the root box, the reverse of the
            // order they were started.
            composer.endNode();
            composer.endNode();
            // The confirmation sheet is emitted after the box is closed, outside the layout above.
            // It appears whenever confirmState holds a request.
            ConfirmRequest request = getVaultItem(confirmState);
            if (request != null) {
                String title = request.getTitle();
                String message = request.getMessage();
                composer.startReplaceGroup(1625342053);
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    // Dismissal is remembered once because it only needs confirmState.
                    cachedDismiss = new StateSetterLambda(confirmState, 1);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ContentSupplier dismissRequest = (ContentSupplier) cachedDismiss;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1625343817);
                // The two ConfirmAction objects capture the request itself, so each is rebuilt for
                // a new request. They differ only in the trailing 0 or 1, and ActionSheet receives
                // them as onConfirm and onConfirmAlternate.
                boolean confirmChanged = composer.changed(request);
                Object cachedConfirmAction = composer.rememberedValue();
                if (confirmChanged || cachedConfirmAction == empty) {
                    cachedConfirmAction = new ConfirmAction(request, confirmState, 0);
                    composer.updateRememberedValue(cachedConfirmAction);
                }
                ContentSupplier confirmAction = (ContentSupplier) cachedConfirmAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1625347752);
                boolean alternateChanged = composer.changed(request);
                Object cachedAlternate = composer.rememberedValue();
                if (alternateChanged || cachedAlternate == empty) {
                    cachedAlternate = new ConfirmAction(request, confirmState, 1);
                    composer.updateRememberedValue(cachedAlternate);
                }
                ContentSupplier alternateAction = (ContentSupplier) cachedAlternate;
                composer.endReplaceGroup();
                // 384 is 0x180, both low bits of ActionSheet's slot 2, so the remembered-once
                // dismissRequest is not compared there. The other four slots are zero and get
                // checked.
                ActionSheet(title, message, dismissRequest, confirmAction, alternateAction, composer, 384);
            }
        }
        // CommsScreen registers its rerun with updateScope instead of assigning block as most
        // composables here do. The stored object replays all 44 arguments and the five caller
        // change words.
        RecomposeScopeHandle recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CommsScreenUpdate(localCallsign, contacts, threads, selectedThreadKey,
                    activeCall, incomingCall, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, track,
                    remoteVideoTracks, eglBaseContextProvider, isFullScreen, isRecordingVoiceMemo, onDismiss,
                    onOpenFriendsHub, onOpenFullscreenVideo, onEnterPipHud, onActiveThreadChanged, onSendText,
                    onToggleReaction, onShareFile, onCapturePhoto, onStartVoiceMemo, onStopAndSendVoiceMemo,
                    onCancelVoiceMemo, onResolveLocalFile, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile,
                    onDeleteMessage, onDeleteFile, onDeleteConversation, onStartVoiceCall, onStartVideoCall,
                    onAnswerIncomingCall, onDeclineIncomingCall, onEndCall, onToggleCallMute, onToggleCallVideo,
                    onSwitchCamera, onToggleSpeakerphone, onOpenContact, changed, changed1, changed2, changed3,
                    changed4));
        }
    }

    /**
     * Reads playingState as a String, null when no memo is marked playing; a value of another type
     * would fail the cast.
     */
    public static final String getStateText(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Reads selectedKeyState as a String, null when nothing is selected.
     */
    public static final String getSelectedKey(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Returns the pending ConfirmRequest, or null when no confirmation sheet should show.
     */
    public static final ConfirmRequest getVaultItem(MutableValue state) {
        return (ConfirmRequest) state.getValue();
    }

    /** Invalidates pending playback, clears the playing state and releases the current player. */
    public static final void stopPlayback(int[] playbackToken, MediaPlayer[] players, MutableValue playingState) {
        // players[0] is cleared before the player is stopped, so a repeated call finds null and
        // does not stop or release the same player twice; that call still bumps the token.
        playbackToken[0]++;
        MediaPlayer player = players[0];
        players[0] = null;
        // playingState is cleared whether or not a player existed, so readers of the playing key
        // see no active memo afterwards.
        playingState.setValue(null);
        if (player != null) {
            try {
                // stop and release sit in separate try blocks, so release still runs when stop
                // throws, as MediaPlayer.stop does with IllegalStateException in some states.
                // Exceptions from both are discarded.
                player.stop();
            } catch (Exception e) {}
            try {
                player.release();
            } catch (Exception e) {}
        }
    }

    /**
     * Draws the conversation list: a header with logo, title and close button, a banner for the
     * active call, and either an empty-state box with a button to the friends hub or a lazy column
     * of entries. Its six parameters use slots 0 to 5 of changed.
     */
    public static final void ThreadList(List list, ActiveCommsCall activeCall, ContentSupplier onClose,
            ContentSupplier onOpenFriendsHub, ClickAction2 onSelectThread, ClickAction2 onDeleteConversation,
            UiComposer composer, int changed) {
        composer.startRestartGroup(138189816);
        int dirtyPart;
        if ((changed & 6) == 0) {
            dirtyPart = (composer.changedInstance(list) ? 4 : 2) | changed;
        } else {
            dirtyPart = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyPart |= composer.changed(activeCall) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirtyPart |= composer.changedInstance(onClose) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirtyPart |= composer.changedInstance(onOpenFriendsHub) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirtyPart |= composer.changedInstance(onSelectThread) ? 16384 : 8192;
        }
        int dirty = (changed & 0x30000) == 0
                ? dirtyPart | (composer.changedInstance(onDeleteConversation) ? 131072 : 65536) : dirtyPart;
        // 0x12493 against 74898 is the six-slot form of the unchanged test.
        if ((dirty & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The outer column holds the header, divider, banner and list, and the final end(true)
            // after the list branch closes it.
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier fillMax = androidx.compose.foundation.layout.c.c;
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnPolicy(top, start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, fillMax);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(materialized, composer, setModifier);
            UiModifier headerWidth = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
            HashMap registry = BrushPalette.cache;
            UiModifier headerBackground = androidx.compose.foundation.a.b(headerWidth,
                    ThemeManager.currentTheme().scheme.headerBg, Buttons.RECTANGLE);
            // These values are reused below. 14 also sets the call banner's corner size and side
            // spacing, and 12 also spaces the empty-state column and rounds its button, so
            // changing either changes those too.
            float horizontalPadding = 14;
            float verticalPadding = 12;
            UiModifier headerModifier = androidx.compose.foundation.layout.b.j(headerBackground, horizontalPadding,
                    verticalPadding);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The header row places its two children, the logo-and-title group and the close
            // button, at opposite ends with SPACE_BETWEEN.
            RowPolicy headerPolicy = RowLayout.rememberRowPolicy(Arrangements.SPACE_BETWEEN, centerVertically,
                    composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            LocalsMap locals2 = composer.currentCompositionLocalScope();
            UiModifier materialized2 = ComposeHelper.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals2, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            // titleSpacing, 10, also becomes the vertical part of the entry list's content
            // padding.
            float titleSpacing = 10;
            RowPolicy titlePolicy = RowLayout.rememberRowPolicy(new SpacedBy(titleSpacing), centerVertically,
                    composer, 54);
            int keyHash3 = composer.compoundKeyHash;
            LocalsMap locals3 = composer.currentCompositionLocalScope();
            UiModifier materialized3 = ComposeHelper.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals3, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash3)) {
                ComposeSupport.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdater.set(materialized3, composer, setModifier);
            AppLogo.show(36, null, "OpComms Comms", composer, 390, 2);
            ColumnPolicy titleColumnPolicy = ColumnLayout.rememberColumnPolicy(top, start, composer, 0);
            int keyHash4 = composer.compoundKeyHash;
            LocalsMap locals4 = composer.currentCompositionLocalScope();
            UiModifier materialized4 = ComposeHelper.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titleColumnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals4, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash4)) {
                ComposeSupport.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            NodeUpdater.set(materialized4, composer, setModifier);
            long titleColor = ThemeManager.currentTheme().scheme.textPrimary;
            TypefaceRef font = Typefaces.MONOSPACE;
            FontWeightHolder titleWeight = FontWeightHolder.DISPLAY;
            // The title and caption share the monospace font variable, which the empty-state
            // heading reuses later.
            TextLabel.show("COMMS", null, titleColor, TextSizes.sp(16), null, titleWeight, font, TextSizes.sp(1.4), null,
                    null, 0L, 0, false, 0, 0, null, null, composer,
                    12782598, 0, 130834);
            TextLabel.show("E2E PRIVATE \u2022 STORED LOCALLY ON DEVICE", null,
                    ThemeManager.currentTheme().scheme.textMuted, TextSizes.sp(9), null,
                    FontWeightHolder.CAPTION, font, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
            // The first end(true) closes the title column and the second the logo-and-title row.
            // The close button is then added to the header row, which the third end(true) closes.
            composer.end(true);
            composer.end(true);
            // dirty >> 6 & 0xe moves onClose's slot, bits 7 to 9, to bits 1 to 3 for iconButton,
            // whose first argument is onClose.
            ComposeUtils.iconButton(onClose, null, false, null, null, CommsSingletons.closeIcon, composer,
                    dirty >> 6 & 0xe | 0x30000, 30);
            composer.end(true);
            ChannelValidator.horizontalDivider(null, 0.0F, ThemeManager.currentTheme().scheme.panelBorder, composer,
                    0);
            composer.startReplaceGroup(1549269048);
            Object empty = SlotMarkers.EMPTY;
            // The banner appears only while a call is active. The do-while finds the first list
            // entry whose threadKey equals the call's thread key; when none matches, callEntry is
            // null and is still handed to SelectAction.
            if (activeCall != null) {
                Iterator iterator = list.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!StringUtils.equalsSafe(((FriendEntry2) candidate).threadKey, activeCall.getThreadKey()));
                FriendEntry2 callEntry = (FriendEntry2) candidate;
                Dp2 bannerShape = RoundedCornerDefaults.allCorners(horizontalPadding);
                HashMap registry2 = BrushPalette.cache;
                long bannerColor = ColorValue.copyAlpha(0.16F, ThemeManager.currentTheme().scheme.onlineGreen);
                androidx.compose.foundation.BorderStroke bannerBorder = ComposeHelper.borderStroke((float) 1.2,
                        ThemeManager.currentTheme().scheme.onlineGreen);
                UiModifier bannerModifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F), horizontalPadding, 8);
                composer.startReplaceGroup(1549284656);
                // SelectAction captures callEntry and onSelectThread. It is rebuilt when
                // onSelectThread, slot 4 with changed value 16384, changed or when the found entry
                // instance differs.
                boolean selectInvalid = (dirty & 0xe000) == 16384 | composer.changedInstance(callEntry);
                Object cachedSelect = composer.rememberedValue();
                if (selectInvalid || cachedSelect == empty) {
                    cachedSelect = new SelectAction(0, callEntry, onSelectThread);
                    composer.updateRememberedValue(cachedSelect);
                }
                ContentSupplier openCallThread = (ContentSupplier) cachedSelect;
                composer.end(false);
                // The banner surface gets the remembered openCallThread action, and its content is
                // a Clickable built with the active call.
                Surface2.surface(androidx.compose.foundation.a.f(7, null, openCallThread, bannerModifier, false),
                        bannerShape, bannerColor, 0.0F, 0.0F, bannerBorder,
                        ComposeUtils.composableLambda(-1291058012, new Clickable(activeCall, 1), composer), composer,
                        12582912, 56);
            }
            // Closes the banner's replace group whether or not the banner was shown.
            composer.end(false);
            // An empty list, such as when there are no contacts and no threads, shows a centered
            // box with an icon, two texts and a button to the friends hub instead of the lazy
            // column.
            if (list.isEmpty()) {
                composer.startReplaceGroup(784574432);
                UiModifier emptyModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.c,
                        28);
                BoxPolicy boxPolicy = BoxDefaults.rememberBoxPolicy(Alignments.CENTER, false);
                int keyHash5 = composer.compoundKeyHash;
                LocalsMap locals5 = composer.currentCompositionLocalScope();
                UiModifier materialized5 = ComposeHelper.materializeModifier(composer, emptyModifier);
                UiNode.Companion.getClass();
                NodeConstructor boxConstructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeSetter boxSetMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                NodeUpdater.set(boxPolicy, composer, boxSetMeasurePolicy);
                NodeSetter boxSetLocals = NodeOps.SET_LOCALS;
                NodeUpdater.set(locals5, composer, boxSetLocals);
                NodeSetter boxSetKeyHash = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash5)) {
                    ComposeSupport.applyKeyHash(keyHash5, composer, keyHash5, boxSetKeyHash);
                }
                NodeSetter boxSetModifier = NodeOps.SET_MODIFIER;
                NodeUpdater.set(materialized5, composer, boxSetModifier);
                HorizontalAlign centerHorizontally = Alignments.CENTER_HORIZONTALLY;
                HorizontalArrangement startArrangement = Arrangements.START;
                ColumnPolicy emptyColumnPolicy = ColumnLayout.rememberColumnPolicy(new SpacedBy(verticalPadding),
                        centerHorizontally, composer, 54);
                int keyHash6 = composer.compoundKeyHash;
                LocalsMap locals6 = composer.currentCompositionLocalScope();
                UiModifier materialized6 = ComposeHelper.materializeModifier(composer, modifierRoot);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(emptyColumnPolicy, composer, boxSetMeasurePolicy);
                NodeUpdater.set(locals6, composer, boxSetLocals);
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash6)) {
                    ComposeSupport.applyKeyHash(keyHash6, composer, keyHash6, boxSetKeyHash);
                }
                NodeUpdater.set(materialized6, composer, boxSetModifier);
                ImageVector chatIcon = androidx.compose.material.icons.filled.ChatKt.getChat(androidx.compose.material.icons.Icons.Filled.INSTANCE);
                long iconTint = ColorValue.copyAlpha(0.7F, ThemeManager.currentTheme().scheme.textSecondary);
                IconView.show(chatIcon, null, androidx.compose.foundation.layout.c.k(modifierRoot, 42), iconTint,
                        composer, 432, 0);
                long emptyTitleColor = ThemeManager.currentTheme().scheme.textPrimary;
                FontWeightHolder emptyTitleWeight = FontWeightHolder.HEADING;
                TextLabel.show("NO FRIENDS IN COMMS YET", null, emptyTitleColor, TextSizes.sp(14), null,
                        emptyTitleWeight, font, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 199686, 0, 130962);
                TextLabel.show("Add friends first to start private encrypted direct messages, voice & video calls, voice memos, and file sharing.",
                        null, ThemeManager.currentTheme().scheme.textSecondary, TextSizes.sp(12), null, null, null,
                        0L, null, new TextLayoutCallback(3), 0L, 0, false, 0, 0, null,
                        null, composer, 3078, 0, 130546);
                Dp2 buttonShape = RoundedCornerDefaults.allCorners(verticalPadding);
                UniformInsets defaultPadding = ButtonDefaults.contentPadding;
                // dirty >> 9 & 0xe forwards onOpenFriendsHub's slot, bits 10 to 12, to the
                // button's first slot, where its click callback goes.
                Buttons.button(onOpenFriendsHub, null, false, buttonShape,
                        ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.onlineGreen, 0L, composer, 14),
                        null, null, null, null, CommsSingletons.openFriendsLabel, composer,
                        dirty >> 9 & 0xe | 0x30000000, 486);
                // Closes the inner column, then the box, then the empty-state replace group.
                composer.end(true);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(786813035);
                UiModifier listModifier = androidx.compose.foundation.layout.c.c;
                float contentVertical;
                float contentHorizontal;
                // The chained assignments pass 14, 10, 14, 10 in that order, reusing the header
                // spacing values.
                PaddingSpec contentPadding = new PaddingSpec(contentHorizontal = horizontalPadding,
                        contentVertical = titleSpacing, contentHorizontal, contentVertical);
                HorizontalArrangement startArrangement = Arrangements.START;
                SpacedBy itemSpacing = new SpacedBy(8);
                composer.startReplaceGroup(1549409211);
                // ThreadListDismissLambda captures the list and both callbacks. It is rebuilt when
                // the list instance differs or when onSelectThread (slot 4) or
                // onDeleteConversation (slot 5, changed value 131072) changed.
                boolean itemsInvalid = composer.changedInstance(list) | (dirty & 0xe000) == 16384
                        | (dirty & 0x70000) == 131072;
                Object cachedItems = composer.rememberedValue();
                if (itemsInvalid || cachedItems == empty) {
                    cachedItems = new ThreadListDismissLambda(list, onSelectThread, onDeleteConversation, 0);
                    composer.updateRememberedValue(cachedItems);
                }
                ClickAction2 items = (ClickAction2) cachedItems;
                composer.end(false);
                LazyLists.lazyColumn(listModifier, null, contentPadding, false, itemSpacing, null, null, false, items,
                        composer, 24966, 234);
                composer.end(false);
            }
            // Closes the outer column opened at the top of the body.
            composer.end(true);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThreadListLambda(list, activeCall, onClose, onOpenFriendsHub, onSelectThread,
                    onDeleteConversation, changed);
        }
    }

    /**
     * Card for an incoming call: a green-tinted, green-bordered surface whose content is
     * CallComposables built with the call, onDecline and onAnswer. modifier is optional, and bit 3
     * of defaults asks for EmptyModifier.
     */
    public static final void IncomingCallCard(IncomingCommsCall call, ContentSupplier onAnswer, ContentSupplier onDecline,
            UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(1998764906);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(call) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onAnswer) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onDecline) ? 256 : 128;
        }
        // defaults & 8 is the bit for the fourth parameter, modifier. When it is set, the modifier
        // slot gets 0xc00, so it is never compared, and the passed value is replaced by
        // EmptyModifier in the body.
        int modifierDefault = defaults & 8;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            actualModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            actualModifier = modifier;
        }
        // 0x493 against 1170 checks bit 0 and the four slots; a defaulted modifier always passes
        // because of the 0xc00 set above.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = EmptyModifier.INSTANCE;
            }
            Dp2 shape = RoundedCornerDefaults.allCorners(15);
            HashMap registry = BrushPalette.cache;
            long containerColor = ColorValue.copyAlpha(0.16F, ThemeManager.currentTheme().scheme.onlineGreen);
            androidx.compose.foundation.BorderStroke border = ComposeHelper.borderStroke((float) 1.3,
                    ThemeManager.currentTheme().scheme.onlineGreen);
            // The surface gets full width on top of the chosen modifier. Both the border and the
            // 16 percent tint use onlineGreen.
            Surface2.surface(androidx.compose.foundation.layout.c.d(actualModifier, 1.0F), shape, containerColor, 0.0F,
                    0.0F, border,
                    ComposeUtils.composableLambda(-761707409, new CallComposables(call, onDecline, onAnswer, 1),
                    composer), composer, 12582912, 56);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            // actualModifier is stored as passed when the body was skipped, and as EmptyModifier
            // when defaults asked for it and the body ran. Because the defaults word is stored
            // too, a rerun substitutes EmptyModifier again.
            scope.block = new IncomingCallUpdate(call, onAnswer, onDecline, actualModifier, changed, defaults);
        }
    }

    /**
     * Draws one message. Call events become a centered pill. Other types become a bubble on the
     * end side for the local user's messages and the start side for others, with colors and border
     * chosen from type, ownership, theme and highlight. Ten parameters fill changed and four fill
     * changed1.
     */
    public static final void MessageBubble(CommsMessage msg, String localSid, boolean highlighted,
            CommsVaultFile commsVaultFile, boolean isPlaying, ClickAction2 onDownloadVault,
            ClickAction2 onOpenVaultFile, ClickAction2 onExportVaultFile, ClickAction2 onReDownloadVault,
            ClickAction2 onPlayMemo, ContentSupplier onDeleteVault, ClickAction2 onReact, ClickAction2 onReply,
            ContentSupplier onClose, UiComposer composer, int changed, int changed1) {
        composer.startRestartGroup(-163794857);
        int dirty;
        if ((changed & 6) == 0) {
            // When the caller sets bit 3 of changed, msg is compared with changedInstance instead
            // of changed; otherwise the slot is filled like every other one.
            dirty = (((changed & 8) == 0 ? composer.changed(msg) : composer.changedInstance(msg)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(localSid) ? 32 : 16;
        }
        int flag256 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(commsVaultFile) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(isPlaying) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changedInstance(onDownloadVault) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onOpenVaultFile) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onExportVaultFile) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onReDownloadVault) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onPlayMemo) ? 536870912 : 268435456;
        }
        int dirtyPart;
        if ((changed1 & 6) == 0) {
            dirtyPart = changed1 | (composer.changedInstance(onDeleteVault) ? 4 : 2);
        } else {
            dirtyPart = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyPart |= composer.changedInstance(onReact) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // The negated test still gives 256 when onReply changed and 128 when it did not.
            dirtyPart |= !composer.changedInstance(onReply) ? 128 : flag256;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? dirtyPart | (composer.changedInstance(onClose) ? 2048 : flag1024)
                : dirtyPart;
        // Ten slots in dirty and four in dirty1 (0x493 against 1170) must all report unchanged for
        // the bubble to be skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-497286032);
            // The replace group opened here is closed on both paths: by end(false) after the pill,
            // before the early return, or right after the if for other types.
            CommsMessageType callEventType = CommsMessageType.CALL_EVENT;
            UiModifier modifierRoot = EmptyModifier.INSTANCE;
            CommsMessageType type = msg.getType();
            // Call events return from inside the body. This branch closes its row node and replace
            // group, then does the endRestartGroup and scope registration itself, and the code
            // after the if never runs for them.
            if (type == callEventType) {
                UiModifier rowModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
                RowPolicy rowPolicy = RowLayout.rememberRowPolicy(Arrangements.CENTER,
                        Alignments.CENTER_VERTICALLY, composer, 54);
                int keyHash = composer.compoundKeyHash;
                LocalsMap locals = composer.currentCompositionLocalScope();
                UiModifier materialized = ComposeHelper.materializeModifier(composer, rowModifier);
                UiNode.Companion.getClass();
                NodeConstructor constructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(rowPolicy, composer, NodeOps.SET_MEASURE_POLICY);
                NodeUpdater.set(locals, composer, NodeOps.SET_LOCALS);
                NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                    ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
                Dp2 pillShape = RoundedCornerDefaults.allCorners(12);
                HashMap registry = BrushPalette.cache;
                // The pill's content is CallEventContent built with the message and onClose, on a
                // panel-colored surface with a 1-wide border.
                Surface2.surface(null, pillShape, ThemeManager.currentTheme().scheme.panelElevated, 0.0F, 0.0F,
                        ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.panelBorder),
                        ComposeUtils.composableLambda(2035400765, new CallEventContent(msg, onClose, 1), composer),
                        composer, 12582912, 57);
                composer.end(true);
                composer.end(false);
                RecomposeScopeHandle scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new MessageBubbleUpdate(msg, localSid, highlighted, commsVaultFile, isPlaying,
                            onDownloadVault, onOpenVaultFile, onExportVaultFile, onReDownloadVault, onPlayMemo,
                            onDeleteVault, onReact, onReply, onClose, changed, changed1, 0);
                }
                return;
            }
            composer.end(false);
            // ownStyled is true only for the local user's TEXT messages while the theme is a light
            // workspace. It switches bubble, title, sender and body colors to the myBubble
            // palette. Other local messages use a 13 percent onlineGreen tint, and peer messages
            // use peerBubbleBg.
            boolean isMine = msg.isMine();
            boolean ownStyled;
            if (isMine) {
                HashMap registry = BrushPalette.cache;
                if (ThemeManager.currentTheme().scheme.isLightWorkspace && type == CommsMessageType.TEXT) {
                    ownStyled = true;
                } else {
                    ownStyled = false;
                }
            } else {
                ownStyled = false;
            }
            long bubbleColor;
            if (ownStyled) {
                HashMap registry = BrushPalette.cache;
                bubbleColor = ThemeManager.currentTheme().scheme.myBubbleBg;
            } else if (isMine) {
                HashMap registry = BrushPalette.cache;
                bubbleColor = ColorValue.copyAlpha(0.13F, ThemeManager.currentTheme().scheme.onlineGreen);
            } else {
                HashMap registry = BrushPalette.cache;
                bubbleColor = ThemeManager.currentTheme().scheme.peerBubbleBg;
            }
            // Title and body colors only tell ownStyled apart from everything else. Sender color
            // also separates the other local messages, which use onlineGreen.
            long titleColor = ownStyled ? ThemeManager.currentTheme().scheme.myBubbleMeta
                    : ThemeManager.currentTheme().scheme.textPrimary;
            long senderColor = ownStyled ? ThemeManager.currentTheme().scheme.myBubbleText
                    : isMine ? ThemeManager.currentTheme().scheme.onlineGreen
                    : ThemeManager.currentTheme().scheme.textSecondary;
            long bodyColor = ownStyled ? ColorValue.copyAlpha(0.85F, ThemeManager.currentTheme().scheme.myBubbleText)
                    : ThemeManager.currentTheme().scheme.textSecondary;
            // A highlighted bubble adds a clipped, 16 percent green background with corner size 14
            // after the full-width modifier; otherwise the root modifier adds nothing.
            UiModifier rowModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F)
                    .then(highlighted
                    ? androidx.compose.foundation.layout.b.k(androidx.compose.foundation.a.b(
                    CoroutineLauncher.clip(modifierRoot, RoundedCornerDefaults.allCorners(14)),
                    ColorValue.copyAlpha(0.16F, ThemeManager.currentTheme().scheme.onlineGreen), Buttons.RECTANGLE),
                    0.0F, 2, 1) : modifierRoot);
            // Local messages are placed at the end side of the row and others at the start, both
            // aligned to the top.
            RowPolicy rowPolicy = RowLayout.rememberRowPolicy(isMine ? Arrangements.END : Arrangements.START,
                    Alignments.TOP, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, rowModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, NodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
            float radius = 16;
            // Three corners use 16 and one uses 4, and which corner gets 4 flips with isMine. The
            // same corner list is built again for the clip below, so the two must be edited
            // together.
            Dp2 bubbleShape = RoundedCornerDefaults.cornerSizes(radius, radius, isMine ? 4 : radius, isMine ? radius : 4);
            // The border is chosen in order: highlight first (onlineGreen, width 1.6), then FILE
            // (accentSky), VOICE_MEMO (customViolet), ownStyled, other local messages, and finally
            // the peer border; every non-highlighted border has width 1. For example, a
            // highlighted file message gets the green border, not the sky one.
            androidx.compose.foundation.BorderStroke bubbleBorder = ComposeHelper.borderStroke(highlighted ? (float) 1.6 : 1,
                    highlighted ? ThemeManager.currentTheme().scheme.onlineGreen
                    : type == CommsMessageType.FILE ? ColorValue.copyAlpha(0.6F,
                    ThemeManager.currentTheme().scheme.accentSky)
                    : type == CommsMessageType.VOICE_MEMO ? ColorValue.copyAlpha(0.6F,
                    ThemeManager.currentTheme().scheme.customViolet)
                    : ownStyled ? ThemeManager.currentTheme().scheme.myBubbleBorder
                    : isMine ? ColorValue.copyAlpha(0.5F, ThemeManager.currentTheme().scheme.onlineGreen)
                    : ThemeManager.currentTheme().scheme.peerBubbleBorder);
            UiModifier bubbleModifier = CoroutineLauncher.clip(androidx.compose.foundation.layout.c.p(120, 300),
                    RoundedCornerDefaults.cornerSizes(radius, radius, isMine ? 4 : radius, isMine ? radius : 4));
            composer.startReplaceGroup(-243329713);
            // noOp is remembered once, so the same action object reaches the modifier on each
            // pass; it is passed beside onDeleteVault.
            Object cachedNoOp = composer.rememberedValue();
            if (cachedNoOp == SlotMarkers.EMPTY) {
                cachedNoOp = new NoOpAction(2);
                composer.updateRememberedValue(cachedNoOp);
            }
            ContentSupplier noOp = (ContentSupplier) cachedNoOp;
            composer.end(false);
            // The bubble's inner layout is BubbleBody, built with the message, the computed colors
            // and every callback. A new callback must be threaded through it and through
            // MessageBubbleUpdate.
            Surface2.surface(androidx.compose.foundation.a.g(bubbleModifier, onDeleteVault, noOp), bubbleShape,
                    bubbleColor, 0.0F, 0.0F, bubbleBorder,
                    ComposeUtils.composableLambda(34784888, new BubbleBody(msg, isMine, ownStyled, onReply, titleColor,
                    commsVaultFile, onPlayMemo, onDownloadVault, onExportVaultFile, localSid, onReact, senderColor,
                    bodyColor, onClose, isPlaying, onOpenVaultFile, onReDownloadVault),
                    composer), composer, 12582912, 56);
            // Closes the row opened for the bubble.
            composer.end(true);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MessageBubbleUpdate(msg, localSid, highlighted, commsVaultFile, isPlaying,
                    onDownloadVault, onOpenVaultFile, onExportVaultFile, onReDownloadVault, onPlayMemo, onDeleteVault,
                    onReact, onReply, onClose, changed, changed1, 1);
        }
    }

    /**
     * Conversation view for one entry. It shows a header with back, avatar, name, badges and
     * action buttons, a VideoCallOverlay when the call is in this thread, and then VaultSection or
     * the message list. Current friends with the vault hidden also get a reply bar and either the
     * recording bar or the input row, and an actions sheet appears while a message is targeted. It
     * keeps the draft, vault tab, targeted message, reply, vault key, list state and recording
     * seconds in remembered state. Its 43 parameters fill five change words, the last with three
     * slots.
     */
    public static final void MessageBubbleContent(String localCallsign, FriendEntry2 entry, CommsThread thread,
            boolean vaultVisible, ActiveCommsCall threadCall, boolean otherCallActive, boolean isLocalCaller,
            boolean isScreenSharingLocal, boolean isLocalMicMuted, boolean isSpeakerOn, VideoTrack track,
            Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean isFullScreen,
            boolean isRecordingVoiceMemo, String playingKey, ContentSupplier onBack, ContentSupplier onToggleVault,
            ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, ContentSupplier onStartVoiceCall,
            ContentSupplier onStartVideoCall, ContentSupplier onEndCall, ContentSupplier onToggleCallMute,
            ContentSupplier onToggleCallVideo, ContentSupplier onSwitchCamera, ContentSupplier onToggleSpeakerphone,
            Callback2 onSendText, Callback2 onToggleReaction, ContentSupplier onShareFile,
            ContentSupplier onCapturePhoto, ContentSupplier onStartVoiceMemo, ContentSupplier onStopAndSendVoiceMemo,
            ContentSupplier onCancelVoiceMemo, ClickAction2 onResolveLocalFile, ClickAction2 onPlayMemo,
            ClickAction2 onOpenVaultFile, ClickAction2 onExportVaultFile, ClickAction2 onRedownloadVaultFile,
            ClickAction2 onDeleteMessage, ClickAction2 onDeleteFile, ContentSupplier onDeleteConversation,
            ContentSupplier onOpenContact, UiComposer composer, int changed, int changed1, int changed2,
            int changed3, int changed4) {
        // These flag locals hold unchanged slot values that are reused when building changed3 and
        // changed4, whose slots sit at the same bit positions.
        int flag268435456 = 268435456;
        int flag33554432 = 33554432;
        int flag4194304 = 4194304;
        composer.startRestartGroup(-891598684);
        int flag2 = 2;
        int dirtyPart;
        if ((changed & 6) == 0) {
            dirtyPart = changed | (composer.changed(localCallsign) ? 4 : 2);
        } else {
            dirtyPart = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 6 of changed, which CommsScreen sets, makes entry compare with changedInstance;
            // bit 9 does the same for thread just below.
            dirtyPart |= ((changed & 0x40) == 0 ? composer.changed(entry) : composer.changedInstance(entry)) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirtyPart |= ((changed & 0x200) == 0 ? composer.changed(thread) : composer.changedInstance(thread)) ? 256
                    : 128;
        }
        int flag1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirtyPart |= composer.changed(vaultVisible) ? 2048 : 1024;
        }
        int flag8192 = 8192;
        if ((changed & 0x6000) == 0) {
            dirtyPart |= composer.changed(threadCall) ? 16384 : 8192;
        }
        int flag65536 = 65536;
        if ((changed & 0x30000) == 0) {
            dirtyPart |= composer.changed(otherCallActive) ? 131072 : 65536;
        }
        int flag524288 = 524288;
        if ((changed & 0x180000) == 0) {
            dirtyPart |= composer.changed(isLocalCaller) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirtyPart |= composer.changed(isScreenSharingLocal) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirtyPart |= composer.changed(isLocalMicMuted) ? 67108864 : 33554432;
        }
        int dirty = (changed & 0x30000000) == 0
                ? dirtyPart | (composer.changed(isSpeakerOn) ? 536870912 : 268435456) : dirtyPart;
        int dirtyPart1;
        if ((changed1 & 6) == 0) {
            dirtyPart1 = changed1 | (composer.changedInstance(track) ? 4 : 2);
        } else {
            dirtyPart1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyPart1 |= composer.changedInstance(remoteVideoTracks) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirtyPart1 |= composer.changedInstance(eglBaseContextProvider) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirtyPart1 |= composer.changed(isFullScreen) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirtyPart1 |= composer.changed(isRecordingVoiceMemo) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirtyPart1 |= composer.changed(playingKey) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirtyPart1 |= composer.changedInstance(onBack) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirtyPart1 |= composer.changedInstance(onToggleVault) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirtyPart1 |= composer.changedInstance(onOpenFullscreenVideo) ? 67108864 : 33554432;
        }
        int dirty1 = (changed1 & 0x30000000) == 0
                ? dirtyPart1 | (composer.changedInstance(onEnterPipHud) ? 536870912 : 268435456) : dirtyPart1;
        int dirtyPart2;
        if ((changed2 & 6) == 0) {
            dirtyPart2 = changed2 | (composer.changedInstance(onStartVoiceCall) ? 4 : 2);
        } else {
            dirtyPart2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirtyPart2 |= composer.changedInstance(onStartVideoCall) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirtyPart2 |= composer.changedInstance(onEndCall) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirtyPart2 |= composer.changedInstance(onToggleCallMute) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirtyPart2 |= composer.changedInstance(onToggleCallVideo) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirtyPart2 |= composer.changedInstance(onSwitchCamera) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirtyPart2 |= composer.changedInstance(onToggleSpeakerphone) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirtyPart2 |= composer.changedInstance(onSendText) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirtyPart2 |= composer.changedInstance(onToggleReaction) ? 67108864 : 33554432;
        }
        int dirty2 = (changed2 & 0x30000000) == 0
                ? dirtyPart2 | (composer.changedInstance(onShareFile) ? 536870912 : 268435456) : dirtyPart2;
        int dirtyPart3;
        if ((changed3 & 6) == 0) {
            dirtyPart3 = changed3 | (composer.changedInstance(onCapturePhoto) ? 4 : 2);
        } else {
            dirtyPart3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirtyPart3 |= composer.changedInstance(onStartVoiceMemo) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirtyPart3 |= composer.changedInstance(onStopAndSendVoiceMemo) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirtyPart3 |= composer.changedInstance(onCancelVoiceMemo) ? 2048 : flag1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirtyPart3 |= composer.changedInstance(onResolveLocalFile) ? 16384 : flag8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirtyPart3 |= composer.changedInstance(onPlayMemo) ? 131072 : flag65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirtyPart3 |= composer.changedInstance(onOpenVaultFile) ? 1048576 : flag524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirtyPart3 |= composer.changedInstance(onExportVaultFile) ? 8388608 : flag4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirtyPart3 |= composer.changedInstance(onRedownloadVaultFile) ? 67108864 : flag33554432;
        }
        int dirty3 = (changed3 & 0x30000000) == 0
                ? dirtyPart3 | (composer.changedInstance(onDeleteMessage) ? 536870912 : flag268435456) : dirtyPart3;
        int dirtyPart4;
        if ((changed4 & 6) == 0) {
            dirtyPart4 = changed4 | (composer.changedInstance(onDeleteFile) ? 4 : flag2);
        } else {
            dirtyPart4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirtyPart4 |= composer.changedInstance(onDeleteConversation) ? 32 : 16;
        }
        int dirty4 = (changed4 & 0x180) == 0
                ? dirtyPart4 | (composer.changedInstance(onOpenContact) ? 256 : flag128) : dirtyPart4;
        // The last word has three slots, so 0x93 against 146 is its unchanged test.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378
                && (dirty2 & 0x12492493) == 306783378
                && (dirty3 & 0x12492493) == 306783378 && (dirty4 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1398342148);
            Object cachedInput = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            // badgeColor starts empty and takes the contact's remoteRoleColor when there is one; a
            // blank value falls back to the default color in the PlanBadge call.
            String badgeColor = "";
            if (cachedInput == empty) {
                // inputState holds the draft text. Unlike replyState and vaultKeyState below, it
                // is created once and not reset when entry.threadKey changes.
                cachedInput = SnapshotFactory.stateOf("");
                composer.updateRememberedValue(cachedInput);
            }
            MutableValue inputState = (MutableValue) cachedInput;
            Object cachedTab = ComposeSupport.nextGroupValue(-1398340386, composer);
            if (cachedTab == empty) {
                // vaultTab is the vault filter that VaultSection reads: 0 for all, 1 for files, 2
                // for memos. It starts at 0 and is created once.
                cachedTab = IntStates.intStateOf(0);
                composer.updateRememberedValue(cachedTab);
            }
            IntValue vaultTab = (IntValue) cachedTab;
            Object cachedActionTarget = ComposeSupport.nextGroupValue(-1398337427, composer);
            if (cachedActionTarget == empty) {
                // actionTargetState holds the message whose actions sheet is open, or null. It is
                // passed to MessageListItems and to the sheet's dismiss action at the end.
                cachedActionTarget = SnapshotFactory.stateOf(null);
                composer.updateRememberedValue(cachedActionTarget);
            }
            MutableValue actionTargetState = (MutableValue) cachedActionTarget;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1398335106);
            // replyState is recreated empty whenever the entry's thread key changes, so a reply
            // chosen in one conversation does not carry over to another.
            boolean replyKeyChanged = composer.changed(entry.threadKey);
            Object cachedReply = composer.rememberedValue();
            if (replyKeyChanged || cachedReply == empty) {
                Object replyBox = SnapshotFactory.stateOf(null);
                composer.updateRememberedValue(replyBox);
                cachedReply = replyBox;
            }
            MutableValue replyState = (MutableValue) cachedReply;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1398332104);
            // vaultKeyState is reset the same way when the thread key changes.
            boolean vaultKeyChanged = composer.changed(entry.threadKey);
            Object cachedVaultKey = composer.rememberedValue();
            if (vaultKeyChanged || cachedVaultKey == empty) {
                cachedVaultKey = SnapshotFactory.stateOf(null);
                composer.updateRememberedValue(cachedVaultKey);
            }
            MutableValue vaultKeyState = (MutableValue) cachedVaultKey;
            composer.endReplaceGroup();
            // listState is shared by the scroll effect, MessageListItems and the lazy column, so
            // all three work on the same list.
            ListState listState = ListStates.rememberListState(composer);
            Object cachedScope = composer.rememberedValue();
            if (cachedScope == empty) {
                AppScope newScope = ChannelValidator.rememberScope(composer);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                cachedScope = holder;
            }
            AppScope scope = ((ScopeHolder) cachedScope).scope;
            // The Android Context is read from the composition locals and handed to
            // MessageListItems.
            android.content.Context platformService = (android.content.Context) composer.consume(Locals.PLATFORM_SERVICE);
            composer.startReplaceGroup(-1398325122);
            // filesByKey maps each vault file's fileId to the file and is rebuilt whenever
            // thread.files differs by equality. The LinkedHashMap keeps the files' order; a
            // repeated fileId keeps its first position but ends up holding the last file with that
            // id.
            boolean filesChanged = composer.changed(thread.files);
            Object cachedFilesByKey = composer.rememberedValue();
            if (filesChanged || cachedFilesByKey == empty) {
                Iterable files = thread.files;
                int capacity = ComposeUtils.coerceCapacity(MapSizing.mapCapacity(Iterables.sizeOrDefault(files)));
                Map filesByKey = new LinkedHashMap<>(capacity);
                for (Object item : files) {
                    Object keySource;
                    Object value = keySource = item;
                    filesByKey.put(((CommsVaultFile) keySource).fileId, value);
                }
                composer.updateRememberedValue(filesByKey);
                cachedFilesByKey = filesByKey;
            }
            Map filesByKey = (Map) cachedFilesByKey;
            composer.endReplaceGroup();
            String vaultKey = getVaultKey(vaultKeyState);
            composer.startReplaceGroup(-1398321741);
            boolean vaultEffectChanged = composer.changed(vaultKeyState);
            Object cachedVaultEffect = composer.rememberedValue();
            if (vaultEffectChanged || cachedVaultEffect == empty) {
                cachedVaultEffect = new VaultKeyEffect(vaultKeyState, null);
                composer.updateRememberedValue(cachedVaultEffect);
            }
            Callback2 vaultKeyEffect = (Callback2) cachedVaultEffect;
            composer.endReplaceGroup();
            // The vault key effect runs with the current vault key and the remembered
            // VaultKeyEffect, which receives vaultKeyState. The body is rebuilt only when that
            // state object is new, as after a thread switch.
            ChannelValidator.launchedEffect1(vaultKey, composer, vaultKeyEffect);
            Integer messageCount = thread.getMessages().size();
            Boolean vaultVisibleKey = vaultVisible;
            composer.startReplaceGroup(-1398316112);
            int threadBits = dirty & 0x380;
            // ScrollToBottomEffect captures vaultVisible, the thread and listState. It is rebuilt
            // when vaultVisible (slot 3) changed, when the thread changed by slot value (or by
            // instance when bit 9 is set), or when listState differs. It is started with the
            // message count and the vault flag.
            boolean scrollInvalid = (dirty & 0x1c00) == 2048
                    | (threadBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(thread))
                    | composer.changed(listState);
            Object cachedScroll = composer.rememberedValue();
            if (scrollInvalid || cachedScroll == empty) {
                cachedScroll = new ScrollToBottomEffect(vaultVisible, thread, listState, null);
                composer.updateRememberedValue(cachedScroll);
            }
            Callback2 scrollEffect = (Callback2) cachedScroll;
            composer.endReplaceGroup();
            ChannelValidator.launchedEffect2(messageCount, vaultVisibleKey, scrollEffect, composer);
            composer.startReplaceGroup(-1398309420);
            int recordingBits = dirty1 & 0xe000;
            // recordSeconds is replaced by a new holder at 0 whenever isRecordingVoiceMemo's slot,
            // bits 13 to 15 of dirty1, reports changed. Starting or stopping a recording therefore
            // resets the count.
            int recordingChanged = recordingBits == 16384 ? 1 : 0;
            Object cachedSeconds = composer.rememberedValue();
            if (recordingChanged != 0 || cachedSeconds == empty) {
                cachedSeconds = IntStates.intStateOf(0);
                composer.updateRememberedValue(cachedSeconds);
            }
            IntValue recordSeconds = (IntValue) cachedSeconds;
            composer.endReplaceGroup();
            Boolean recordingKey = isRecordingVoiceMemo;
            composer.startReplaceGroup(-1398306183);
            // RecordTimerEffect captures the recording flag and the seconds holder and is started
            // with the flag alone; the REC label reads the holder on each pass.
            boolean timerInvalid = recordingBits == 16384 | composer.changed(recordSeconds);
            Object cachedTimer = composer.rememberedValue();
            if (timerInvalid || cachedTimer == empty) {
                cachedTimer = new RecordTimerEffect(isRecordingVoiceMemo, recordSeconds, null);
                composer.updateRememberedValue(cachedTimer);
            }
            Callback2 timerEffect = (Callback2) cachedTimer;
            composer.endReplaceGroup();
            ChannelValidator.launchedEffect1(recordingKey, composer, timerEffect);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.c.c();
            VerticalArrangement top = Arrangements.TOP;
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnPolicy(top, start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            LocalsMap locals = composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, NodeOps.setMeasurePolicy());
            NodeUpdater.set(locals, composer, NodeOps.setLocals());
            NodeSetter keySetter = NodeOps.setKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, keySetter);
            }
            NodeUpdater.set(materialized, composer, NodeOps.setModifier());
            // The header row uses headerBg and 8 on both axes. Its children are the title group
            // and then the action buttons.
            UiModifier headerWidth = androidx.compose.foundation.layout.c.e(modifierRoot);
            HashMap registry = BrushPalette.cache;
            UiModifier headerBackground = androidx.compose.foundation.a.c(headerWidth,
                    ThemeManager.currentTheme().scheme.headerBg);
            float smallPadding = 8;
            UiModifier headerModifier = androidx.compose.foundation.layout.b.j(headerBackground, smallPadding,
                    smallPadding);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            RowPolicy headerPolicy = RowLayout.rememberRowPolicy(Arrangements.start(), centerVertically, composer, 54);
            int keyHash2 = composer.getCompoundKeyHash();
            LocalsMap locals2 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized2 = ComposeHelper.materializeModifier(composer, headerModifier);
            NodeConstructor constructor2 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor2);
            } else {
                composer.useNode();
            }
            // ComposeSupport.applyPolicyAndLocals takes the place of the separate measure-policy
            // and locals updates used for the root column, and returns the key-hash setter used
            // next.
            NodeSetter keySetter2 = ComposeSupport.applyPolicyAndLocals(composer, headerPolicy, composer, locals2);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, keySetter2);
            }
            NodeUpdater.set(materialized2, composer, NodeOps.setModifier());
            // Sizes are shared across the view: 6 spaces the title group and the input row, 8 is
            // used for the header and the gaps between messages, 34 sizes the back, call and
            // delete buttons, and 32 sizes both the avatar and the contact button.
            float titleSpacing = 6;
            SpacedBy titleArrangement = Arrangements.spacedBy(titleSpacing);
            UiModifier titleWeight = RowWeights.weight(1.0F);
            RowPolicy titlePolicy = RowLayout.rememberRowPolicy(titleArrangement, centerVertically, composer, 54);
            int keyHash3 = composer.getCompoundKeyHash();
            LocalsMap locals3 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized3 = ComposeHelper.materializeModifier(composer, titleWeight);
            NodeConstructor constructor3 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor3);
            } else {
                composer.useNode();
            }
            NodeSetter keySetter3 = ComposeSupport.applyPolicyAndLocals(composer, titlePolicy, composer, locals3);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash3)) {
                ComposeSupport.applyKeyHash(keyHash3, composer, keyHash3, keySetter3);
            }
            NodeUpdater.set(materialized3, composer, NodeOps.setModifier());
            float iconSize = 34;
            // dirty1 >> 18 & 0xe forwards onBack's slot, bits 19 to 21 of dirty1, to the icon
            // button's first slot.
            ComposeUtils.iconButton(onBack, androidx.compose.foundation.layout.c.k(modifierRoot, iconSize), false, null,
                    null, CommsSingletons.backIcon, composer,
                    dirty1 >> 18 & 0xe | 0x30030, 28);
            // The avatar inputs come from the saved contact; without one, the avatar string is
            // empty. A missing or blank background falls back to a fixed tint, and a blank status
            // becomes ONLINE when the entry is online now, else stays empty.
            SavedContact contact = entry.getContact();
            String avatarUri;
            if (contact != null) {
                avatarUri = contact.remoteAvatarB64;
            } else {
                avatarUri = null;
            }
            String avatar = avatarUri == null ? "" : avatarUri;
            SavedContact contact2 = entry.getContact();
            String avatarColor;
            if (contact2 != null) {
                avatarColor = contact2.remoteAvatarBg;
            } else {
                avatarColor = null;
            }
            if (avatarColor == null) {
                avatarColor = "";
            }
            String avatarTint = StringChecks.isBlank(avatarColor) ? "#38BDF8" : avatarColor;
            SavedContact contact3 = entry.getContact();
            String statusText;
            if (contact3 != null) {
                statusText = contact3.remoteStatus;
            } else {
                statusText = null;
            }
            if (statusText == null) {
                statusText = "";
            }
            if (StringChecks.isBlank(statusText)) {
                if (entry.isOnlineNow) {
                    statusText = "ONLINE";
                } else {
                    statusText = "";
                }
            }
            float avatarSize = 32;
            SettingsScreens.AvatarBadge(entry.displayName, avatar, avatarTint, statusText, avatarSize, null, composer, 24576);
            ColumnPolicy nameColumnPolicy = ColumnLayout.rememberColumnPolicy(top, start, composer, 0);
            int keyHash4 = composer.getCompoundKeyHash();
            LocalsMap locals4 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized4 = ComposeHelper.materializeModifier(composer, modifierRoot);
            NodeConstructor constructor4 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor4);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(nameColumnPolicy, composer, NodeOps.setMeasurePolicy());
            NodeUpdater.set(locals4, composer, NodeOps.setLocals());
            NodeSetter keySetter4 = NodeOps.setKeyHash();
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash4)) {
                ComposeSupport.applyKeyHash(keyHash4, composer, keyHash4, keySetter4);
            }
            NodeUpdater.set(materialized4, composer, NodeOps.setModifier());
            float compactSpacing = 4;
            RowPolicy nameRowPolicy = RowLayout.rememberRowPolicy(Arrangements.spacedBy(compactSpacing),
                    centerVertically, composer, 54);
            int keyHash5 = composer.getCompoundKeyHash();
            LocalsMap locals5 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized5 = ComposeHelper.materializeModifier(composer, modifierRoot);
            NodeConstructor constructor5 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor5);
            } else {
                composer.useNode();
            }
            NodeSetter keySetter5 = ComposeSupport.applyPolicyAndLocals(composer, nameRowPolicy, composer, locals5);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash5)) {
                ComposeSupport.applyKeyHash(keyHash5, composer, keyHash5, keySetter5);
            }
            NodeUpdater.set(materialized5, composer, NodeOps.setModifier());
            long nameColor = BrushPalette.textPrimary();
            TypefaceRef font = Typefaces.MONOSPACE;
            FontWeightHolder labelWeight = FontWeightHolder.LABEL;
            FontWeightHolder nameWeight = FontWeights.semiBold();
            long nameSize = TextSizes.sp(13.5);
            TextLabel.show(entry.displayName, null, nameColor, nameSize, null, nameWeight, font, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120,
                    120722);
            // The plan badge takes the contact's tier badge, role tag and role color, each treated
            // as empty when absent. A blank color becomes the same fixed default as the avatar
            // tint.
            SavedContact contact4 = entry.getContact();
            String badgeIcon;
            if (contact4 != null) {
                badgeIcon = contact4.remoteTierBadge;
            } else {
                badgeIcon = null;
            }
            String badge = badgeIcon == null ? "" : badgeIcon;
            SavedContact contact5 = entry.getContact();
            String badgeLabel;
            if (contact5 != null) {
                badgeLabel = contact5.remoteRoleTag;
            } else {
                badgeLabel = null;
            }
            String label = badgeLabel == null ? "" : badgeLabel;
            SavedContact contact6 = entry.getContact();
            String contactBadgeColor;
            if (contact6 != null) {
                contactBadgeColor = contact6.remoteRoleColor;
            } else {
                contactBadgeColor = null;
            }
            if (contactBadgeColor != null) {
                badgeColor = contactBadgeColor;
            }
            SettingsScreens.PlanBadge(badge, label, StringChecks.isBlank(badgeColor) ? "#38BDF8" : badgeColor, null, composer, 0, 8);
            // Closes the row holding the name and the badge; the subtitle goes into the
            // surrounding column.
            composer.endNode();
            // The subtitle starts with @username and a bullet when the username is non-blank and
            // differs from the display name. It continues with the contact's non-blank status
            // text, or E2E PRIVATE otherwise. For example, username k9, display name Kim and no
            // status text give @k9, a bullet, then E2E PRIVATE.
            StringBuilder builder = new StringBuilder();
            if (!StringChecks.isBlank(entry.getUsername())
                    && !StringUtils.equalsSafe(entry.getUsername(), entry.displayName)) {
                builder.append("@" + entry.getUsername() + " \u2022 ");
            }
            SavedContact contact7 = entry.getContact();
            String tagline;
            int hasTagline;
            if (contact7 != null && (tagline = contact7.remoteStatusText) != null && !StringChecks.isBlank(tagline)) {
                hasTagline = 1;
            } else {
                hasTagline = 0;
            }
            if (hasTagline != 0) {
                // getContact is called again here and is expected to return the same contact that
                // was tested non-null above.
                builder.append(entry.getContact().remoteStatusText);
            } else {
                builder.append("E2E PRIVATE");
            }
            TextLabel.show(builder.toString(), null, BrushPalette.textSecondary(), TextSizes.sp(9), null, null, font,
                    0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 3072, 3120, 120754);
            // Closes the name column and then the title row; the actions row becomes the header's
            // second child.
            composer.endNode();
            composer.endNode();
            RowPolicy actionsPolicy = RowLayout.rememberRowPolicy(Arrangements.spacedBy(compactSpacing),
                    centerVertically, composer, 54);
            int keyHash6 = composer.getCompoundKeyHash();
            LocalsMap locals6 = composer.getCurrentCompositionLocalMap();
            UiModifier materialized6 = ComposeHelper.materializeModifier(composer, modifierRoot);
            NodeConstructor constructor6 = NodeOps.constructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor6);
            } else {
                composer.useNode();
            }
            NodeSetter keySetter6 = ComposeSupport.applyPolicyAndLocals(composer, actionsPolicy, composer, locals6);
            if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash6)) {
                ComposeSupport.applyKeyHash(keyHash6, composer, keyHash6, keySetter6);
            }
            NodeUpdater.set(materialized6, composer, NodeOps.setModifier());
            composer.startReplaceGroup(430394771);
            // Voice and video call buttons appear only for current friends. Both are enabled only
            // when there is neither a call in this thread nor a call elsewhere.
            if (entry.isCurrentFriend) {
                Dp2 circle = RoundedCornerDefaults.getCircular();
                long voiceColor = ColorValue.copyAlpha(0.14F, BrushPalette.onlineGreen());
                float borderWidth = 1;
                androidx.compose.foundation.BorderStroke voiceBorder = ComposeHelper.borderStroke(borderWidth,
                        ColorValue.copyAlpha(0.7F, BrushPalette.onlineGreen()));
                UiModifier voiceModifier = androidx.compose.foundation.layout.c.k(modifierRoot, iconSize);
                boolean voiceEnabled = threadCall == null && !otherCallActive;
                composer.startReplaceGroup(430408272);
                // Each call button's action wraps only the caller's callback, so it is rebuilt
                // when that slot changed: onStartVoiceCall is slot 0 of dirty2 and
                // onStartVideoCall is slot 1.
                int voiceInvalid = (dirty2 & 0xe) == 4 ? 1 : 0;
                Object cachedVoice = composer.rememberedValue();
                if (voiceInvalid != 0 || cachedVoice == empty) {
                    cachedVoice = new CallButtonAction(onStartVoiceCall, 0);
                    composer.updateRememberedValue(cachedVoice);
                }
                ContentSupplier startVoice = (ContentSupplier) cachedVoice;
                composer.endReplaceGroup();
                Surface2.surface(androidx.compose.foundation.a.f(6, null, startVoice, voiceModifier, voiceEnabled),
                        circle, voiceColor, 0.0F, 0.0F, voiceBorder,
                        ComposeUtils.composableLambda(452928335, new CallButtonContent(threadCall, otherCallActive, 0),
                        composer), composer, 12582912, 56);
                Dp2 circle2 = RoundedCornerDefaults.getCircular();
                long videoColor = ColorValue.copyAlpha(0.14F, BrushPalette.accentSky());
                androidx.compose.foundation.BorderStroke videoBorder = ComposeHelper.borderStroke(borderWidth,
                        ColorValue.copyAlpha(0.7F, BrushPalette.accentSky()));
                UiModifier videoModifier = androidx.compose.foundation.layout.c.k(modifierRoot, iconSize);
                boolean videoEnabled = threadCall == null && !otherCallActive;
                composer.startReplaceGroup(430440656);
                int videoInvalid = (dirty2 & 0x70) == 32 ? 1 : 0;
                Object cachedVideo = composer.rememberedValue();
                if (videoInvalid != 0 || cachedVideo == empty) {
                    cachedVideo = new CallButtonAction(onStartVideoCall, 1);
                    composer.updateRememberedValue(cachedVideo);
                }
                ContentSupplier startVideo = (ContentSupplier) cachedVideo;
                composer.endReplaceGroup();
                Surface2.surface(androidx.compose.foundation.a.f(6, null, startVideo, videoModifier, videoEnabled),
                        circle2, videoColor, 0.0F, 0.0F, videoBorder,
                        ComposeUtils.composableLambda(1509667974, new CallButtonContent(threadCall, otherCallActive, 1),
                        composer), composer, 12582912, 56);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(430460495);
            // The contact button exists only when onOpenContact is non-null, which CommsScreen
            // provides only for entries with a saved contact.
            if (onOpenContact != null) {
                Dp2 circle = RoundedCornerDefaults.getCircular();
                long surfaceColor = BrushPalette.panelBg();
                androidx.compose.foundation.BorderStroke contactBorder = ComposeHelper.borderStroke(1, BrushPalette.panelBorder());
                Surface2.surface(androidx.compose.foundation.a.f(7, null, onOpenContact,
                        androidx.compose.foundation.layout.c.k(modifierRoot, avatarSize),
                        false), circle, surfaceColor, 0.0F, 0.0F, contactBorder, CommsSingletons.contactIcon, composer,
                        12582912, 56);
            }
            composer.endReplaceGroup();
            float mediumPadding = 10;
            Dp2 vaultShape = RoundedCornerDefaults.allCorners(mediumPadding);
            // The vault chip uses the primary color for fill and border while the vault is open
            // and panel colors while it is closed; its label is VaultToggleContent built with the
            // thread.
            long vaultColor = vaultVisible ? BrushPalette.primary() : BrushPalette.panelBg();
            float thinBorder = 1;
            androidx.compose.foundation.BorderStroke vaultBorder = ComposeHelper.borderStroke(thinBorder,
                    vaultVisible ? BrushPalette.primary() : BrushPalette.panelBorder());
            Surface2.surface(androidx.compose.foundation.a.f(7, null, onToggleVault, modifierRoot, false), vaultShape,
                    vaultColor, 0.0F, 0.0F, vaultBorder,
                    ComposeUtils.composableLambda(407129652, new VaultToggleContent(0, thread, vaultVisible), composer),
                    composer, 12582912, 56);
            // dirty4 >> 3 & 0xe forwards onDeleteConversation, slot 1 of dirty4, to the delete
            // button's first slot.
            ComposeUtils.iconButton(onDeleteConversation, androidx.compose.foundation.layout.c.k(modifierRoot, iconSize),
                    false, null, null, CommsSingletons.deleteIcon, composer,
                    dirty4 >> 3 & 0xe | 0x30030, 28);
            // Closes the actions row and then the header row, before the divider.
            composer.endNode();
            composer.endNode();
            ChannelValidator.horizontalDivider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            composer.startReplaceGroup(1098611162);
            // The overlay is shown only for a call in this thread. Its first word takes threadCall
            // from slot 4 through dirty >> 12 and the four flags from slots 6 to 9 through dirty
            // >> 15. It takes track through isFullScreen from dirty1 << 15 and
            // onOpenFullscreenVideo from dirty1 << 3. The second word takes onEnterPipHud from
            // dirty1 >> 27, the mute, video, camera and speaker callbacks from dirty2 >> 6, and
            // onEndCall from dirty2 << 9.
            if (threadCall != null) {
                int shiftedDown = dirty >> 15;
                int shiftedUp1 = dirty1 << 15;
                int shiftedDown2 = dirty2 >> 6;
                VideoCallOverlay(threadCall, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn, track,
                        remoteVideoTracks, eglBaseContextProvider, isFullScreen, onOpenFullscreenVideo, onEnterPipHud,
                        onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone, onEndCall, composer,
                        shiftedDown & 0xe000 | (dirty >> 12 & 0xe | shiftedDown & 0x70 | shiftedDown & 0x380
                        | shiftedDown & 0x1c00) | shiftedUp1 & 0x70000
                        | 0x380000 & shiftedUp1 | shiftedUp1 & 0x1c00000 | shiftedUp1 & 0xe000000
                        | dirty1 << 3 & 0x70000000,
                        dirty1 >> 27 & 0xe | shiftedDown2 & 0x70 | shiftedDown2 & 0x380 | shiftedDown2 & 0x1c00
                        | shiftedDown2 & 0xe000 | dirty2 << 9 & 0x70000);
            }
            composer.endReplaceGroup();
            // With the vault open, the message list and bottom bar give way to VaultSection, which
            // gets the fill weight modifier.
            if (vaultVisible) {
                composer.startReplaceGroup(-301786797);
                // getPlaybackSeconds only reads an IntValue; here it returns the vault tab index.
                int selectedTab = getPlaybackSeconds(vaultTab);
                composer.startReplaceGroup(1098652112);
                Object cachedTabSetter = composer.rememberedValue();
                if (cachedTabSetter == empty) {
                    // TabSetter is remembered once because it only needs vaultTab.
                    cachedTabSetter = new TabSetter(2, vaultTab);
                    composer.updateRememberedValue(cachedTabSetter);
                }
                ClickAction2 selectTab = (ClickAction2) cachedTabSetter;
                composer.endReplaceGroup();
                UiModifier vaultModifier = ColumnWeights.fillWeight(modifierRoot);
                int shifted3 = dirty3 << 6;
                // dirty1 >> 6 moves playingKey from slot 5 of dirty1 to VaultSection's slot 3, and
                // 0x30000 sets both low bits of its onSelectTab slot because selectTab is
                // remembered once. onShareFile comes from dirty2 >> 9 into the onAddFile slot. The
                // play, open, export and redownload callbacks come from dirty3, and onDeleteFile
                // from dirty4 << 3.
                VaultSection(entry.callsign, thread.files, selectedTab, playingKey, entry.isCurrentFriend,
                        selectTab, onShareFile, onPlayMemo, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile,
                        onDeleteFile, vaultModifier, composer,
                        dirty1 >> 6 & 0x1c00 | 0x30000 | dirty2 >> 9 & 0x380000 | shifted3 & 0x1c00000
                        | shifted3 & 0xe000000
                        | shifted3 & 0x70000000, dirty3 >> 24 & 0xe | dirty4 << 3 & 0x70);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-300992856);
                UiModifier listModifier = androidx.compose.foundation.layout.c.e(ColumnWeights.fillWeight(modifierRoot));
                PaddingSpec contentPadding = androidx.compose.foundation.layout.b.a(12, mediumPadding);
                SpacedBy itemSpacing = Arrangements.spacedBy(smallPadding);
                composer.startReplaceGroup(1098679461);
                boolean threadChanged;
                // threadChanged repeats the thread test from the scroll effect: a change by slot
                // value, or by instance when bit 9 is set.
                if (threadBits != 256 && ((dirty & 0x200) == 0 || !composer.changedInstance(thread))) {
                    threadChanged = false;
                } else {
                    threadChanged = true;
                }
                // MessageListItems captures nearly everything the list needs, so any of these
                // inputs rebuilds it: thread, entry, localCallsign, vaultKeyState, filesByKey and
                // playingKey. So do the resolve, play, open, export and redownload callbacks,
                // onDeleteMessage, onToggleReaction, the Context, the scope and listState. Leaving
                // one out here would keep the list calling an older callback.
                boolean itemsInvalid = threadChanged
                        | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(entry))
                        | (dirty & 0xe) == 4
                        | composer.changed(vaultKeyState) | composer.changedInstance(filesByKey)
                        | (dirty1 & 0x70000) == 131072 | (dirty3 & 0xe000) == 16384
                        | (dirty3 & 0x70000) == 131072 | (dirty3 & 0x380000) == 1048576
                        | (dirty3 & 0x1c00000) == 8388608
                        | (dirty3 & 0xe000000) == 67108864 | composer.changedInstance(platformService)
                        | (dirty2 & 0xe000000) == 67108864 | composer.changedInstance(scope)
                        | composer.changed(listState) | (dirty3 & 0x70000000) == 536870912;
                Object cachedItems = composer.rememberedValue();
                ListState itemsListState;
                // itemsListState ends as listState on both paths; on the rebuild path it is
                // assigned inside the constructor call.
                if (!itemsInvalid && cachedItems != empty) {
                    itemsListState = listState;
                } else {
                    MessageListItems items = new MessageListItems(thread, entry, localCallsign, playingKey,
                            onResolveLocalFile, onPlayMemo, onOpenVaultFile, onExportVaultFile, onRedownloadVaultFile,
                            platformService, onToggleReaction, vaultKeyState, scope, itemsListState = listState,
                            onDeleteMessage, filesByKey, actionTargetState);
                    composer.updateRememberedValue(items);
                    cachedItems = items;
                }
                ClickAction2 items = (ClickAction2) cachedItems;
                composer.endReplaceGroup();
                LazyLists.lazyColumn(listModifier, itemsListState, contentPadding, false, itemSpacing, null, null,
                        false, items, composer, 24960, 232);
                composer.endReplaceGroup();
            }
            composer.startReplaceGroup(1098804755);
            // The bottom area exists only while the vault is hidden and the entry is a current
            // friend.
            if (!vaultVisible && entry.isCurrentFriend) {
                ChannelValidator.horizontalDivider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
                CommsMessage replyTo = getReplyMessage(replyState);
                composer.startReplaceGroup(1098801119);
                // A pending reply shows a bar naming YOU for local messages or the sender's
                // callsign otherwise, with previewText of that message. Its clear action is
                // rebuilt only for a new replyState object.
                if (replyTo != null) {
                    String replySender = replyTo.isMine() ? "YOU" : replyTo.getFromCallsign();
                    String replyPreview = previewText(replyTo);
                    long replyColor = BrushPalette.primary();
                    composer.startReplaceGroup(-402572399);
                    boolean replyChanged = composer.changed(replyState);
                    Object cachedClearReply = composer.rememberedValue();
                    if (replyChanged || cachedClearReply == empty) {
                        cachedClearReply = new StateSetterLambda(replyState, 4);
                        composer.updateRememberedValue(cachedClearReply);
                    }
                    ContentSupplier clearReply = (ContentSupplier) cachedClearReply;
                    composer.endReplaceGroup();
                    MessageSheets.replyBar(replySender, replyPreview, replyColor, clearReply, null, composer, 0);
                    ChannelValidator.horizontalDivider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
                }
                composer.endReplaceGroup();
                // While recording, the input row is replaced by a red-tinted bar with a cancel
                // button, a red dot with the REC time, and a send button.
                if (isRecordingVoiceMemo) {
                    composer.startReplaceGroup(-296375995);
                    UiModifier recordingBackground = androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c.e(modifierRoot),
                            ColorValue.copyAlpha(0.14F, BrushPalette.txRed()));
                    float barPadding = 12;
                    UiModifier recordingModifier = androidx.compose.foundation.layout.b.l(recordingBackground,
                            barPadding, mediumPadding, barPadding, 16);
                    RowPolicy recordingPolicy = RowLayout.rememberRowPolicy(Arrangements.start(), centerVertically,
                            composer, 54);
                    int keyHash7 = composer.getCompoundKeyHash();
                    LocalsMap locals7 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized7 = ComposeHelper.materializeModifier(composer, recordingModifier);
                    NodeConstructor constructor7 = NodeOps.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor7);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter keySetter7 = ComposeSupport.applyPolicyAndLocals(composer, recordingPolicy, composer,
                            locals7);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash7)) {
                        ComposeSupport.applyKeyHash(keyHash7, composer, keyHash7, keySetter7);
                    }
                    NodeUpdater.set(materialized7, composer, NodeOps.setModifier());
                    // dirty3 >> 9 & 0xe forwards onCancelVoiceMemo, slot 3 of dirty3, to the text
                    // button's first slot.
                    Buttons.textButton(onCancelVoiceMemo, null, false, null, null, null, null, null, null,
                            CommsSingletons.cancelRecordingLabel, composer, dirty3 >> 9 & 0xe | 0x30000000,
                            510);
                    RowPolicy timerPolicy = RowLayout.rememberRowPolicy(Arrangements.spacedBy(smallPadding),
                            centerVertically, composer, 54);
                    int keyHash8 = composer.getCompoundKeyHash();
                    LocalsMap locals8 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized8 = ComposeHelper.materializeModifier(composer, modifierRoot);
                    NodeConstructor constructor8 = NodeOps.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor8);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter keySetter8 = ComposeSupport.applyPolicyAndLocals(composer, timerPolicy, composer,
                            locals8);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash8)) {
                        ComposeSupport.applyKeyHash(keyHash8, composer, keyHash8, keySetter8);
                    }
                    NodeUpdater.set(materialized8, composer, NodeOps.setModifier());
                    BoxDefaults.box(androidx.compose.foundation.a.c(CoroutineLauncher.clip(
                            androidx.compose.foundation.layout.c.k(modifierRoot, mediumPadding),
                            RoundedCornerDefaults.getCircular()), BrushPalette.txRed()), composer, 0);
                    // recordSeconds holds whole seconds, so it is scaled to milliseconds for
                    // formatDuration; 75 seconds gives REC 1:15.
                    String recordLabel = "REC ".concat(formatDuration(getRecordSeconds(recordSeconds) * 1000L));
                    long recordingColor = BrushPalette.txRed();
                    FontWeightHolder recordWeight = FontWeights.semiBold();
                    TextLabel.show(recordLabel, null, recordingColor, TextSizes.sp(13), null, recordWeight, font, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer,
                            199680, 0, 130962);
                    composer.endNode();
                    Dp2 sendShape = RoundedCornerDefaults.allCorners(barPadding);
                    UniformInsets defaultPadding = ButtonDefaults.contentPadding;
                    // 0xe & dirty3 >> 6 forwards onStopAndSendVoiceMemo, slot 2 of dirty3, to the
                    // button's first slot.
                    Buttons.button(onStopAndSendVoiceMemo, null, false, sendShape,
                            ButtonDefaults.buttonColors(BrushPalette.primary(), 0L, composer, 14), null, null,
                            androidx.compose.foundation.layout.b.a(14, smallPadding), null,
                            CommsSingletons.sendMemoLabel, composer,
                            0xe & dirty3 >> 6 | 0x30c00000, 358);
                    // Closes the recording row and then its replace group.
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    // Without a recording in progress, the row holds the attach and camera
                    // buttons, the text field with weight 1, and either the mic or the send
                    // button.
                    composer.startReplaceGroup(-293540208);
                    UiModifier inputBackground = androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c.e(modifierRoot),
                            ThemeManager.currentTheme().scheme.inputBg);
                    float bottomPadding = 16;
                    UiModifier inputModifier = androidx.compose.foundation.layout.b.l(inputBackground, smallPadding,
                            mediumPadding, mediumPadding, bottomPadding);
                    RowPolicy inputPolicy = RowLayout.rememberRowPolicy(Arrangements.spacedBy(titleSpacing),
                            centerVertically, composer, 54);
                    int keyHash7 = composer.getCompoundKeyHash();
                    LocalsMap locals7 = composer.getCurrentCompositionLocalMap();
                    UiModifier materialized7 = ComposeHelper.materializeModifier(composer, inputModifier);
                    NodeConstructor constructor7 = NodeOps.constructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor7);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter keySetter7 = ComposeSupport.applyPolicyAndLocals(composer, inputPolicy, composer,
                            locals7);
                    if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), keyHash7)) {
                        ComposeSupport.applyKeyHash(keyHash7, composer, keyHash7, keySetter7);
                    }
                    NodeUpdater.set(materialized7, composer, NodeOps.setModifier());
                    Dp2 attachShape = RoundedCornerDefaults.getCircular();
                    long attachColor = BrushPalette.panelBg();
                    androidx.compose.foundation.BorderStroke attachBorder = ComposeHelper.borderStroke(thinBorder,
                            ColorValue.copyAlpha(0.65F, BrushPalette.primary()));
                    float inputButtonSize = 38;
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, onShareFile,
                            androidx.compose.foundation.layout.c.k(modifierRoot, inputButtonSize), false), attachShape,
                            attachColor, 0.0F, 0.0F, attachBorder, CommsSingletons.attachIcon, composer,
                            12582912, 56);
                    Dp2 cameraShape = RoundedCornerDefaults.getCircular();
                    long cameraColor = BrushPalette.panelBg();
                    androidx.compose.foundation.BorderStroke cameraBorder = ComposeHelper.borderStroke(thinBorder,
                            ColorValue.copyAlpha(0.7F, BrushPalette.primary()));
                    Surface2.surface(androidx.compose.foundation.a.f(7, null, onCapturePhoto,
                            androidx.compose.foundation.layout.c.k(modifierRoot, inputButtonSize), false), cameraShape,
                            cameraColor, 0.0F, 0.0F, cameraBorder, CommsSingletons.cameraIcon, composer,
                            12582912, 56);
                    String inputText = (String) inputState.getValue();
                    Dp2 inputShape = RoundedCornerDefaults.allCorners(bottomPadding);
                    UiModifier inputWeight = RowWeights.weight(1.0F);
                    composer.startReplaceGroup(-402402821);
                    Object cachedInputSetter = composer.rememberedValue();
                    MutableValue textState;
                    // The text-change handler is remembered once with inputState; textState refers
                    // to that same state object on both paths.
                    if (cachedInputSetter == empty) {
                        cachedInputSetter = new ClearSearchLambda(textState = inputState, 1);
                        composer.updateRememberedValue(cachedInputSetter);
                    } else {
                        textState = inputState;
                    }
                    ClickAction2 onTextChange = (ClickAction2) cachedInputSetter;
                    composer.endReplaceGroup();
                    LayoutUtils.textField(inputText, onTextChange, inputWeight, false, false, null, null,
                            ComposeUtils.composableLambda(562023726, new InputPlaceholder(1, entry), composer), null,
                            null, null, null, null, false, null, null, null, false, 3, 0, null, inputShape, null,
                            composer, 12582960,
                            100663296, 0, 6029176);
                    // A blank draft shows the voice-memo button; any non-blank text swaps it for
                    // the send button.
                    if (StringChecks.isBlank((String) textState.getValue())) {
                        composer.startReplaceGroup(410795801);
                        Dp2 micShape = RoundedCornerDefaults.getCircular();
                        long micColor = ColorValue.copyAlpha(0.16F, BrushPalette.customViolet());
                        androidx.compose.foundation.BorderStroke micBorder = ComposeHelper.borderStroke(thinBorder, BrushPalette.customViolet());
                        Surface2.surface(androidx.compose.foundation.a.f(7, null, onStartVoiceMemo,
                                androidx.compose.foundation.layout.c.k(modifierRoot, 40), false), micShape, micColor,
                                0.0F, 0.0F, micBorder, CommsSingletons.micIcon,
                                composer, 12582912, 56);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(411776052);
                        Dp2 sendShape = RoundedCornerDefaults.getCircular();
                        long sendColor = BrushPalette.primary();
                        UiModifier sendModifier = androidx.compose.foundation.layout.c.k(modifierRoot, 40);
                        composer.startReplaceGroup(-402349694);
                        boolean sendChanged;
                        // SendAction captures onSendText, the draft state and replyState. It is
                        // rebuilt when onSendText, slot 7 of dirty2, changed or when replyState is
                        // a new object after a thread switch.
                        if ((dirty2 & 0x1c00000) == 8388608) {
                            sendChanged = true;
                        } else {
                            sendChanged = false;
                        }
                        boolean sendInvalid = sendChanged | composer.changed(replyState);
                        Object cachedSend = composer.rememberedValue();
                        if (sendInvalid || cachedSend == empty) {
                            cachedSend = new SendAction(onSendText, textState, replyState, 0);
                            composer.updateRememberedValue(cachedSend);
                        }
                        ContentSupplier send = (ContentSupplier) cachedSend;
                        composer.endReplaceGroup();
                        Surface2.surface(androidx.compose.foundation.a.f(7, null, send, sendModifier, false), sendShape,
                                sendColor, 0.0F, 0.0F, null,
                                CommsSingletons.sendIcon, composer, 12582912, 120);
                        composer.endReplaceGroup();
                    }
                    // Closes the input row and its replace group; the two calls after this block
                    // close the bottom-area group and the root column.
                    composer.endNode();
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The actions sheet is emitted after the root column is closed and only while
            // actionTargetState holds a message. Its title is YOU followed by the callsign in
            // parentheses for local messages, and the sender's callsign otherwise.
            CommsMessage actionTarget = getSelectedMessage(actionTargetState);
            if (actionTarget != null) {
                String sheetTitle = actionTarget.isMine()
                        ? ComposeSupport.buildLabel(new StringBuilder("YOU ("), actionTarget.getFromCallsign(), ")")
                        : actionTarget.getFromCallsign();
                String sheetPreview = previewText(actionTarget);
                CommsMessageType textType = CommsMessageType.TEXT;
                // Only TEXT messages supply copy text; every other type passes null.
                String copyText = actionTarget.getType() == textType ? actionTarget.getText() : null;
                composer.startReplaceGroup(1099077835);
                // The react action captures onToggleReaction and the targeted message. It is
                // rebuilt when slot 8 of dirty2 reports changed or another message is targeted.
                boolean reactInvalid = (dirty2 & 0xe000000) == 67108864 | composer.changedInstance(actionTarget);
                Object cachedReact = composer.rememberedValue();
                if (reactInvalid || cachedReact == empty) {
                    cachedReact = new MultiActionLambda(3, onToggleReaction, actionTarget);
                    composer.updateRememberedValue(cachedReact);
                }
                ClickAction2 react = (ClickAction2) cachedReact;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1099080084);
                boolean replyInvalid = composer.changed(replyState) | composer.changedInstance(actionTarget);
                Object cachedReplyAction = composer.rememberedValue();
                boolean alwaysTrue;
                if (!replyInvalid && cachedReplyAction != empty) {
                    alwaysTrue = true;
                } else {
                    alwaysTrue = true;
                    // The reply action captures the targeted message and replyState, with
                    // alwaysTrue set on both paths for the delete test below.
                    cachedReplyAction = new SelectAction(1, actionTarget, replyState);
                    composer.updateRememberedValue(cachedReplyAction);
                }
                ContentSupplier reply = (ContentSupplier) cachedReplyAction;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1099081662);
                // With alwaysTrue constant, the delete action is rebuilt when onDeleteMessage,
                // slot 9 of dirty3, changed or another message is targeted.
                boolean deleteInvalid = ((dirty3 & 0x70000000) != 536870912 ? false : alwaysTrue)
                        | composer.changedInstance(actionTarget);
                Object cachedDelete = composer.rememberedValue();
                if (deleteInvalid || cachedDelete == empty) {
                    cachedDelete = new ReplyAction(onDeleteMessage, actionTarget, 0);
                    composer.updateRememberedValue(cachedDelete);
                }
                ContentSupplier delete = (ContentSupplier) cachedDelete;
                // Dismissal is remembered once because it only needs actionTargetState.
                Object cachedDismiss = ComposeSupport.nextGroupValue(1099083572, composer);
                if (cachedDismiss == empty) {
                    cachedDismiss = new StateSetterLambda(actionTargetState, 3);
                    composer.updateRememberedValue(cachedDismiss);
                }
                ContentSupplier dismiss = (ContentSupplier) cachedDismiss;
                composer.endReplaceGroup();
                // dirty << 12 & 0xe000 moves localCallsign from slot 0 to slot 4 of the sheet,
                // matching its fifth argument.
                MessageSheets.actionsSheet(sheetTitle, sheetPreview, copyText, actionTarget.getReactions(), localCallsign,
                        react, reply, delete, dismiss, composer, dirty << 12 & 0xe000 | 0x6000000, 0);
            }
        }
        // Like CommsScreen, this registers its rerun with updateScope, replaying all 43 arguments
        // and the five caller change words.
        RecomposeScopeHandle recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new MessageBubbleContentUpdate(localCallsign, entry, thread, vaultVisible,
                    threadCall, otherCallActive, isLocalCaller, isScreenSharingLocal, isLocalMicMuted, isSpeakerOn,
                    track, remoteVideoTracks, eglBaseContextProvider, isFullScreen, isRecordingVoiceMemo, playingKey,
                    onBack, onToggleVault, onOpenFullscreenVideo, onEnterPipHud, onStartVoiceCall, onStartVideoCall,
                    onEndCall, onToggleCallMute, onToggleCallVideo, onSwitchCamera, onToggleSpeakerphone, onSendText,
                    onToggleReaction, onShareFile, onCapturePhoto, onStartVoiceMemo, onStopAndSendVoiceMemo,
                    onCancelVoiceMemo, onResolveLocalFile, onPlayMemo, onOpenVaultFile, onExportVaultFile,
                    onRedownloadVaultFile, onDeleteMessage, onDeleteFile, onDeleteConversation, onOpenContact,
                    changed, changed1, changed2, changed3, changed4));
        }
    }

    /**
     * Reads an IntValue; the conversation view uses it for the vault tab index.
     */
    public static final int getPlaybackSeconds(IntValue value) {
        return value.getIntValue();
    }

    /**
     * Returns the message whose actions sheet is open, or null.
     */
    public static final CommsMessage getSelectedMessage(MutableValue state) {
        return (CommsMessage) state.getValue();
    }

    /**
     * Returns the message being replied to, or null.
     */
    public static final CommsMessage getReplyMessage(MutableValue state) {
        return (CommsMessage) state.getValue();
    }

    /**
     * Returns the current vault key held in state, or null.
     */
    public static final String getVaultKey(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Reads the recording seconds holder that RecordTimerEffect receives.
     */
    public static final int getRecordSeconds(IntValue value) {
        return value.getIntValue();
    }

    /**
     * Vault panel. A header holds the title, a note and, when files can be added, a record button.
     * Below it are three filter tabs with counts, then the filtered files in a lazy column, or a
     * short message when the filter leaves nothing. The filtered list and both counts are
     * remembered and recomputed only when their inputs change.
     */
    public static final void VaultSection(String callsign, List files, int selectedTab, String playingKey,
            boolean canAddFiles, ClickAction2 onSelectTab, ContentSupplier onAddFile, ClickAction2 onPlayMemo,
            ClickAction2 onOpenFile, ClickAction2 onExportFile, ClickAction2 onRedownloadFile,
            ClickAction2 onDeleteFile, UiModifier modifier, UiComposer composer, int changed, int changed1) {
        // allFiles is the unfiltered list, kept as is for tab 0 and any tab number other than 1
        // and 2.
        List allFiles = files;
        composer.startRestartGroup(-603635135);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(callsign) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(files) ? 32 : 16;
        }
        int flag128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedTab) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(playingKey) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(canAddFiles) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelectTab) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onAddFile) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onPlayMemo) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onOpenFile) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onExportFile) ? 536870912 : 268435456;
        }
        int dirtyPart;
        if ((changed1 & 6) == 0) {
            dirtyPart = changed1 | (composer.changedInstance(onRedownloadFile) ? 4 : 2);
        } else {
            dirtyPart = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirtyPart |= composer.changedInstance(onDeleteFile) ? 32 : 16;
        }
        int dirty1 = (changed1 & 0x180) == 0 ? dirtyPart | (composer.changed(modifier) ? 256 : flag128) : dirtyPart;
        // Ten slots in dirty and three in dirty1 (0x93 against 146) must report unchanged for the
        // panel to be skipped.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1448607821);
            // The filter reruns when files differs by equality or selectedTab, slot 2, changed.
            // Tab 1 keeps non-memo files, tab 2 only memos, and anything else the whole list. For
            // example, two files and one memo with tab 2 give a one-item list.
            boolean filterInvalid = composer.changed(files) | (dirty & 0x380) == 256;
            Object cachedFiltered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (filterInvalid || cachedFiltered == empty) {
                if (selectedTab != 1) {
                    if (selectedTab != 2) {
                        cachedFiltered = allFiles;
                    } else {
                        ArrayList memos = new ArrayList<>();
                        cachedFiltered = memos;
                        Iterator iterator = files.iterator();
                        while (iterator.hasNext()) {
                            Object candidate;
                            Object item = candidate = iterator.next();
                            if (((CommsVaultFile) candidate).isVoiceMemo) {
                                memos.add(item);
                            }
                        }
                    }
                } else {
                    ArrayList plainFiles = new ArrayList<>();
                    Iterator iterator = files.iterator();
                    while (iterator.hasNext()) {
                        Object candidate;
                        Object item = candidate = iterator.next();
                        if (!((CommsVaultFile) candidate).isVoiceMemo) {
                            plainFiles.add(item);
                        }
                    }
                    cachedFiltered = plainFiles;
                }
                composer.updateRememberedValue(cachedFiltered);
            }
            List visibleFiles = (List) cachedFiltered;
            composer.end(false);
            composer.startReplaceGroup(-1448600708);
            // fileCount counts non-memo files and memoCount counts memos. With two files and one
            // memo they are 2 and 1, while the ALL tab uses files.size(), 3.
            boolean fileCountChanged = composer.changed(files);
            Object cachedFileCount = composer.rememberedValue();
            if (fileCountChanged || cachedFileCount == empty) {
                int count;
                if (files != null && files.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = files.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        // Counting stops through CollectionsJVM.throwCountOverflow if the
                        // increment wraps past Integer.MAX_VALUE to a negative value.
                        if (!((CommsVaultFile) iterator.next()).isVoiceMemo && ++count < 0) {
                            CollectionsJVM.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                cachedFileCount = count;
                composer.updateRememberedValue(cachedFileCount);
            }
            int fileCount = ((Number) cachedFileCount).intValue();
            composer.end(false);
            composer.startReplaceGroup(-1448598277);
            boolean memoCountChanged = composer.changed(files);
            Object cachedMemoCount = composer.rememberedValue();
            if (memoCountChanged || cachedMemoCount == empty) {
                int count;
                if (files != null && files.isEmpty()) {
                    count = 0;
                } else {
                    Iterator iterator = files.iterator();
                    count = 0;
                    while (iterator.hasNext()) {
                        if (((CommsVaultFile) iterator.next()).isVoiceMemo && ++count < 0) {
                            CollectionsJVM.throwCountOverflow();
                            throw null;
                        }
                    }
                }
                cachedMemoCount = count;
                composer.updateRememberedValue(cachedMemoCount);
            }
            int memoCount = ((Number) cachedMemoCount).intValue();
            composer.end(false);
            // The vault column starts from the caller's modifier with full width and keeps 10
            // between its children.
            UiModifier widthModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            float spacing = 10;
            UiModifier paddedModifier = androidx.compose.foundation.layout.b.j(widthModifier, 12, spacing);
            HorizontalArrangement startArrangement = Arrangements.START;
            SpacedBy columnSpacing = new SpacedBy(spacing);
            HorizontalAlign start = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.rememberColumnPolicy(columnSpacing, start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, paddedModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocals = NodeOps.SET_LOCALS;
            NodeUpdater.set(locals, composer, setLocals);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.SET_MODIFIER;
            NodeUpdater.set(materialized, composer, setModifier);
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            UiModifier headerModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
            RowPolicy headerPolicy = RowLayout.rememberRowPolicy(Arrangements.SPACE_BETWEEN,
                    Alignments.CENTER_VERTICALLY, composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            LocalsMap locals2 = composer.currentCompositionLocalScope();
            UiModifier materialized2 = ComposeHelper.materializeModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals2, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash2)) {
                ComposeSupport.applyKeyHash(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            ColumnPolicy titlePolicy = ColumnLayout.rememberColumnPolicy(Arrangements.TOP, start, composer, 0);
            int keyHash3 = composer.compoundKeyHash;
            LocalsMap locals3 = composer.currentCompositionLocalScope();
            UiModifier materialized3 = ComposeHelper.materializeModifier(composer, modifierRoot);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals3, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash3)) {
                ComposeSupport.applyKeyHash(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdater.set(materialized3, composer, setModifier);
            // The title joins PRIVATE VAULT, a bullet and the callsign.
            String title = "PRIVATE VAULT \u2022 " + callsign;
            long titleColor = BrushPalette.primary();
            TypefaceRef font = Typefaces.MONOSPACE;
            FontWeightHolder titleWeight = FontWeightHolder.HEADING;
            TextLabel.show(title, null, titleColor, TextSizes.sp(13), null, titleWeight, font, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 199680, 0,
                    130962);
            TextLabel.show("Persisted locally until deleted by either user", null, BrushPalette.textMuted(),
                    TextSizes.sp(10), null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // Closes the title column, leaving the header row open for the optional button.
            composer.end(true);
            composer.startReplaceGroup(-1156336000);
            // The record button appears only when canAddFiles is true, which MessageBubbleContent
            // passes as entry.isCurrentFriend. dirty >> 18 & 0xe forwards onAddFile, slot 6, to
            // the button's first slot.
            if (canAddFiles) {
                Dp2 recordShape = RoundedCornerDefaults.allCorners(spacing);
                float verticalPadding = 6;
                PaddingSpec recordPadding = new PaddingSpec(spacing, verticalPadding, spacing, verticalPadding);
                UniformInsets defaultPadding = ButtonDefaults.contentPadding;
                Buttons.button(onAddFile, null, false, recordShape,
                        ButtonDefaults.buttonColors(BrushPalette.primary(), 0L, composer, 14), null, null,
                        recordPadding, null, CommsSingletons.recordMemoLabel, composer,
                        dirty >> 18 & 0xe | 0x30c00000, 358);
            }
            // Closes the button's replace group and then the header row.
            composer.end(false);
            composer.end(true);
            UiModifier tabsModifier = androidx.compose.foundation.layout.c.d(modifierRoot, 1.0F);
            RowPolicy tabsPolicy = RowLayout.rememberRowPolicy(new SpacedBy(6), Alignments.TOP, composer, 6);
            int keyHash4 = composer.compoundKeyHash;
            LocalsMap locals4 = composer.currentCompositionLocalScope();
            UiModifier materialized4 = ComposeHelper.materializeModifier(composer, tabsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(tabsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(locals4, composer, setLocals);
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash4)) {
                ComposeSupport.applyKeyHash(keyHash4, composer, keyHash4, setKeyHash);
            }
            NodeUpdater.set(materialized4, composer, setModifier);
            composer.startReplaceGroup(-1156289717);
            // Each of the three tabs pairs an id, a label with its count, and a color: 0 for all
            // in primary, 1 for files in accentSky, 2 for memos in customViolet.
            ValueTriple[] tabs = new ValueTriple[3];
            Integer allId = 0;
            String allLabel = ComposeSupport.formatCountLabel(files.size(), "ALL (", ")");
            long allColor = BrushPalette.primary();
            ColorValue allColorValue = new ColorValue(allColor);
            tabs[0] = new ValueTriple(allId, allLabel, allColorValue);
            Integer filesId = 1;
            String filesLabel = ComposeSupport.formatCountLabel(fileCount, "FILES (", ")");
            long filesColor = BrushPalette.accentSky();
            ColorValue filesColorValue = new ColorValue(filesColor);
            tabs[1] = new ValueTriple(filesId, filesLabel, filesColorValue);
            Integer memosId = 2;
            String memosLabel = ComposeSupport.formatCountLabel(memoCount, "MEMOS (", ")");
            long memosColor = BrushPalette.customViolet();
            ColorValue memosColorValue = new ColorValue(memosColor);
            tabs[2] = new ValueTriple(memosId, memosLabel, memosColorValue);
            // The loop always runs three times in the same order, so each tab's replace group
            // keeps the same position on every pass.
            for (ValueTriple tab : (List<ValueTriple>) CollectionsJVM.listOf(tabs)) {
                int tabId = ((Number) tab.first).intValue();
                String tabLabel = (String) tab.second;
                long tabColor = ((ColorValue) tab.third).value;
                boolean selected;
                // A tab is selected when its id equals selectedTab; it then gets a 20 percent tint
                // of its color and a border in that color.
                if (selectedTab == tabId) {
                    selected = true;
                } else {
                    selected = false;
                }
                Dp2 tabShape = RoundedCornerDefaults.allCorners(spacing);
                long tabBackground = selected ? ColorValue.copyAlpha(0.2F, tabColor) : BrushPalette.panelBg();
                androidx.compose.foundation.BorderStroke tabBorder = ComposeHelper.borderStroke(1, selected ? tabColor : BrushPalette.panelBorder());
                UiModifier tabWeight = RowWeights.weight(1.0F);
                composer.startReplaceGroup(836584030);
                // TabSelectAction captures the tab id and onSelectTab. It is rebuilt when
                // onSelectTab, slot 5 with changed value 131072, changed or when the id differs.
                boolean tabInvalid = (0x70000 & dirty) == 131072 | composer.changed(tabId);
                Object cachedTabClick = composer.rememberedValue();
                if (tabInvalid || cachedTabClick == empty) {
                    cachedTabClick = new TabSelectAction(tabId, onSelectTab);
                    composer.updateRememberedValue(cachedTabClick);
                }
                ContentSupplier selectTab = (ContentSupplier) cachedTabClick;
                composer.end(false);
                Surface2.surface(androidx.compose.foundation.a.f(7, null, selectTab, tabWeight, false), tabShape,
                        tabBackground, 0.0F, 0.0F, tabBorder,
                        ComposeUtils.composableLambda(271353774, new TabLabel(selected, tabColor, tabLabel, 0),
                        composer), composer, 12582912, 56);
            }
            // Closes the tab loop's replace group and then the tab row.
            composer.end(false);
            composer.end(true);
            // An empty filter result shows the placeholder text, including when the vault has
            // items but none in the chosen tab.
            if (visibleFiles.isEmpty()) {
                composer.startReplaceGroup(1913151698);
                UiModifier emptyModifier = androidx.compose.foundation.layout.c.d(ColumnWeights.fillWeight(modifierRoot),
                        1.0F);
                BoxPolicy boxPolicy = BoxDefaults.rememberBoxPolicy(Alignments.CENTER, false);
                int keyHash5 = composer.compoundKeyHash;
                LocalsMap locals5 = composer.currentCompositionLocalScope();
                UiModifier materialized5 = ComposeHelper.materializeModifier(composer, emptyModifier);
                UiNode.Companion.getClass();
                NodeConstructor boxConstructor = NodeOps.CONSTRUCTOR;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(boxConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(boxPolicy, composer, NodeOps.SET_MEASURE_POLICY);
                NodeUpdater.set(locals5, composer, NodeOps.SET_LOCALS);
                NodeSetter boxSetKeyHash = NodeOps.SET_KEY_HASH;
                if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash5)) {
                    ComposeSupport.applyKeyHash(keyHash5, composer, keyHash5, boxSetKeyHash);
                }
                NodeUpdater.set(materialized5, composer, NodeOps.SET_MODIFIER);
                TextLabel.show("No files or voice memos in this private Vault yet.", null, BrushPalette.textMuted(),
                        TextSizes.sp(12), null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1913853073);
                UiModifier listModifier = ColumnWeights.fillWeight(modifierRoot);
                HorizontalArrangement listArrangement = Arrangements.START;
                SpacedBy itemSpacing = new SpacedBy(8);
                composer.startReplaceGroup(1308667918);
                // VaultListLambda captures the visible list, playingKey and five callbacks. It is
                // rebuilt when the list instance differs or when playingKey (slot 3), onPlayMemo,
                // onOpenFile or onExportFile (slots 7 to 9), or onRedownloadFile or onDeleteFile
                // (slots 0 and 1 of dirty1) changed.
                boolean itemsInvalid = composer.changedInstance(visibleFiles) | (dirty & 0x1c00) == 2048
                        | (0x1c00000 & dirty) == 8388608
                        | (0xe000000 & dirty) == 67108864 | (0x70000000 & dirty) == 536870912 | (dirty1 & 0xe) == 4
                        | (dirty1 & 0x70) == 32;
                Object cachedItems = composer.rememberedValue();
                if (itemsInvalid || cachedItems == empty) {
                    cachedItems = new VaultListLambda(visibleFiles, playingKey, onPlayMemo, onOpenFile, onExportFile,
                            onRedownloadFile, onDeleteFile, 0);
                    composer.updateRememberedValue(cachedItems);
                }
                ClickAction2 items = (ClickAction2) cachedItems;
                composer.end(false);
                LazyLists.lazyColumn(listModifier, null, null, false, itemSpacing, null, null, false, items, composer,
                        24576, 238);
                composer.end(false);
            }
            // Closes the vault column.
            composer.end(true);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VaultSectionUpdate(callsign, files, selectedTab, playingKey, canAddFiles, onSelectTab,
                    onAddFile, onPlayMemo, onOpenFile, onExportFile, onRedownloadFile, onDeleteFile, modifier, changed,
                    changed1);
        }
    }

    /**
     * Renders a video track in a rounded black box with a label chip at the bottom start,
     * optionally tied to a retry action. The EGL context is taken once from
     * eglBaseContextProvider, and bit 5 of defaults asks for the default modifier.
     */
    public static final void VideoSurface(String label, VideoTrack track, ContentSupplier eglBaseContextProvider,
            boolean mirror, ContentSupplier onRetry, UiModifier modifier, UiComposer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-491889893);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(track) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(eglBaseContextProvider) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(mirror) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRetry) ? 16384 : 8192;
        }
        // defaults & 0x20 marks the modifier, the sixth parameter, as defaulted. Its slot is then
        // set to 0x30000, so it is not compared.
        int modifierDefault = defaults & 0x20;
        UiModifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30000;
            actualModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        } else {
            actualModifier = modifier;
        }
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifierRoot = EmptyModifier.INSTANCE;
            composer.startReplaceGroup(-1872237312);
            // A defaulted modifier is replaced here by one built from the size 156; an explicit
            // modifier is kept as passed.
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.foundation.layout.c.o(modifierRoot, 156)
                        .then(androidx.compose.foundation.layout.c.b);
            }
            composer.end(false);
            composer.startReplaceGroup(-1872233888);
            // The context is fetched from eglBaseContextProvider only on the first pass and reused
            // afterwards, so the provider is not called again for this surface.
            Object cachedContext = composer.rememberedValue();
            if (cachedContext == SlotMarkers.EMPTY) {
                cachedContext = (EglBase.Context) eglBaseContextProvider.getContent();
                composer.updateRememberedValue(cachedContext);
            }
            EglBase.Context context = (EglBase.Context) cachedContext;
            composer.end(false);
            UiModifier clipped = CoroutineLauncher.clip(actualModifier, RoundedCornerDefaults.allCorners(12));
            long black = ColorValue.BLACK;
            UiModifier background = androidx.compose.foundation.a.b(clipped, black, Buttons.RECTANGLE);
            // A non-null onRetry is attached to the box modifier; with null, the box keeps only
            // the clip and the black background.
            UiModifier boxModifier = onRetry != null
                    ? androidx.compose.foundation.a.f(7, null, onRetry, background, false) : background;
            BoxPolicy boxPolicy = BoxDefaults.rememberBoxPolicy(Alignments.boxAlignment, false);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentCompositionLocalScope();
            UiModifier materialized = ComposeHelper.materializeModifier(composer, boxModifier);
            UiNode.Companion.getClass();
            NodeConstructor constructor = NodeOps.CONSTRUCTOR;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, NodeOps.SET_MEASURE_POLICY);
            NodeUpdater.set(locals, composer, NodeOps.SET_LOCALS);
            NodeSetter setKeyHash = NodeOps.SET_KEY_HASH;
            if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
                ComposeSupport.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, NodeOps.SET_MODIFIER);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            RendererCommon.ScalingType type = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
            UiModifier fillMax = androidx.compose.foundation.layout.c.c;
            int shifted = dirty >> 3;
            // shifted = dirty >> 3 moves track's slot (bits 4 to 6) to bits 1 to 3 and mirror's
            // slot (bits 10 to 12) to bits 7 to 9, matching VideoTrackView's first and third
            // arguments. The track is drawn with SCALE_ASPECT_FILL.
            CallScreenKt.VideoTrackView(track, context, mirror, true, type, fillMax, (ComposerImpl) composer,
                    shifted & 0x380 | (shifted & 0xe | 0x36c00));
            float labelPadding = 6;
            Dp2 labelShape = RoundedCornerDefaults.allCorners(labelPadding);
            long labelColor = ColorValue.copyAlpha(0.65F, black);
            // The label chip is aligned to the bottom start of the box, with 6 as both inset and
            // corner size, on a 65 percent black background.
            Surface2.surface(androidx.compose.foundation.layout.b.i(boxScope.a(modifierRoot,
                    Alignments.bottomStart), labelPadding), labelShape, labelColor, 0.0F, 0.0F, null,
                    ComposeUtils.composableLambda(1118564796, new ScreenContent(label, 3), composer), composer,
                    12583296, 120);
            composer.end(true);
        }
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new VideoSurfaceUpdate(label, track, eglBaseContextProvider, mirror, onRetry, actualModifier,
                    changed, defaults);
        }
    }

    /**
     * Below 1024 the raw count is shown with B, below 1048576 as KB with one decimal, and
     * otherwise as MB with two decimals, using Locale.US. For example, 512 gives 512B, 1536 gives
     * 1.5 KB and 5242880 gives 5.00 MB; a negative count falls into the first case.
     */
    public static final String formatBytes(long bytes) {
        return bytes < 1024L ? bytes + "B"
                : bytes < 1048576L
                ? String.format(Locale.US, "%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1024.0)}, 1))
                : String.format(Locale.US, "%.2f MB",
                Arrays.copyOf(new Object[]{Double.valueOf(bytes / 1.048576E06)}, 1));
    }

    public static final String previewText(CommsMessage commsMessage) {
        // Newlines become spaces and the result is trimmed, so text made only of whitespace counts
        // as empty; non-empty text is cut to its first 120 characters.
        String text = StringChecks.trim(StringUtils.replaceChar(commsMessage.getText(), '\n', ' ')).toString();
        if (text.length() > 0) {
            return StringChecks.take(120, text);
        }
        String preview;
        // Empty text falls back to a label by type: a voice memo with its formatDuration length, a
        // file with its name or File when the name is null, a call label, or Message for a blank
        // text message.
        switch (commsMessage.getType()) {
            case VOICE_MEMO:
                preview = Helpers.concat3("\ud83c\udf99\ufe0f Voice Memo (", formatDuration(commsMessage.getDurationMs()),
                        ")");
                break;
            case FILE:
                {
                    String fileName = commsMessage.getFileName();
                    preview = "\ud83d\udcce ".concat(fileName == null ? "File" : fileName);
                    break;
                }
            case CALL_EVENT:
                preview = "\ud83d\udcde Call";
                break;
            case TEXT:
                preview = "Message";
                break;
            default:
                // Any type other than these four throws UnexpectedTypeError.
                throw new UnexpectedTypeError(0);
        }
        return preview;
    }

    /**
     * Whole seconds come from integer division and are clamped at 0, then split into minutes and
     * two-digit seconds with Locale.US. For example, 125000 ms gives 2:05, 999 ms and any negative
     * value give 0:00, and 3600000 ms gives 60:00 because hours are not split out.
     */
    public static final String formatDuration(long durationMs) {
        Object[] values = new Object[2];
        long totalSeconds = ComposeUtils.coerceAtLeast(durationMs / 1000L, 0L);
        long minutes = totalSeconds / 60L;
        long seconds = totalSeconds % 60L;
        Locale locale = Locale.US;
        values[0] = minutes;
        values[1] = seconds;
        return String.format(locale, "%d:%02d", Arrays.copyOf(values, 2));
    }
}
