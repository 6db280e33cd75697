package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.webrtc.PingInvite;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import org.webrtc.VideoTrack;

/**
 * Static composable screens. RenderMainScreen follows the composer's calling convention: the call
 * ends with the composer and eleven change-flag words. The groups and nodes it opens must come out
 * in the same structure on every composition.
 */
public abstract class ComposeScreens {

    // Main radio screen: channel header, audio controls, alerts, channel chat, input row and the overlay sheets.
    public static final void RenderMainScreen(RadioUiState state, EntitlementState entitlement, AccountSnapshot account,
            AppLockConfig appLockConfig, SharedFlowWrapper liveAudioLevelFlow, VideoTrack localVideoTrack,
            Map remoteVideoTracks, ContentSupplier eglBaseContextProvider, boolean suppressVideo,
            boolean voiceMemoRecording, boolean commsCallFlag, int openFriendsRequest, int openCommsRequest,
            String openCommsThread, int openVaultRequest, int openRadarRequest, int openSettingsRequest,
            ContentSupplier onPowerToggle, Callback2 onTuneChannel, ContentSupplier onPrevChannel,
            ContentSupplier onNextChannel, ClickAction2 onPttChanged, ContentSupplier onToggleAlwaysOnVoice,
            ContentSupplier onToggleSpeakerphone, ContentSupplier onToggleRogerBeep, ContentSupplier onToggleVox,
            ClickAction2 onSetVoxThreshold, ClickAction2 onSetDualWatch, ContentSupplier onSwapDualWatch,
            ClickAction2 onUpdateTurnConfig, ContentSupplier onToggleVideoCall, ContentSupplier onSwitchCamera,
            ContentSupplier onToggleScreenShare, Callback2 onSendChannelChat, Callback2 onToggleChannelReaction,
            ContentSupplier onToggleVoiceMemo, Callback3 onSendPrivateMessage, Callback3 onTogglePrivateReaction,
            ClickAction2 onMarkDmRead, Callback2 onPingFriend, ContentSupplier onAcceptPingInvite,
            ContentSupplier onDismissPingInvite, Callback2 onSubmitPasscodePrompt,
            ContentSupplier onDismissPasscodePrompt, Callback2 onSendFriendRequest,
            ClickAction2 onAcceptFriendRequest, ClickAction2 onDeclineFriendRequest,
            ClickAction2 onToggleFavoriteFriend, ClickAction2 onRemoveFriend, ContentSupplier onShareVaultFile,
            ContentSupplier onCaptureVaultPhoto, ClickAction2 onDownloadVaultFile, ClickAction2 onOpenVaultFile,
            ContentSupplier onToggleNearbyRadar, ContentSupplier onToggleDiscoverable, ClickAction2 onBlockUser,
            ClickAction2 onUnblockUser, ContentSupplier onInstallUpdate, ContentSupplier onDismissUpdate,
            ClickAction2 onUpdateCallsign, ContentSupplier onPickAvatar, ClickAction2 onUpdateProfile,
            Callback2 onUpdateAudioProfile, Callback2 onPreviewSound, ClickAction2 onSelectTheme,
            FriendCustomizationCallback onUpdateFriendCustomization, Callback3 onChangePassword,
            ClickAction2 onExportRecoveryKey, Callback3 onSetAppLockPin, Callback2 onUpdateAppLockOptions,
            ContentSupplier onDisableAppLock, ContentSupplier onLogout, ClickAction2 onCommsActiveThreadChanged,
            CommsTextCallback onSendCommsText, Callback3 onToggleCommsReaction, Callback2 onShareCommsFile,
            Callback2 onCaptureCommsPhoto, Callback2 onStartCommsVoiceMemo, Callback2 onStopAndSendCommsVoiceMemo,
            ContentSupplier onCancelCommsVoiceMemo, Callback2 onResolveLocalCommsFile,
            Callback2 onOpenCommsVaultFile, Callback2 onExportCommsVaultFile, Callback2 onRedownloadCommsVaultFile,
            Callback3 onDeleteCommsMessage, Callback3 onDeleteCommsFile, Callback2 onDeleteCommsConversation,
            Callback2 onStartCommsVoiceCall, Callback2 onStartCommsVideoCall, ContentSupplier onAnswerCommsCall,
            ContentSupplier onDeclineCommsCall, ContentSupplier onEndCommsCall, ContentSupplier onToggleCommsCallMute,
            ClickAction2 onOpenFullscreenVideo, ContentSupplier onEnterPipHud, Callback2 onActivateLicenseKey,
            ClickAction2 onRefreshLicense, ContentSupplier onRemoveLicense, ClickAction2 onToggleManagedTurn,
            ClickAction2 onRequestUpgrade, Callback2 profileAction, ContentSupplier profileCallback,
            UiComposer composer, int changed, int changed1, int changed2, int changed3, int changed4, int changed5,
            int changed6, int changed7, int changed8, int changed9, int changed10) {
        // This restart group lets everything up to endRestartGroup re-run on its own when state
        // read inside it changes. Every start call below must be matched by its end call on every
        // path, or the composer's slots fall out of step.
        composer.startRestartGroup(-545834184);
        // Each parameter owns a 3-bit slot in one of the dirty words. Slot n of a word sits at
        // bits 3n+1 to 3n+3. Inside a slot, 2 means "same as last time" and 4 means "changed".
        // Slots the caller already filled are kept as they are. The checks below fill only the
        // slots the caller left at zero.
        int dirty = changed;
        // Example: if the caller passes changed = 0, state is compared here. dirty then gains 4 if
        // state differs and 2 if it does not. A caller that already knows the answer sets those
        // bits itself, and this comparison is skipped.
        if ((changed & 6) == 0) {
            // changedInstance compares by reference, so a new RadioUiState instance counts as
            // changed even when it is equal to the old one. changed(), used for entitlement,
            // account and appLockConfig, compares with equals.
            dirty |= composer.changedInstance(state) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entitlement) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(account) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(appLockConfig) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(liveAudioLevelFlow) ? 16384 : 8192;
        }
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
            // Booleans and ints use the primitive overloads, so these comparisons do no boxing.
            dirty |= composer.changedBoolean(suppressVideo) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedBoolean(voiceMemoRecording) ? 536870912 : 268435456;
        }
        // dirty1 through dirty10 repeat the same scheme for the remaining parameters, ten per word
        // in declaration order. Example: onTuneChannel is the ninth entry of dirty1, so it sits in
        // slot 8 at bits 25-27. Its "changed" value is 4 << 24 = 67108864.
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= composer.changedBoolean(commsCallFlag) ? 4 : 2;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(openFriendsRequest) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInt(openCommsRequest) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(openCommsThread) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInt(openVaultRequest) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInt(openRadarRequest) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInt(openSettingsRequest) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onPowerToggle) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onTuneChannel) ? 67108864 : 33554432;
        }
        int dirty2 = changed2;
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(onPttChanged) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(onToggleAlwaysOnVoice) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(onToggleSpeakerphone) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onToggleRogerBeep) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onToggleVox) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onSetVoxThreshold) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onSetDualWatch) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onSwapDualWatch) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onUpdateTurnConfig) ? 536870912 : 268435456;
        }
        int dirty3 = changed3;
        if ((changed3 & 6) == 0) {
            dirty3 |= composer.changedInstance(onToggleVideoCall) ? 4 : 2;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onSwitchCamera) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onToggleScreenShare) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedInstance(onSendChannelChat) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onToggleChannelReaction) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(onToggleVoiceMemo) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(onSendPrivateMessage) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(onTogglePrivateReaction) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(onMarkDmRead) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= composer.changedInstance(onPingFriend) ? 536870912 : 268435456;
        }
        int dirty4 = changed4;
        if ((changed4 & 6) == 0) {
            dirty4 |= composer.changedInstance(onAcceptPingInvite) ? 4 : 2;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedInstance(onDismissPingInvite) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(onSubmitPasscodePrompt) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changedInstance(onDismissPasscodePrompt) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedInstance(onSendFriendRequest) ? 16384 : 8192;
        }
        if ((changed4 & 0x30000) == 0) {
            dirty4 |= composer.changedInstance(onAcceptFriendRequest) ? 131072 : 65536;
        }
        if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changedInstance(onDeclineFriendRequest) ? 1048576 : 524288;
        }
        if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(onToggleFavoriteFriend) ? 8388608 : 4194304;
        }
        if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedInstance(onRemoveFriend) ? 67108864 : 33554432;
        }
        if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(onShareVaultFile) ? 536870912 : 268435456;
        }
        int dirty5 = changed5;
        if ((changed5 & 6) == 0) {
            dirty5 |= composer.changedInstance(onCaptureVaultPhoto) ? 4 : 2;
        }
        if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changedInstance(onDownloadVaultFile) ? 32 : 16;
        }
        if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedInstance(onOpenVaultFile) ? 256 : 128;
        }
        if ((changed5 & 0xc00) == 0) {
            dirty5 |= composer.changedInstance(onToggleNearbyRadar) ? 2048 : 1024;
        }
        if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changedInstance(onToggleDiscoverable) ? 16384 : 8192;
        }
        if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(onBlockUser) ? 131072 : 65536;
        }
        if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(onUnblockUser) ? 1048576 : 524288;
        }
        if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(onInstallUpdate) ? 8388608 : 4194304;
        }
        if ((changed5 & 0x6000000) == 0) {
            dirty5 |= composer.changedInstance(onDismissUpdate) ? 67108864 : 33554432;
        }
        if ((changed5 & 0x30000000) == 0) {
            dirty5 |= composer.changedInstance(onUpdateCallsign) ? 536870912 : 268435456;
        }
        int dirty6 = changed6;
        if ((changed6 & 6) == 0) {
            dirty6 |= composer.changedInstance(onPickAvatar) ? 4 : 2;
        }
        if ((changed6 & 0x30) == 0) {
            dirty6 |= composer.changedInstance(onUpdateProfile) ? 32 : 16;
        }
        if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(onUpdateAudioProfile) ? 256 : 128;
        }
        if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changedInstance(onPreviewSound) ? 2048 : 1024;
        }
        if ((changed6 & 0x6000) == 0) {
            dirty6 |= composer.changedInstance(onSelectTheme) ? 16384 : 8192;
        }
        if ((changed6 & 0x30000) == 0) {
            dirty6 |= composer.changedInstance(onUpdateFriendCustomization) ? 131072 : 65536;
        }
        if ((changed6 & 0x180000) == 0) {
            dirty6 |= composer.changedInstance(onChangePassword) ? 1048576 : 524288;
        }
        if ((changed6 & 0xc00000) == 0) {
            dirty6 |= composer.changedInstance(onExportRecoveryKey) ? 8388608 : 4194304;
        }
        if ((changed6 & 0x6000000) == 0) {
            dirty6 |= composer.changedInstance(onSetAppLockPin) ? 67108864 : 33554432;
        }
        if ((changed6 & 0x30000000) == 0) {
            dirty6 |= composer.changedInstance(onUpdateAppLockOptions) ? 536870912 : 268435456;
        }
        int dirty7 = changed7;
        if ((changed7 & 6) == 0) {
            dirty7 |= composer.changedInstance(onDisableAppLock) ? 4 : 2;
        }
        if ((changed7 & 0x30) == 0) {
            dirty7 |= composer.changedInstance(onLogout) ? 32 : 16;
        }
        if ((changed7 & 0x180) == 0) {
            dirty7 |= composer.changedInstance(onCommsActiveThreadChanged) ? 256 : 128;
        }
        if ((changed7 & 0xc00) == 0) {
            dirty7 |= composer.changedInstance(onSendCommsText) ? 2048 : 1024;
        }
        if ((changed7 & 0x6000) == 0) {
            dirty7 |= composer.changedInstance(onToggleCommsReaction) ? 16384 : 8192;
        }
        if ((changed7 & 0x30000) == 0) {
            dirty7 |= composer.changedInstance(onShareCommsFile) ? 131072 : 65536;
        }
        if ((changed7 & 0x180000) == 0) {
            dirty7 |= composer.changedInstance(onCaptureCommsPhoto) ? 1048576 : 524288;
        }
        if ((changed7 & 0xc00000) == 0) {
            dirty7 |= composer.changedInstance(onStartCommsVoiceMemo) ? 8388608 : 4194304;
        }
        if ((changed7 & 0x6000000) == 0) {
            dirty7 |= composer.changedInstance(onStopAndSendCommsVoiceMemo) ? 67108864 : 33554432;
        }
        if ((changed7 & 0x30000000) == 0) {
            dirty7 |= composer.changedInstance(onCancelCommsVoiceMemo) ? 536870912 : 268435456;
        }
        int dirty8 = changed8;
        if ((changed8 & 6) == 0) {
            dirty8 |= composer.changedInstance(onResolveLocalCommsFile) ? 4 : 2;
        }
        if ((changed8 & 0x30) == 0) {
            dirty8 |= composer.changedInstance(onOpenCommsVaultFile) ? 32 : 16;
        }
        if ((changed8 & 0x180) == 0) {
            dirty8 |= composer.changedInstance(onExportCommsVaultFile) ? 256 : 128;
        }
        if ((changed8 & 0xc00) == 0) {
            dirty8 |= composer.changedInstance(onRedownloadCommsVaultFile) ? 2048 : 1024;
        }
        if ((changed8 & 0x6000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsMessage) ? 16384 : 8192;
        }
        if ((changed8 & 0x30000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsFile) ? 131072 : 65536;
        }
        if ((changed8 & 0x180000) == 0) {
            dirty8 |= composer.changedInstance(onDeleteCommsConversation) ? 1048576 : 524288;
        }
        if ((changed8 & 0xc00000) == 0) {
            dirty8 |= composer.changedInstance(onStartCommsVoiceCall) ? 8388608 : 4194304;
        }
        if ((changed8 & 0x6000000) == 0) {
            dirty8 |= composer.changedInstance(onStartCommsVideoCall) ? 67108864 : 33554432;
        }
        if ((changed8 & 0x30000000) == 0) {
            dirty8 |= composer.changedInstance(onAnswerCommsCall) ? 536870912 : 268435456;
        }
        int dirty9 = changed9;
        if ((changed9 & 6) == 0) {
            dirty9 |= composer.changedInstance(onDeclineCommsCall) ? 4 : 2;
        }
        if ((changed9 & 0x30) == 0) {
            dirty9 |= composer.changedInstance(onEndCommsCall) ? 32 : 16;
        }
        if ((changed9 & 0x180) == 0) {
            dirty9 |= composer.changedInstance(onToggleCommsCallMute) ? 256 : 128;
        }
        if ((changed9 & 0xc00) == 0) {
            dirty9 |= composer.changedInstance(onOpenFullscreenVideo) ? 2048 : 1024;
        }
        if ((changed9 & 0x6000) == 0) {
            dirty9 |= composer.changedInstance(onEnterPipHud) ? 16384 : 8192;
        }
        if ((changed9 & 0x30000) == 0) {
            dirty9 |= composer.changedInstance(onActivateLicenseKey) ? 131072 : 65536;
        }
        if ((changed9 & 0x180000) == 0) {
            dirty9 |= composer.changedInstance(onRefreshLicense) ? 1048576 : 524288;
        }
        if ((changed9 & 0xc00000) == 0) {
            dirty9 |= composer.changedInstance(onRemoveLicense) ? 8388608 : 4194304;
        }
        if ((changed9 & 0x6000000) == 0) {
            dirty9 |= composer.changedInstance(onToggleManagedTurn) ? 67108864 : 33554432;
        }
        if ((changed9 & 0x30000000) == 0) {
            dirty9 |= composer.changedInstance(onRequestUpgrade) ? 536870912 : 268435456;
        }
        int dirty10 = changed10;
        if ((changed10 & 6) == 0) {
            dirty10 |= composer.changedInstance(profileAction) ? 4 : 2;
        }
        if ((changed10 & 0x30) == 0) {
            dirty10 |= composer.changedInstance(profileCallback) ? 32 : 16;
        }
        // The call is skipped only when three things hold. Bit 0 of dirty must be clear, every
        // compared slot must report "same" (its 2 bit set), and the composer must allow skipping.
        // Each mask picks bit 0 plus the low bit of each filled slot. For ten slots the mask is
        // 0x12492493, and the expected 306783378 is 0x12492492, the same pattern with bit 0 clear.
        // A slot holding 4 ("changed") fails the match. Adding a parameter means extending the
        // matching mask and expected value.
        if ((dirty & 0x12492493) == 306783378 && (0x2492493 & dirty1) == 38347922
                && (dirty2 & 0x12492491) == 306783376 && (dirty3 & 0x12492493) == 306783378
                && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492493) == 306783378 && (dirty7 & 0x12492493) == 306783378
                && (dirty8 & 0x12492493) == 306783378 && (dirty9 & 0x12492493) == 306783378
                && (dirty10 & 0x13) == 18 && composer.isSkipping()) {
            // Skipping reuses the previous output and leaves all remembered values and running
            // effects untouched.
            composer.skipToGroupEnd();
        } else {
            // No parameter has a default expression, so the defaults group is empty. It is still
            // opened and closed so the group layout matches from one run to the next.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Local UI state for the overlays and the chat. Each value is created only when its
            // slot still holds the EMPTY sentinel, and is kept across recompositions after that.
            // The order of these remembered slots must not change.
            composer.startReplaceGroup(-222875056);
            UiStatics empty = ComposerDefaults.EMPTY;
            Object remembered = composer.rememberedValue();
            // EMPTY means the slot has never been written. Any other object is the value stored by
            // an earlier composition.
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue channelPickerOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222873008, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue friendsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222871024, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue commsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222868840, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue commsThread = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222866568, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue pingTarget = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222864336, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue vaultOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222862352, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue radarOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222860272, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue settingsOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222858224, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue profileOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222856162, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue customizingFriend = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222853744, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableValue channelUsersOpen = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222851846, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue dmPeer = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222849715, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf("");
                composer.updateRememberedValue(remembered);
            }
            MutableValue chatDraft = (MutableValue) remembered;
            remembered = ComposeOutlines.nextRememberedValue(-222847779, composer);
            if (remembered == empty) {
                remembered = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableValue selectedMessage = (MutableValue) remembered;
            composer.endReplaceGroup();

            // Reply and highlight state are reset whenever the channel changes.
            String replyKey = state.channel();
            composer.startReplaceGroup(-222845268);
            // composer.changed(replyKey) must run on every pass, even when the state already
            // exists, because it also stores the key for the next comparison. That is why it is
            // evaluated before the ||.
            boolean replyKeyChanged = composer.changed(replyKey);
            Object replyState = composer.rememberedValue();
            if (replyKeyChanged || replyState == empty) {
                replyState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(replyState);
            }
            MutableValue replyTarget = (MutableValue) replyState;
            composer.endReplaceGroup();
            String highlightKey = state.channel();
            composer.startReplaceGroup(-222842137);
            boolean highlightKeyChanged = composer.changed(highlightKey);
            Object highlightState = composer.rememberedValue();
            if (highlightKeyChanged || highlightState == empty) {
                highlightState = SnapshotStates.mutableStateOf(null);
                composer.updateRememberedValue(highlightState);
            }
            MutableValue highlightedMessage = (MutableValue) highlightState;
            composer.endReplaceGroup();

            ListScrollState listState = ListStates.remember(composer);
            Object scopeHolder = composer.rememberedValue();
            if (scopeHolder == empty) {
                CoroutineScopeRef createdScope = ComposeEffects.compositionScope(composer);
                ScopeHolder holder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(holder);
                scopeHolder = holder;
            }
            CoroutineScopeRef scope = ((ScopeHolder) scopeHolder).scope;
            FocusController focusController = (FocusController) composer.consume(Locals.FOCUS_MANAGER);

            // The effect is keyed on the highlighted message id, so it restarts whenever a
            // different message is highlighted. The block itself is rebuilt only when the
            // highlightedMessage state object is replaced, which happens when the channel changes.
            String highlightId = readText(highlightedMessage);
            composer.startReplaceGroup(-222834126);
            boolean highlightChanged = composer.changed(highlightedMessage);
            Object highlightEffect = composer.rememberedValue();
            if (highlightChanged || highlightEffect == empty) {
                highlightEffect = new HighlightEffect(highlightedMessage, null);
                composer.updateRememberedValue(highlightEffect);
            }
            Callback2 highlightBlock = (Callback2) highlightEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(highlightId, composer, highlightBlock);

            KeyboardController keyboardController = (KeyboardController) composer.consume(Locals.keyboardController());
            ScreenDensity density = (ScreenDensity) composer.consume(Locals.DENSITY);
            InsetsHolder insets = InsetsAccess.current(composer);
            composer.startReplaceGroup(-222825138);
            boolean densityChanged = composer.changed(density);
            WindowInsetsValue imeInsets = insets.ime;
            // This uses | rather than || so both composer.changed calls run every time. Each call
            // reads and writes its own slot, and skipping one would shift every slot read after
            // it. The same rule applies to every combined change check below.
            boolean imeChanged = densityChanged | composer.changed(imeInsets);
            Object imeState = composer.rememberedValue();
            if (imeChanged || imeState == empty) {
                // The derived state is recreated when the density or the IME insets object
                // changes. Between those changes, reading imeVisible recomputes only when its own
                // inputs change.
                imeState = SnapshotStates.derivedStateOf(new ImeLambda(imeInsets, density));
                composer.updateRememberedValue(imeState);
            }
            ReadableState imeVisible = (ReadableState) imeState;
            composer.endReplaceGroup();

            // The || chain stops at the first open overlay, so this pass reads only the states up
            // to that one. That is enough: the result stays true until that state changes, and
            // such a change triggers a new pass that reads further along the chain.
            boolean anyOverlay = (Boolean) channelPickerOpen.getValue() || (Boolean) friendsOpen.getValue()
                    || (Boolean) vaultOpen.getValue() || (Boolean) radarOpen.getValue()
                    || (Boolean) settingsOpen.getValue() || (Boolean) profileOpen.getValue()
                    || (SavedContact) customizingFriend.getValue() != null || (Boolean) commsOpen.getValue()
                    || readBoolean(channelUsersOpen) || (PeerInfo) dmPeer.getValue() != null
                    || (String) pingTarget.getValue() != null;
            // compact is true only while the keyboard is up and no overlay is open. It hides the
            // alerts column and the dial panel. Opening any overlay while typing turns compact off
            // again.
            boolean compact = readFlag(imeVisible) && !anyOverlay;
            // The video grid appears only when all of these hold: no active call, no overlay,
            // video not suppressed, and at least one local or remote track. remoteVideoTracks must
            // not be null here.
            boolean showVideoGrid = state.activeCall() == null && !anyOverlay && !suppressVideo
                    && (localVideoTrack != null || !remoteVideoTracks.isEmpty());

            composer.startReplaceGroup(-222799087);
            // This reads the caller's change slot instead of calling composer.changed.
            // openFriendsRequest is slot 1 of dirty1 (mask 0x70), and only the value 32 counts as
            // changed.
            boolean friendsRequestChanged = (dirty1 & 0x70) == 32;
            Object friendsEffect = composer.rememberedValue();
            if (friendsRequestChanged || friendsEffect == empty) {
                friendsEffect = new OpenFriendsEffect(openFriendsRequest, friendsOpen, null);
                composer.updateRememberedValue(friendsEffect);
            }
            Callback2 friendsBlock = (Callback2) friendsEffect;
            composer.endReplaceGroup();
            // The effect is keyed on the request number itself. Each new value of
            // openFriendsRequest runs the block once, and passing the same number again does
            // nothing.
            ComposeEffects.launchedEffect(openFriendsRequest, composer, friendsBlock);

            composer.startReplaceGroup(-222795684);
            // The comms block also captures openCommsThread, so it is rebuilt when either slot
            // reports a change. That is 256 within 0x380 for openCommsRequest and 2048 within
            // 0x1c00 for openCommsThread. The effect key is still openCommsRequest alone, so a new
            // thread with an unchanged request number does not rerun it.
            boolean commsRequestChanged = (dirty1 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048;
            Object commsEffect = composer.rememberedValue();
            if (commsRequestChanged || commsEffect == empty) {
                commsEffect = new OpenCommsEffect(openCommsRequest, openCommsThread, commsThread, commsOpen, null);
                composer.updateRememberedValue(commsEffect);
            }
            Callback2 commsBlock = (Callback2) commsEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openCommsRequest, composer, commsBlock);

            composer.startReplaceGroup(-222789943);
            // Opening the vault also depends on entitlement and onRequestUpgrade, so the block is
            // rebuilt when any of the three slots changes. onRequestUpgrade is slot 9 of dirty9 at
            // bits 28-30, and its "changed" value is 4 << 27 = 536870912.
            boolean vaultRequestChanged = (dirty1 & 0xe000) == 16384 | (dirty & 0x70) == 32
                    | (dirty9 & 0x70000000) == 536870912;
            Object vaultEffect = composer.rememberedValue();
            if (vaultRequestChanged || vaultEffect == empty) {
                vaultEffect = new OpenVaultEffect(openVaultRequest, entitlement, onRequestUpgrade, vaultOpen, null);
                composer.updateRememberedValue(vaultEffect);
            }
            Callback2 vaultBlock = (Callback2) vaultEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openVaultRequest, composer, vaultBlock);

            composer.startReplaceGroup(-222783891);
            boolean radarRequestChanged = (dirty1 & 0x70000) == 131072;
            Object radarEffect = composer.rememberedValue();
            if (radarRequestChanged || radarEffect == empty) {
                radarEffect = new OpenRadarEffect(openRadarRequest, radarOpen, null);
                composer.updateRememberedValue(radarEffect);
            }
            Callback2 radarBlock = (Callback2) radarEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openRadarRequest, composer, radarBlock);

            composer.startReplaceGroup(-222780589);
            boolean settingsRequestChanged = (dirty1 & 0x380000) == 1048576;
            Object settingsEffect = composer.rememberedValue();
            if (settingsRequestChanged || settingsEffect == empty) {
                settingsEffect = new OpenSettingsEffect(openSettingsRequest, settingsOpen, null);
                composer.updateRememberedValue(settingsEffect);
            }
            Callback2 settingsBlock = (Callback2) settingsEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(openSettingsRequest, composer, settingsBlock);

            // Scroll-to-latest is keyed on the list size. It runs when messages are added or
            // removed, not when the count stays the same.
            Integer messageTotal = state.messages().size();
            composer.startReplaceGroup(-222775136);
            // A new state instance or list state rebuilds the block, but the effect only reruns
            // when messageTotal changes.
            boolean scrollChanged = composer.changedInstance(state) | composer.changed(listState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new ScrollToLatestEffect(state, listState, null);
                composer.updateRememberedValue(scrollEffect);
            }
            Callback2 scrollBlock = (Callback2) scrollEffect;
            composer.endReplaceGroup();
            ComposeEffects.launchedEffect(messageTotal, composer, scrollBlock);

            int friendRequestCount = state.friendRequests.size();
            composer.startReplaceGroup(-222767643);
            // messageCount() is cached. It is recomputed only when messageCounts compares unequal
            // to the stored value.
            boolean countsChanged = composer.changed(state.messageCounts);
            Object messageCountValue = composer.rememberedValue();
            if (countsChanged || messageCountValue == empty) {
                messageCountValue = state.messageCount();
                composer.updateRememberedValue(messageCountValue);
            }
            int messageCount = ((Number) messageCountValue).intValue();
            composer.endReplaceGroup();

            composer.startReplaceGroup(-222764912);
            // The entry list is rebuilt only when remoteVideoTracks compares unequal to the map
            // stored last time. The stored value is the map itself, so a map changed in place
            // still equals itself and the list is not rebuilt. A new map must be passed for track
            // changes to show.
            boolean tracksChanged = composer.changed(remoteVideoTracks);
            Object trackEntriesValue = composer.rememberedValue();
            if (tracksChanged || trackEntriesValue == empty) {
                trackEntriesValue = ListUtils.toList((Iterable) remoteVideoTracks.entrySet());
                composer.updateRememberedValue(trackEntriesValue);
            }
            List trackEntries = (List) trackEntriesValue;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-222761788);
            boolean unreadChanged = composer.changed(state.dmUnread) | composer.changed(state.channelUsers);
            Object unreadValue = composer.rememberedValue();
            if (unreadChanged || unreadValue == empty) {
                // Only users currently in the channel count. Unread entries for anyone else are
                // ignored, and a user with no entry adds 0. Example: users a and b with dmUnread
                // {a=2, c=5} gives 2.
                Iterator users = state.channelUsers.iterator();
                int unreadSum = 0;
                while (users.hasNext()) {
                    String userId = ((PeerInfo) users.next()).id;
                    Integer userUnread = (Integer) state.dmUnread.get(userId);
                    unreadSum += userUnread != null ? userUnread.intValue() : 0;
                }
                unreadValue = unreadSum;
                composer.updateRememberedValue(unreadValue);
            }
            int unreadCount = ((Number) unreadValue).intValue();
            composer.endReplaceGroup();

            String currentChannel = state.channel();
            String currentPasscode = state.passcode();
            composer.startReplaceGroup(-222753040);
            // The options are rebuilt when the channel, the passcode or savedChannels compare
            // unequal to their stored values.
            boolean channelsChanged = composer.changed(currentChannel) | composer.changed(currentPasscode)
                    | composer.changed(state.savedChannels);
            Object channelOptionsValue = composer.rememberedValue();
            // ComposerDefaults.EMPTY is the same sentinel held in empty.
            if (channelsChanged || channelOptionsValue == ComposerDefaults.EMPTY) {
                ArrayList options = new ArrayList<>();
                channelOptionsValue = options;
                // Names are deduplicated case-insensitively. Lowercasing uses Locale.ROOT so the
                // result does not depend on the device language. The first occurrence wins, in
                // this order: defaults, then saved channels, then the tuned channel.
                Set seen = new LinkedHashSet<>();
                for (String name : (List<String>) ComposeEffects.defaultChannels()) {
                    Locale locale = Locale.ROOT;
                    seen.add(StringOutlines.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)"));
                    String label = formatChannelLabel(name);
                    // Default channels are always added, with an empty passcode and custom set to
                    // false.
                    options.add(new ChannelOption(name, label, "", false));
                }
                for (Iterator saved = state.savedChannels.iterator(); saved.hasNext();) {
                    SavedCustomChannel channel = (SavedCustomChannel) saved.next();
                    String name = channel.name;
                    Locale locale = Locale.ROOT;
                    // A saved channel whose name matches a default or an earlier saved channel is
                    // dropped, along with its passcode. Example: defaults [Alpha] and saved
                    // [alpha, Bravo] give Alpha, Bravo.
                    if (seen.add(StringOutlines.lowercase(locale, "ROOT", name, locale, "toLowerCase(...)"))) {
                        String savedName = channel.name;
                        String label = formatChannelLabel(savedName);
                        String passcode = channel.passphrase;
                        options.add(new ChannelOption(savedName, label, passcode, true));
                    }
                }
                String tuned = state.channel();
                Locale locale = Locale.ROOT;
                String tunedKey = StringOutlines.lowercase(locale, "ROOT", tuned, locale, "toLowerCase(...)");
                // The tuned channel is appended last, and only when it is not blank and not
                // already listed. Continuing the example: tuned "Charlie" gives Alpha, Bravo,
                // Charlie, while tuned "BRAVO" adds nothing.
                if (!TextUtils.isBlank(state.channel()) && seen.add(tunedKey)) {
                    String tunedName = state.channel();
                    String tunedLabel = formatChannelLabel(state.channel());
                    String tunedPasscode = state.passcode();
                    boolean custom = ComposeEffects.isCustomChannel(state.channel());
                    options.add(new ChannelOption(tunedName, tunedLabel, tunedPasscode, custom));
                }
                composer.updateRememberedValue(channelOptionsValue);
            }
            List channelOptions = (List) channelOptionsValue;
            composer.endReplaceGroup();

            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier screenModifier = androidx.compose.foundation.a.c(androidx.compose.foundation.layout.c.c(),
                    ThemeManager.currentTheme().scheme.chassisBg);
            LayoutPolicy screenPolicy = BoxLayouts.boxPolicy(UiStatics.TOP_START, false);
            int screenKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap screenLocals = composer.currentLocalMap();
            UiModifier screenMaterialized = ModifierOps.materialize(composer, screenModifier);
            NodeConstructor screenFactory = NodeSetters.constructor();
            // Layout node pattern: on first composition the node is created, and afterwards the
            // existing node is reused. Policy, locals and modifier are pushed on every pass. Each
            // startReusableNode needs a matching endNode, and the nesting must not change.
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(screenFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(screenPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(screenLocals, composer, NodeSetters.setLocals());
            KeyHashSetter screenKeySetter = NodeSetters.setKeyHash();
            // The key hash is written only on insertion or when it differs from the stored one.
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), screenKey)) {
                ComposeOutlines.applyKeyHash(screenKey, composer, screenKey, screenKeySetter);
            }
            NodeUpdater.set(screenMaterialized, composer, NodeSetters.setModifier());

            UiModifier bodyModifier = androidx.compose.foundation.layout.c.c();
            RowPolicy bodyPolicy = RowLayouts.rowPolicy(Arrangements.START, UiStatics.TOP, composer, 0);
            int bodyKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap bodyLocals = composer.currentLocalMap();
            UiModifier bodyMaterialized = ModifierOps.materialize(composer, bodyModifier);
            NodeConstructor bodyFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(bodyFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter bodyKeySetter = ComposeOutlines.applyRowPolicy(composer, bodyPolicy, composer, bodyLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), bodyKey)) {
                ComposeOutlines.applyKeyHash(bodyKey, composer, bodyKey, bodyKeySetter);
            }
            NodeUpdater.set(bodyMaterialized, composer, NodeSetters.setModifier());

            composer.startReplaceGroup(590560552);
            Object openProfileValue = composer.rememberedValue();
            if (openProfileValue == empty) {
                openProfileValue = new StateAction(profileOpen, 24);
                composer.updateRememberedValue(openProfileValue);
            }
            ContentSupplier openProfile = (ContentSupplier) openProfileValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590562643);
            // The power action captures focusController. It is rebuilt when that instance changes
            // or when onPowerToggle's slot reports a change (slot 7 of dirty1, "changed" =
            // 8388608).
            boolean powerChanged = composer.changedInstance(focusController) | (dirty1 & 0x1c00000) == 8388608;
            Object powerValue = composer.rememberedValue();
            if (powerChanged || powerValue == empty) {
                powerValue = new FocusAction(4, focusController, onPowerToggle);
                composer.updateRememberedValue(powerValue);
            }
            ContentSupplier powerToggle = (ContentSupplier) powerValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590568157);
            // tuneBits is kept for the channel picker below, which depends on the same
            // onTuneChannel slot.
            int tuneBits = dirty1 & 0xe000000;
            boolean tuneChanged = composer.changedInstance(focusController) | tuneBits == 67108864;
            Object tuneValue = composer.rememberedValue();
            if (tuneChanged || tuneValue == empty) {
                tuneValue = new TuneAction(10, focusController, onTuneChannel);
                composer.updateRememberedValue(tuneValue);
            }
            ClickAction2 tuneChannel = (ClickAction2) tuneValue;
            Object pickerDismissValue = ComposeOutlines.nextRememberedValue(590574853, composer);
            if (pickerDismissValue == empty) {
                pickerDismissValue = new StateDismiss(channelPickerOpen, 5);
                composer.updateRememberedValue(pickerDismissValue);
            }
            ContentSupplier dismissPicker = (ContentSupplier) pickerDismissValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590576791);
            // The comms toggle captures state, so every new state instance rebuilds it.
            boolean commsToggleChanged = composer.changedInstance(state);
            Object commsToggleValue = composer.rememberedValue();
            if (commsToggleChanged || commsToggleValue == empty) {
                commsToggleValue = new ToggleAction(state, commsThread, commsOpen, 8);
                composer.updateRememberedValue(commsToggleValue);
            }
            ContentSupplier toggleComms = (ContentSupplier) commsToggleValue;
            Object friendsDismissValue = ComposeOutlines.nextRememberedValue(590582216, composer);
            if (friendsDismissValue == empty) {
                friendsDismissValue = new StateDismiss(friendsOpen, 6);
                composer.updateRememberedValue(friendsDismissValue);
            }
            ContentSupplier openFriends = (ContentSupplier) friendsDismissValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(590584258);
            boolean vaultToggleChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
            Object vaultToggleValue = composer.rememberedValue();
            if (vaultToggleChanged || vaultToggleValue == empty) {
                vaultToggleValue = new ToggleAction(entitlement, onRequestUpgrade, vaultOpen, 9);
                composer.updateRememberedValue(vaultToggleValue);
            }
            ContentSupplier openVault = (ContentSupplier) vaultToggleValue;
            Object radarToggleValue = ComposeOutlines.nextRememberedValue(590589958, composer);
            if (radarToggleValue == empty) {
                radarToggleValue = new StateDismiss(radarOpen, 7);
                composer.updateRememberedValue(radarToggleValue);
            }
            ContentSupplier openRadar = (ContentSupplier) radarToggleValue;
            Object settingsToggleValue = ComposeOutlines.nextRememberedValue(590591913, composer);
            if (settingsToggleValue == empty) {
                settingsToggleValue = new StateAction(settingsOpen, 18);
                composer.updateRememberedValue(settingsToggleValue);
            }
            ContentSupplier openSettings = (ContentSupplier) settingsToggleValue;
            composer.endReplaceGroup();
            // The last two ints are HomeDashboard's change flags. Only its first slot is forwarded
            // from here (dirty & 0xe, the state slot), and the rest are constants. Any change to
            // HomeDashboard's parameter list must be mirrored in these words.
            HomeDashboard(state, channelOptions, messageCount, friendRequestCount, openProfile, powerToggle,
                    tuneChannel, dismissPicker, toggleComms, openFriends, openVault, openRadar, openSettings, composer,
                    dirty & 0xe | 0x30c06000, 432);

            UiModifier mainModifier = ModifierOps.insetsPadding(
                    InsetModifiers.systemBarsPadding(androidx.compose.foundation.a.c(
                            androidx.compose.foundation.layout.c.b(Weights.weight(1.0F)),
                            ThemeManager.currentTheme().scheme.chassisBg)),
                    new InsetSides(3, 8));
            VerticalArrangement topArrangement = Arrangements.VERTICAL_TOP;
            HorizontalAlignment startAlignment = UiStatics.START;
            ColumnPolicy mainPolicy = ColumnLayouts.columnPolicy(topArrangement, startAlignment, composer, 0);
            int mainKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap mainLocals = composer.currentLocalMap();
            UiModifier mainMaterialized = ModifierOps.materialize(composer, mainModifier);
            NodeConstructor mainFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(mainFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(mainPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(mainLocals, composer, NodeSetters.setLocals());
            KeyHashSetter mainKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), mainKey)) {
                ComposeOutlines.applyKeyHash(mainKey, composer, mainKey, mainKeySetter);
            }
            NodeUpdater.set(mainMaterialized, composer, NodeSetters.setModifier());

            UiModifier headerModifier = InsetModifiers.imePadding(androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.e(root), ThemeManager.currentTheme().scheme.panelBg));
            ColumnPolicy headerPolicy = ColumnLayouts.columnPolicy(topArrangement, startAlignment, composer, 0);
            int headerKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap headerLocals = composer.currentLocalMap();
            UiModifier headerMaterialized = ModifierOps.materialize(composer, headerModifier);
            NodeConstructor headerFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(headerLocals, composer, NodeSetters.setLocals());
            KeyHashSetter headerKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), headerKey)) {
                ComposeOutlines.applyKeyHash(headerKey, composer, headerKey, headerKeySetter);
            }
            NodeUpdater.set(headerMaterialized, composer, NodeSetters.setModifier());

            UiModifier headerRowModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.e(root), 10, 9);
            VerticalAlignment centerVertically = UiStatics.CENTER_VERTICALLY;
            RowPolicy headerRowPolicy = RowLayouts.rowPolicy(Arrangements.spaceBetween(), centerVertically, composer, 54);
            int headerRowKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap headerRowLocals = composer.currentLocalMap();
            UiModifier headerRowMaterialized = ModifierOps.materialize(composer, headerRowModifier);
            NodeConstructor headerRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(headerRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter headerRowKeySetter = ComposeOutlines.applyRowPolicy(composer, headerRowPolicy, composer,
                    headerRowLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), headerRowKey)) {
                ComposeOutlines.applyKeyHash(headerRowKey, composer, headerRowKey, headerRowKeySetter);
            }
            NodeUpdater.set(headerRowMaterialized, composer, NodeSetters.setModifier());

            SpacedArrangement channelSpacing = Arrangements.spacedBy(6);
            UiModifier channelRowModifier = Weights.weight(1.0F);
            RowPolicy channelRowPolicy = RowLayouts.rowPolicy(channelSpacing, centerVertically, composer, 54);
            int channelRowKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap channelRowLocals = composer.currentLocalMap();
            UiModifier channelRowMaterialized = ModifierOps.materialize(composer, channelRowModifier);
            NodeConstructor channelRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(channelRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter channelRowKeySetter = ComposeOutlines.applyRowPolicy(composer, channelRowPolicy, composer,
                    channelRowLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), channelRowKey)) {
                ComposeOutlines.applyKeyHash(channelRowKey, composer, channelRowKey, channelRowKeySetter);
            }
            NodeUpdater.set(channelRowMaterialized, composer, NodeSetters.setModifier());

            SpacedArrangement labelSpacing = Arrangements.spacedBy(4);
            androidx.compose.foundation.shape.RoundedCornerShape labelShape = Shapes.rounded(8);
            UiModifier labelClip = Clips.clip(root, labelShape);
            composer.startReplaceGroup(-1851018655);
            Object openPickerValue = composer.rememberedValue();
            if (openPickerValue == empty) {
                openPickerValue = new StateAction(channelPickerOpen, 22);
                composer.updateRememberedValue(openPickerValue);
            }
            ContentSupplier openPicker = (ContentSupplier) openPickerValue;
            composer.endReplaceGroup();
            UiModifier labelModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.a.f(7, null, openPicker, labelClip, false), 3, 2);
            RowPolicy labelPolicy = RowLayouts.rowPolicy(labelSpacing, centerVertically, composer, 54);
            int labelKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap labelLocals = composer.currentLocalMap();
            UiModifier labelMaterialized = ModifierOps.materialize(composer, labelModifier);
            NodeConstructor labelFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(labelFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter labelKeySetter = ComposeOutlines.applyRowPolicy(composer, labelPolicy, composer, labelLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), labelKey)) {
                ComposeOutlines.applyKeyHash(labelKey, composer, labelKey, labelKeySetter);
            }
            NodeUpdater.set(labelMaterialized, composer, NodeSetters.setModifier());
            composer.startReplaceGroup(1383776103);
            // The lock icon shows whenever the tuned channel has a non-blank passcode.
            if (!TextUtils.isBlank(state.passcode())) {
                ImageVector lockIcon = ComposeKeys.lockIcon();
                long lockColor = BrushPalette.primary();
                UiModifier lockModifier = androidx.compose.foundation.layout.c.k(root, 13);
                IconViews.icon(lockIcon, "Passcode Locked", lockModifier, lockColor, composer, 432, 0);
            }
            composer.endReplaceGroup();
            // Example: channel "alpha" is shown as "# alpha".
            String channelTitle = ComposeOutlines.concat("# ", state.channel());
            // Disconnected takes priority over transmitting, which takes priority over a linked
            // peer. Otherwise the idle color is used.
            long titleColor = !state.isConnected() ? BrushPalette.textMuted()
                    : state.transmitting ? BrushPalette.txRed() : state.peerLinked ? BrushPalette.primary() : BrushPalette.textMuted();
            androidx.compose.ui.text.font.FontFamily titleFont = Fonts.monospace;
            FontWeights titleWeight = FontWeights.BOLD;
            long titleSize = Units.sp(15);
            Texts.text(channelTitle, null, titleColor, titleSize, null, titleWeight, titleFont, 0L, null, null, 0L, 2,
                    false, 1, 0, null, null, composer, 199680, 3120, 120722);
            composer.endNode();

            long usersColor;
            // Unread direct messages take priority over simply having users in the channel.
            if (unreadCount > 0) {
                usersColor = BrushPalette.primary();
            } else if (!state.channelUsers.isEmpty()) {
                usersColor = BrushPalette.accentSky();
            } else {
                usersColor = BrushPalette.textMuted();
            }
            androidx.compose.foundation.shape.RoundedCornerShape usersShape = Shapes.rounded(8);
            // The chip is tinted while the users panel is open or there are unread messages: a 16%
            // fill and a 70% border of usersColor. Otherwise it uses the plain surface and outline
            // colors.
            long usersFill = !readBoolean(channelUsersOpen) && unreadCount <= 0 ? BrushPalette.panelBg()
                    : ColorOps.withAlpha(0.16F, usersColor);
            androidx.compose.foundation.BorderStroke usersBorder = ModifierOps.border(1, !readBoolean(channelUsersOpen) && unreadCount <= 0
                    ? BrushPalette.panelBorder() : ColorOps.withAlpha(0.7F, usersColor));
            composer.startReplaceGroup(-1850929650);
            Object openUsersValue = composer.rememberedValue();
            if (openUsersValue == empty) {
                openUsersValue = new StateAction(channelUsersOpen, 27);
                composer.updateRememberedValue(openUsersValue);
            }
            ContentSupplier openUsers = (ContentSupplier) openUsersValue;
            composer.endReplaceGroup();
            UiModifier usersModifier = androidx.compose.foundation.a.f(7, null, openUsers, root, false);
            ComposableBlock usersContent = ComposableBlocks.remember(-774314191,
                    new UnreadBadgeContent(unreadCount, state, usersColor, channelUsersOpen), composer);
            Surfaces.surface(usersModifier, usersShape, usersFill, 0.0F, 0.0F, usersBorder, usersContent, composer,
                    12582912, 56);
            composer.endNode();

            RowPolicy audioPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(5), centerVertically, composer, 54);
            int audioKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap audioLocals = composer.currentLocalMap();
            UiModifier audioMaterialized = ModifierOps.materialize(composer, root);
            NodeConstructor audioFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(audioFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter audioKeySetter = ComposeOutlines.applyRowPolicy(composer, audioPolicy, composer, audioLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), audioKey)) {
                ComposeOutlines.applyKeyHash(audioKey, composer, audioKey, audioKeySetter);
            }
            NodeUpdater.set(audioMaterialized, composer, NodeSetters.setModifier());
            // Bluetooth takes precedence over speakerphone for both the icon and the label.
            ImageVector outputIcon = state.bluetoothConnected() ? FriendScreens.bluetoothIcon()
                    : state.speakerphone ? SpeakerIcons.speaker() : EarpieceIcons.earpiece();
            String outputLabel;
            if (state.bluetoothConnected()) {
                // A null device name is shown as "Bluetooth Audio (Connected)".
                String deviceName = state.bluetoothName();
                outputLabel = StringOutlines.concat3("Bluetooth Audio (", deviceName == null ? "Connected" : deviceName,
                        ")");
            } else {
                outputLabel = state.speakerphone ? "Speakerphone On" : "Earpiece";
            }
            // onToggleSpeakerphone is slot 3 of dirty2 (bits 10-12). Shifting left by 3 moves it
            // to slot 4 (mask 0xe000), which is the chip's fifth parameter. Example: a "changed"
            // value of 2048 becomes 16384.
            channelChip(outputIcon, outputLabel, state.bluetoothConnected() || state.speakerphone,
                    state.bluetoothConnected() ? BrushPalette.primary() : BrushPalette.accentSky(), onToggleSpeakerphone,
                    composer, dirty2 << 3 & 0xe000);
            ImageVector beepIcon = BeepIcons.beep();
            boolean rogerBeep = state.rogerBeep;
            // onToggleRogerBeep is already in slot 4 of dirty2, so it needs no shift.
            channelChip(beepIcon, rogerBeep ? "Roger Beep On" : "Roger Beep Off", rogerBeep, BrushPalette.txAmber(),
                    onToggleRogerBeep, composer, dirty2 & 0xe000);
            composer.startReplaceGroup(-1850823464);
            // The video and screen-share chips exist only while a peer is linked and the
            // connection is up. The flip chip exists only while video runs. Each conditional block
            // has its own replace group, so one appearing or disappearing does not disturb the
            // slots after it.
            if (state.peerLinked && state.isConnected()) {
                ImageVector videoIcon = state.videoActive() ? VideoIcons.videoOff() : Units.videoIcon();
                String videoLabel = state.videoActive() ? "End Video" : "Start Video";
                boolean videoActive = state.videoActive();
                long videoColor = BrushPalette.primary();
                // onToggleVideoCall (slot 0 of dirty3) shifted by 12 lands in slot 4. So do
                // onSwitchCamera (slot 1) shifted by 9 and onToggleScreenShare (slot 2) shifted by
                // 6.
                channelChip(videoIcon, videoLabel, videoActive, videoColor, onToggleVideoCall, composer,
                        dirty3 << 12 & 0xe000);
                composer.startReplaceGroup(-1850805025);
                if (state.videoActive()) {
                    ImageVector flipIcon = CameraIcons.flipCamera();
                    long flipColor = ThemeManager.currentTheme().scheme.textPrimary;
                    channelChip(flipIcon, "Flip Camera", false, flipColor, onSwitchCamera, composer,
                            dirty3 << 9 & 0xe000 | 0x1b0);
                }
                composer.endReplaceGroup();
                channelChip(state.screenSharing() ? ShareIcons.stopShare() : LazyLayouts.shareScreenIcon(),
                        state.screenSharing() ? "Stop Screen Share" : "Share Screen", state.screenSharing(),
                        BrushPalette.onlineGreen(), onToggleScreenShare, composer, dirty3 << 6 & 0xe000);
            }
            composer.endReplaceGroup();
            // These close, in order, the audio chip row, the header row and, after the divider,
            // the header column.
            composer.endNode();
            composer.endNode();
            ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            composer.endNode();

            androidx.compose.animation.a.b(readBoolean(channelUsersOpen), null, Transitions.expandIn(),
                    Transitions.shrinkOut(), null,
                    ComposableBlocks.remember(536913136, new ChannelUsersContent(state, onSendFriendRequest,
                            onMarkDmRead, onBlockUser, channelUsersOpen, pingTarget, dmPeer), composer),
                    composer, 1600518);

            boolean commsShown = (Boolean) commsOpen.getValue();
            composer.startReplaceGroup(-856557816);
            boolean keyboardChanged = composer.changedInstance(keyboardController);
            Object hideKeyboardValue = composer.rememberedValue();
            if (keyboardChanged || hideKeyboardValue == empty) {
                // The hide-keyboard action is rebuilt only when the keyboard controller instance
                // changes.
                hideKeyboardValue = new ImeLambda(3, keyboardController);
                composer.updateRememberedValue(hideKeyboardValue);
            }
            ContentSupplier hideKeyboard = (ContentSupplier) hideKeyboardValue;
            composer.endReplaceGroup();
            StatusRibbon(state, liveAudioLevelFlow, compact, commsShown, hideKeyboard, composer,
                    dirty & 0xe | dirty >> 9 & 0x70);

            composer.startReplaceGroup(-856547745);
            // The alerts column is composed only outside compact mode, and only when at least one
            // alert or the video grid has something to show. This test must cover every item drawn
            // inside the column.
            if (!compact && (state.incomingCall != null || state.pingInvite != null
                    || (FriendEntry) ListUtils.firstOrNull(state.friendRequests) != null
                    || state.pendingUpdate != null || state.dualWatchNotice != null || showVideoGrid)) {
                UiModifier alertsModifier = androidx.compose.foundation.layout.b.j(
                        androidx.compose.foundation.layout.c.e(root), 10, 6);
                ColumnPolicy alertsPolicy = ColumnLayouts.columnPolicy(Arrangements.spacedBy(6), startAlignment,
                        composer, 6);
                int alertsKey = ComposeKeys.currentKeyHash(composer);
                LocalsMap alertsLocals = composer.currentLocalMap();
                UiModifier alertsMaterialized = ModifierOps.materialize(composer, alertsModifier);
                NodeConstructor alertsFactory = NodeSetters.constructor();
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(alertsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(alertsPolicy, composer, NodeSetters.setPolicy());
                NodeUpdater.set(alertsLocals, composer, NodeSetters.setLocals());
                KeyHashSetter alertsKeySetter = NodeSetters.setKeyHash();
                if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), alertsKey)) {
                    ComposeOutlines.applyKeyHash(alertsKey, composer, alertsKey, alertsKeySetter);
                }
                NodeUpdater.set(alertsMaterialized, composer, NodeSetters.setModifier());
                composer.startReplaceGroup(1741682782);
                IncomingCommsCall incomingCall = state.incomingCall;
                if (incomingCall != null) {
                    composer.startReplaceGroup(279466242);
                    // The answer action is rebuilt when onAnswerCommsCall's slot (slot 9 of
                    // dirty8) changes or a different incoming call arrives.
                    boolean answerChanged = (dirty8 & 0x70000000) == 536870912 | composer.changed(incomingCall);
                    Object answerValue = composer.rememberedValue();
                    if (answerChanged || answerValue == empty) {
                        answerValue = new AnswerCallAction(onAnswerCommsCall, incomingCall, commsThread, commsOpen);
                        composer.updateRememberedValue(answerValue);
                    }
                    ContentSupplier answerCall = (ContentSupplier) answerValue;
                    composer.endReplaceGroup();
                    CommsScreens.IncomingCallCard(incomingCall, answerCall, onDeclineCommsCall, null, composer,
                            dirty9 << 6 & 0x380, 8);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741702309);
                PingInvite pingInvite = state.pingInvite;
                if (pingInvite != null) {
                    channelBackground(pingInvite, onAcceptPingInvite, onDismissPingInvite, composer,
                            dirty4 << 3 & 0x3f0);
                }
                composer.endReplaceGroup();
                // Only the first pending request is shown. The total count is passed alongside it.
                FriendEntry friendRequest = (FriendEntry) ListUtils.firstOrNull(state.friendRequests);
                composer.startReplaceGroup(1741714412);
                if (friendRequest != null) {
                    composer.startReplaceGroup(279499380);
                    boolean acceptChanged = (dirty4 & 0x70000) == 131072 | composer.changed(friendRequest);
                    Object acceptValue = composer.rememberedValue();
                    if (acceptChanged || acceptValue == empty) {
                        acceptValue = new FriendRequestAction(onAcceptFriendRequest, friendRequest, 0);
                        composer.updateRememberedValue(acceptValue);
                    }
                    ContentSupplier acceptRequest = (ContentSupplier) acceptValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(279502357);
                    boolean declineChanged = (dirty4 & 0x380000) == 1048576 | composer.changed(friendRequest);
                    Object declineValue = composer.rememberedValue();
                    if (declineChanged || declineValue == empty) {
                        declineValue = new FriendRequestAction(onDeclineFriendRequest, friendRequest, 1);
                        composer.updateRememberedValue(declineValue);
                    }
                    ContentSupplier declineRequest = (ContentSupplier) declineValue;
                    Object showFriendsValue = ComposeOutlines.nextRememberedValue(279505349, composer);
                    if (showFriendsValue == empty) {
                        showFriendsValue = new StateDismiss(friendsOpen, 9);
                        composer.updateRememberedValue(showFriendsValue);
                    }
                    ContentSupplier showFriends = (ContentSupplier) showFriendsValue;
                    composer.endReplaceGroup();
                    statusBadge(friendRequest, friendRequestCount, acceptRequest, declineRequest, showFriends, composer,
                            24576);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741732299);
                UpdateProgress pendingUpdate = state.pendingUpdate;
                if (pendingUpdate != null) {
                    // onInstallUpdate (slot 7 of dirty5) and onDismissUpdate (slot 8) shift right
                    // by 18 into slots 1 and 2.
                    int updateBits = dirty5 >> 18;
                    showInstallProgress(pendingUpdate, onInstallUpdate, onDismissUpdate, composer,
                            updateBits & 0x380 | (updateBits & 0x70 | 8));
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741744226);
                String dualWatchNotice = state.dualWatchNotice;
                if (dualWatchNotice != null) {
                    // onSwapDualWatch, slot 8 of dirty2, shifts right by 21 into slot 1.
                    showCaption(dualWatchNotice, onSwapDualWatch, composer, dirty2 >> 21 & 0x70);
                }
                composer.endReplaceGroup();
                composer.startReplaceGroup(1741755015);
                if (showVideoGrid) {
                    UiModifier gridModifier = androidx.compose.foundation.layout.c.f(
                            androidx.compose.foundation.layout.c.e(root), 126);
                    SpacedArrangement gridSpacing = Arrangements.spacedBy(8);
                    composer.startReplaceGroup(1741766145);
                    // The grid content captures both track sources, state, the EGL context
                    // provider and both video callbacks. A change to any of them rebuilds it.
                    boolean gridChanged = composer.changedInstance(localVideoTrack) | composer.changedInstance(state)
                            | (dirty & 0x1c00000) == 8388608 | (dirty9 & 0x1c00) == 2048
                            | composer.changedInstance(remoteVideoTracks) | (dirty9 & 0xe000) == 16384
                            | composer.changedInstance(trackEntries);
                    Object gridValue = composer.rememberedValue();
                    if (gridChanged || gridValue == empty) {
                        gridValue = new ListContent(localVideoTrack, trackEntries, state, eglBaseContextProvider,
                                onOpenFullscreenVideo, remoteVideoTracks, onEnterPipHud);
                        composer.updateRememberedValue(gridValue);
                    }
                    ClickAction2 gridContent = (ClickAction2) gridValue;
                    composer.endReplaceGroup();
                    LazyLayouts.lazyGrid(gridModifier, null, null, false, gridSpacing, null, null, false, gridContent,
                            composer, 24582, 238);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            composer.endReplaceGroup();

            UiModifier chatListModifier = ScrollModifiers.nestedScroll(androidx.compose.foundation.layout.c.e(root));
            PaddingSpec chatPadding = androidx.compose.foundation.layout.b.a(11, 10);
            SpacedArrangement chatSpacing = Arrangements.spacedBy(10);
            composer.startReplaceGroup(-856368078);
            // reactionBits is onToggleChannelReaction's slot (slot 4 of dirty3, where "changed" =
            // 16384). The message action sheet below reuses it.
            int reactionBits = dirty3 & 0xe000;
            // The chat list content captures state, the highlight, focus, the reaction callback,
            // the scope and the list state. selectedMessage is a remembered state object that is
            // never replaced, so it needs no check.
            boolean chatChanged = composer.changedInstance(state) | composer.changed(highlightedMessage)
                    | composer.changedInstance(focusController) | reactionBits == 16384
                    | composer.changedInstance(scope) | composer.changed(listState);
            Object chatValue = composer.rememberedValue();
            if (chatChanged || chatValue == empty) {
                ListContent chatContent = new ListContent(state, focusController, onToggleChannelReaction,
                        highlightedMessage, scope, listState, selectedMessage, 2);
                composer.updateRememberedValue(chatContent);
                chatValue = chatContent;
            }
            ClickAction2 chatItems = (ClickAction2) chatValue;
            composer.endReplaceGroup();
            LazyLayouts.lazyColumn(chatListModifier, listState, chatPadding, false, chatSpacing, null, null, false,
                    chatItems, composer, 24960, 232);

            composer.startReplaceGroup(-856258078);
            if (!compact) {
                // The tier badge needs both an entitlement and an active license. Plan BUSINESS
                // gives "BIZ", any other plan gives "PRO", and otherwise the badge is empty.
                String tierBadge = entitlement.entitled && state.license().active
                        ? TextMatch.equalsText(entitlement.plan, "BUSINESS") ? "BIZ" : "PRO" : "";
                String accountLabel = account.label;
                String tierLabel = entitlement.entitled ? state.license().tierLabel() : "";
                boolean commsVisible = (Boolean) commsOpen.getValue();
                composer.startReplaceGroup(-856237273);
                Object dialProfileValue = composer.rememberedValue();
                if (dialProfileValue == empty) {
                    dialProfileValue = new StateAction(profileOpen, 19);
                    composer.updateRememberedValue(dialProfileValue);
                }
                ContentSupplier dialOpenProfile = (ContentSupplier) dialProfileValue;
                composer.endReplaceGroup();
                // onPttChanged (slot 1 of dirty2) and onToggleAlwaysOnVoice (slot 2) shift left by
                // 15 into slots 6 and 7. onPowerToggle (slot 7 of dirty1) shifts left by 3 into
                // slot 8. These match dialPanel's parameter positions.
                int dialBits = dirty2 << 15;
                dialPanel(state, accountLabel, tierBadge, tierLabel, commsVisible, dialOpenProfile, onPttChanged,
                        onToggleAlwaysOnVoice, onPowerToggle, composer,
                        dirty & 0xe | 0x30000 | dialBits & 0x380000 | dialBits & 0x1c00000
                                | dirty1 << 3 & 0xe000000);
            }
            composer.endReplaceGroup();

            UiModifier inputAreaModifier = androidx.compose.foundation.a.c(
                    androidx.compose.foundation.layout.c.e(root), ThemeManager.currentTheme().scheme.panelBg);
            ColumnPolicy inputAreaPolicy = ColumnLayouts.columnPolicy(topArrangement, startAlignment, composer, 0);
            int inputAreaKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap inputAreaLocals = composer.currentLocalMap();
            UiModifier inputAreaMaterialized = ModifierOps.materialize(composer, inputAreaModifier);
            NodeConstructor inputAreaFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(inputAreaFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(inputAreaPolicy, composer, NodeSetters.setPolicy());
            NodeUpdater.set(inputAreaLocals, composer, NodeSetters.setLocals());
            KeyHashSetter inputAreaKeySetter = NodeSetters.setKeyHash();
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), inputAreaKey)) {
                ComposeOutlines.applyKeyHash(inputAreaKey, composer, inputAreaKey, inputAreaKeySetter);
            }
            NodeUpdater.set(inputAreaMaterialized, composer, NodeSetters.setModifier());
            ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            ChatMessage replyMessage = readItemValue(replyTarget);
            composer.startReplaceGroup(1741993235);
            if (replyMessage != null) {
                // Own messages are labelled with the sender in brackets, e.g. "YOU (Alpha)".
                String replySender = replyMessage.outgoing
                        ? ComposeOutlines.appendAndBuild(new StringBuilder("YOU ("), replyMessage.sender, ")")
                        : replyMessage.sender;
                // Newlines become spaces and the ends are trimmed, so the quote fits on one line.
                // Example: "hi\nthere " becomes "hi there".
                String replyText = TextUtils.trim(TextMatch.replaceChar(replyMessage.text, '\n', ' ')).toString();
                long replyColor = BrushPalette.accentSky();
                composer.startReplaceGroup(279782470);
                boolean replyChanged = composer.changed(replyTarget);
                Object clearReplyValue = composer.rememberedValue();
                if (replyChanged || clearReplyValue == empty) {
                    clearReplyValue = new StateAction(replyTarget, 20);
                    composer.updateRememberedValue(clearReplyValue);
                }
                ContentSupplier clearReply = (ContentSupplier) clearReplyValue;
                composer.endReplaceGroup();
                MessageSheets.replyBar(replySender, replyText, replyColor, clearReply, null, composer, 0);
                ComposeEffects.divider(null, 0.0F, BrushPalette.panelBorder(), composer, 0);
            }
            composer.endReplaceGroup();

            UiModifier inputRowModifier = androidx.compose.foundation.layout.b.j(
                    androidx.compose.foundation.layout.c.e(root), 9, 8);
            RowPolicy inputRowPolicy = RowLayouts.rowPolicy(Arrangements.spacedBy(6), centerVertically, composer, 54);
            int inputRowKey = ComposeKeys.currentKeyHash(composer);
            LocalsMap inputRowLocals = composer.currentLocalMap();
            UiModifier inputRowMaterialized = ModifierOps.materialize(composer, inputRowModifier);
            NodeConstructor inputRowFactory = NodeSetters.constructor();
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(inputRowFactory);
            } else {
                composer.useNode();
            }
            KeyHashSetter inputRowKeySetter = ComposeOutlines.applyRowPolicy(composer, inputRowPolicy, composer,
                    inputRowLocals);
            if (composer.isInserting() || !Checks.areEqual(composer.rememberedValue(), inputRowKey)) {
                ComposeOutlines.applyKeyHash(inputRowKey, composer, inputRowKey, inputRowKeySetter);
            }
            NodeUpdater.set(inputRowMaterialized, composer, NodeSetters.setModifier());
            String draft = (String) chatDraft.getValue();
            KeyboardConfig keyboardConfig = new KeyboardConfig(0, 4, 119);
            composer.startReplaceGroup(279834769);
            int sendBits = dirty3 & 0x1c00;
            // The submit action is rebuilt when state, onSendChannelChat (slot 3 of dirty3,
            // "changed" = 2048) or the reply state object changes. The send button below reuses
            // sendBits.
            boolean submitChanged = composer.changedInstance(state) | sendBits == 2048 | composer.changed(replyTarget);
            Object submitValue = composer.rememberedValue();
            if (submitChanged || submitValue == empty) {
                submitValue = new SendChannelChat(state, onSendChannelChat, chatDraft, replyTarget);
                composer.updateRememberedValue(submitValue);
            }
            ClickAction2 submitDraft = (ClickAction2) submitValue;
            composer.endReplaceGroup();
            KeyboardHandlers keyboardHandlers = new KeyboardHandlers(31, submitDraft);
            androidx.compose.foundation.shape.RoundedCornerShape fieldShape = Shapes.rounded(14);
            UiModifier fieldModifier = Weights.weight(1.0F);
            composer.startReplaceGroup(279803109);
            Object draftUpdaterValue = composer.rememberedValue();
            if (draftUpdaterValue == empty) {
                // chatDraft is a remembered state object that is never replaced, so the updater is
                // created only once.
                draftUpdaterValue = new DraftUpdater(chatDraft, 22);
                composer.updateRememberedValue(draftUpdaterValue);
            }
            ClickAction2 updateDraft = (ClickAction2) draftUpdaterValue;
            composer.endReplaceGroup();
            ComposableBlock fieldPlaceholder = ComposableBlocks.remember(-1458247838,
                    new ChatFieldContent(8, state, replyTarget), composer);
            TextFields.textField(draft, updateDraft, fieldModifier, false, false, null, null, fieldPlaceholder, null,
                    null, null, null, null, false, null, keyboardConfig, keyboardHandlers, false, 3, 0, null,
                    fieldShape, null, composer, 12582960, 100859904, 0, 5930872);

            androidx.compose.foundation.shape.RoundedCornerShape memoShape = Shapes.rounded(12);
            long memoFill = voiceMemoRecording ? ColorOps.withAlpha(0.2F, BrushPalette.txRed()) : BrushPalette.panelBg();
            long memoBorderColor = voiceMemoRecording ? BrushPalette.txRed() : BrushPalette.panelBorder();
            androidx.compose.foundation.BorderStroke memoBorder = ModifierOps.border(1, memoBorderColor);
            UiModifier memoSize = androidx.compose.foundation.layout.c.k(root, 40);
            boolean connected = state.isConnected();
            composer.startReplaceGroup(279875008);
            // onToggleVoiceMemo is slot 5 of dirty3, and 131072 is its "changed" value.
            boolean memoChanged = (dirty3 & 0x70000) == 131072;
            Object memoValue = composer.rememberedValue();
            if (memoChanged || memoValue == empty) {
                memoValue = new VoiceMemoToggle(onToggleVoiceMemo, 3);
                composer.updateRememberedValue(memoValue);
            }
            ContentSupplier toggleMemo = (ContentSupplier) memoValue;
            composer.endReplaceGroup();
            UiModifier memoModifier = androidx.compose.foundation.a.f(6, null, toggleMemo, memoSize, connected);
            ComposableBlock memoIcon = ComposableBlocks.remember(-296034108, new IconContent(4, voiceMemoRecording),
                    composer);
            Surfaces.surface(memoModifier, memoShape, memoFill, 0.0F, 0.0F, memoBorder, memoIcon, composer, 12582912,
                    56);

            // Sending needs a non-blank draft and a live connection; a draft of only whitespace
            // counts as blank. canSend also drives the button's fill and border colors.
            boolean canSend = !TextUtils.isBlank((String) chatDraft.getValue()) && state.isConnected();
            androidx.compose.foundation.shape.RoundedCornerShape sendShape = Shapes.rounded(12);
            long sendFill = canSend ? BrushPalette.accentSky() : BrushPalette.panelBg();
            androidx.compose.foundation.BorderStroke sendBorder = ModifierOps.border(1, canSend ? BrushPalette.accentSky() : BrushPalette.panelBorder());
            UiModifier sendSize = androidx.compose.foundation.layout.c.k(root, 40);
            composer.startReplaceGroup(279919324);
            // SendAction does not capture state, so unlike the keyboard submit action it is not
            // keyed on state.
            boolean sendChanged = composer.changed(replyTarget) | sendBits == 2048;
            Object sendValue = composer.rememberedValue();
            if (sendChanged || sendValue == empty) {
                sendValue = new SendAction(onSendChannelChat, chatDraft, replyTarget, 1);
                composer.updateRememberedValue(sendValue);
            }
            ContentSupplier sendDraft = (ContentSupplier) sendValue;
            composer.endReplaceGroup();
            Surfaces.surface(androidx.compose.foundation.a.f(6, null, sendDraft, sendSize, canSend), sendShape,
                    sendFill, 0.0F, 0.0F, sendBorder,
                    ComposableBlocks.remember(-134159237, new IconContent(5, canSend), composer), composer, 12582912,
                    56);
            // These close, in order, the input row, the input area, the main column and the body
            // row. The comms panel below is then the next child of the outer box, whose endNode
            // follows it. Sheets composed after that box sit outside it.
            composer.endNode();
            composer.endNode();
            composer.endNode();
            composer.endNode();

            composer.startReplaceGroup(188225498);
            if ((Boolean) commsOpen.getValue()) {
                String selfName = state.selfName();
                String activeThread = readString(commsThread);
                CallState activeCall = state.activeCall();
                boolean videoActive = state.videoActive();
                boolean bluetooth = state.bluetoothConnected();
                composer.startReplaceGroup(188252061);
                Object closeCommsValue = composer.rememberedValue();
                if (closeCommsValue == empty) {
                    closeCommsValue = new CommsCloser(commsOpen, commsThread, 3);
                    composer.updateRememberedValue(closeCommsValue);
                }
                ContentSupplier closeComms = (ContentSupplier) closeCommsValue;
                Object commsFriendsValue = ComposeOutlines.nextRememberedValue(188256745, composer);
                if (commsFriendsValue == empty) {
                    commsFriendsValue = new StateAction(friendsOpen, 21);
                    composer.updateRememberedValue(commsFriendsValue);
                }
                ContentSupplier commsOpenFriends = (ContentSupplier) commsFriendsValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188306787);
                boolean commsUpgradeChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
                Object commsUpgradeValue = composer.rememberedValue();
                if (commsUpgradeChanged || commsUpgradeValue == empty) {
                    commsUpgradeValue = new UpgradeGate(entitlement, onRequestUpgrade, customizingFriend, 0);
                    composer.updateRememberedValue(commsUpgradeValue);
                }
                ClickAction2 commsUpgrade = (ClickAction2) commsUpgradeValue;
                composer.endReplaceGroup();
                int shifted = dirty >> 15;
                int shifted9 = dirty9 << 12;
                // These are the flags for commsPanel's second parameter word, covering parameters
                // 10-19; its first word is passed as 0. Each term moves one caller slot to its
                // target slot. Example: localVideoTrack is slot 5 of dirty, and its "changed"
                // value 131072 shifted right by 15 becomes 4, the "changed" value of slot 0 here.
                int commsFlags1 = shifted & 0x1c00 | (shifted & 0xe | 0x1b0000 | shifted & 0x70 | shifted & 0x380)
                        | dirty1 << 12 & 0xe000 | shifted9 & 0x1c00000 | shifted9 & 0xe000000
                        | dirty7 << 21 & 0x70000000;
                int shifted8 = dirty8 << 21;
                // dirty7 slots 3-9 move down to slots 0-6 (shift right by 9; mask 0x3ffffe covers
                // seven slots). dirty8 slots 0-2 move up to slots 7-9 (shift left by 21).
                int commsFlags2 = dirty7 >> 9 & 0x3ffffe | shifted8 & 0x1c00000 | shifted8 & 0xe000000
                        | shifted8 & 0x70000000;
                int shifted9b = dirty9 << 21;
                // This is the same pattern one word later: dirty8 slots 3-9 and dirty9 slots 0-2.
                int commsFlags3 = dirty8 >> 9 & 0x3ffffe | shifted9b & 0x1c00000 | shifted9b & 0xe000000
                        | shifted9b & 0x70000000;
                // onToggleVideoCall and onSwitchCamera keep slots 0 and 1 of dirty3.
                // onToggleSpeakerphone (slot 3 of dirty2) shifts right by 3 into slot 2.
                int commsFlags4 = dirty3 & 0x7e | dirty2 >> 3 & 0x380;
                CommsScreens.CommsScreen(selfName, state.friends, state.messageCounts, activeThread, activeCall,
                        state.incomingCall, videoActive, state.commsMuted, state.speakerphone, bluetooth,
                        localVideoTrack, remoteVideoTracks, eglBaseContextProvider, suppressVideo, commsCallFlag,
                        closeComms, commsOpenFriends, onOpenFullscreenVideo, onEnterPipHud,
                        onCommsActiveThreadChanged, onSendCommsText, onToggleCommsReaction, onShareCommsFile,
                        onCaptureCommsPhoto, onStartCommsVoiceMemo, onStopAndSendCommsVoiceMemo,
                        onCancelCommsVoiceMemo, onResolveLocalCommsFile, onOpenCommsVaultFile, onExportCommsVaultFile,
                        onRedownloadCommsVaultFile, onDeleteCommsMessage, onDeleteCommsFile,
                        onDeleteCommsConversation, onStartCommsVoiceCall, onStartCommsVideoCall, onAnswerCommsCall,
                        onDeclineCommsCall, onEndCommsCall, onToggleCommsCallMute, onToggleVideoCall, onSwitchCamera,
                        onToggleSpeakerphone, commsUpgrade, composer, 0, commsFlags1, commsFlags2, commsFlags3,
                        commsFlags4);
            }
            composer.endReplaceGroup();
            composer.endNode();

            composer.startReplaceGroup(-221665613);
            // Each sheet below is composed only while its flag is set. A close action that only
            // writes its own flag is remembered once, without keys.
            if ((Boolean) friendsOpen.getValue()) {
                String channel = state.channel();
                String passcode = state.passcode();
                composer.startReplaceGroup(-221658229);
                Object closeFriendsValue = composer.rememberedValue();
                if (closeFriendsValue == empty) {
                    closeFriendsValue = new StateAction(friendsOpen, 23);
                    composer.updateRememberedValue(closeFriendsValue);
                }
                ContentSupplier closeFriends = (ContentSupplier) closeFriendsValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221656131);
                // onSendFriendRequest is slot 4 of dirty4, and 16384 is its "changed" value.
                boolean addFriendChanged = (dirty4 & 0xe000) == 16384;
                Object addFriendValue = composer.rememberedValue();
                if (addFriendChanged || addFriendValue == empty) {
                    addFriendValue = new FriendRequestSender(2, onSendFriendRequest);
                    composer.updateRememberedValue(addFriendValue);
                }
                ClickAction2 addFriend = (ClickAction2) addFriendValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221646600);
                boolean pingChanged = (dirty3 & 0x70000000) == 536870912;
                Object pingValue = composer.rememberedValue();
                if (pingChanged || pingValue == empty) {
                    pingValue = new PingAction(0, onPingFriend);
                    composer.updateRememberedValue(pingValue);
                }
                Callback2 pingFriend = (Callback2) pingValue;
                Object openThreadValue = ComposeOutlines.nextRememberedValue(-221642232, composer);
                if (openThreadValue == empty) {
                    openThreadValue = new ThreadOpener(friendsOpen, commsThread, commsOpen, 0);
                    composer.updateRememberedValue(openThreadValue);
                }
                ClickAction2 openThread = (ClickAction2) openThreadValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221635156);
                boolean friendsUpgradeChanged = (dirty & 0x70) == 32 | (dirty9 & 0x70000000) == 536870912;
                Object friendsUpgradeValue = composer.rememberedValue();
                if (friendsUpgradeChanged || friendsUpgradeValue == empty) {
                    friendsUpgradeValue = new UpgradeGate(entitlement, onRequestUpgrade, customizingFriend, 1);
                    composer.updateRememberedValue(friendsUpgradeValue);
                }
                ClickAction2 friendsUpgrade = (ClickAction2) friendsUpgradeValue;
                composer.endReplaceGroup();
                int friendsBits = dirty4 << 3;
                FriendScreens.friendsSheet(state.friends, state.friendRequests, channel, passcode, closeFriends,
                        addFriend, onAcceptFriendRequest, onDeclineFriendRequest, onToggleFavoriteFriend,
                        onRemoveFriend, pingFriend, openThread, friendsUpgrade, composer,
                        friendsBits & 0x380000 | 0x6000 | friendsBits & 0x1c00000 | friendsBits & 0xe000000
                                | friendsBits & 0x70000000,
                        48);
            }
            composer.endReplaceGroup();

            String pingName = (String) pingTarget.getValue();
            composer.startReplaceGroup(-221626589);
            if (pingName != null) {
                String channel = state.channel();
                String passcode = state.passcode();
                composer.startReplaceGroup(188363720);
                Object closePingValue = composer.rememberedValue();
                if (closePingValue == empty) {
                    closePingValue = new StateAction(pingTarget, 25);
                    composer.updateRememberedValue(closePingValue);
                }
                ContentSupplier closePing = (ContentSupplier) closePingValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188365555);
                boolean sendPingChanged = (dirty3 & 0x70000000) == 536870912 | composer.changed(pingName);
                Object sendPingValue = composer.rememberedValue();
                if (sendPingChanged || sendPingValue == empty) {
                    sendPingValue = new PingSend(onPingFriend, pingName, pingTarget);
                    composer.updateRememberedValue(sendPingValue);
                }
                ClickAction2 sendPing = (ClickAction2) sendPingValue;
                composer.endReplaceGroup();
                FriendScreens.pingSheet(pingName, channel, passcode, closePing, sendPing, composer, 3072);
            }
            composer.endReplaceGroup();

            // This prompt follows state.passcodeChannel rather than a local flag. It stays up for
            // as long as that value is non-null.
            String promptChannel = state.passcodeChannel();
            composer.startReplaceGroup(-221612688);
            if (promptChannel != null) {
                composer.startReplaceGroup(188376573);
                boolean submitPasscodeChanged = (dirty4 & 0x380) == 256;
                Object submitPasscodeValue = composer.rememberedValue();
                if (submitPasscodeChanged || submitPasscodeValue == empty) {
                    submitPasscodeValue = new PingAction(1, onSubmitPasscodePrompt);
                    composer.updateRememberedValue(submitPasscodeValue);
                }
                Callback2 submitPasscode = (Callback2) submitPasscodeValue;
                composer.endReplaceGroup();
                FriendScreens.passcodePrompt(promptChannel, onDismissPasscodePrompt, submitPasscode, composer,
                        dirty4 >> 6 & 0x70);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221605091);
            if ((Boolean) channelPickerOpen.getValue()) {
                String channel = state.channel();
                String passcode = state.passcode();
                composer.startReplaceGroup(-221598168);
                Object closePickerValue = composer.rememberedValue();
                if (closePickerValue == empty) {
                    closePickerValue = new StateAction(channelPickerOpen, 26);
                    composer.updateRememberedValue(closePickerValue);
                }
                ContentSupplier closePicker = (ContentSupplier) closePickerValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221596520);
                // This checks the same onTuneChannel slot as tuneBits above.
                boolean pickChanged = tuneBits == 67108864;
                Object pickValue = composer.rememberedValue();
                if (pickChanged || pickValue == empty) {
                    pickValue = new ChannelTuneAction(4, onTuneChannel, channelPickerOpen);
                    composer.updateRememberedValue(pickValue);
                }
                Callback2 pickChannel = (Callback2) pickValue;
                composer.endReplaceGroup();
                showStatusPanel(channel, passcode, state.savedChannels, closePicker, pickChannel, composer, 3072);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221591468);
            if ((Boolean) profileOpen.getValue()) {
                String selfName = state.selfName();
                String profileStatus = state.profileStatus();
                LicenseStatus license = state.license();
                composer.startReplaceGroup(-221581525);
                Object closeProfileValue = composer.rememberedValue();
                if (closeProfileValue == empty) {
                    closeProfileValue = new StateAction(profileOpen, 28);
                    composer.updateRememberedValue(closeProfileValue);
                }
                ContentSupplier closeProfile = (ContentSupplier) closeProfileValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221579594);
                boolean callsignChanged = (dirty5 & 0x70000000) == 536870912;
                Object callsignValue = composer.rememberedValue();
                if (callsignChanged || callsignValue == empty) {
                    callsignValue = new CallsignUpdate(2, onUpdateCallsign);
                    composer.updateRememberedValue(callsignValue);
                }
                ClickAction2 updateCallsign = (ClickAction2) callsignValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221561662);
                boolean logoutChanged = (dirty7 & 0x70) == 32;
                Object logoutValue = composer.rememberedValue();
                if (logoutChanged || logoutValue == empty) {
                    logoutValue = new LogoutAction(onLogout, profileOpen, 1);
                    composer.updateRememberedValue(logoutValue);
                }
                ContentSupplier logout = (ContentSupplier) logoutValue;
                composer.endReplaceGroup();
                int dirtyShift6 = dirty << 6;
                int profileShift24 = dirty6 << 24;
                int profileShift21 = dirty6 >> 21;
                int extraShift15 = dirty10 << 15;
                // Example of the forwarding: account is slot 2 of dirty (bits 7-9), and shifting
                // right by 6 puts it in slot 0, profileSheet's first parameter.
                ProfileScreens.profileSheet(account, selfName, profileStatus, entitlement, license, appLockConfig,
                        closeProfile, updateCallsign, onPickAvatar, onUpdateProfile, onChangePassword, onSetAppLockPin,
                        onUpdateAppLockOptions, onDisableAppLock, onRequestUpgrade, profileAction, profileCallback,
                        onExportRecoveryKey, logout, composer,
                        dirty >> 6 & 0xe | 0x180000 | dirtyShift6 & 0x1c00 | dirtyShift6 & 0x70000
                                | profileShift24 & 0xe000000 | profileShift24 & 0x70000000,
                        dirty6 >> 18 & 0xe | profileShift21 & 0x70 | profileShift21 & 0x380 | dirty7 << 9 & 0x1c00
                                | dirty9 >> 15 & 0xe000 | extraShift15 & 0x70000 | extraShift15 & 0x380000
                                | dirty6 & 0x1c00000);
            }
            composer.endReplaceGroup();

            SavedContact contact = (SavedContact) customizingFriend.getValue();
            composer.startReplaceGroup(-221557160);
            if (contact != null) {
                composer.startReplaceGroup(188429865);
                Object closeCustomizeValue = composer.rememberedValue();
                if (closeCustomizeValue == empty) {
                    closeCustomizeValue = new StateAction(customizingFriend, 29);
                    composer.updateRememberedValue(closeCustomizeValue);
                }
                ContentSupplier closeCustomize = (ContentSupplier) closeCustomizeValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188431839);
                boolean customizeBits = (dirty6 & 0x70000) == 131072;
                boolean customizeChanged = composer.changed(contact) | customizeBits;
                Object customizeValue = composer.rememberedValue();
                if (customizeChanged || customizeValue == empty) {
                    customizeValue = new CustomizationAction(onUpdateFriendCustomization, contact);
                    composer.updateRememberedValue(customizeValue);
                }
                CustomizationCallback customize = (CustomizationCallback) customizeValue;
                composer.endReplaceGroup();
                ProfileScreens.customizationSheet(contact, closeCustomize, customize, onPreviewSound, composer,
                        dirty6 & 0x1c00 | 0x30);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221538384);
            if ((Boolean) vaultOpen.getValue()) {
                String channel = state.channel();
                boolean connectedNow = state.isConnected();
                List vaultFiles = state.vaultFiles();
                composer.startReplaceGroup(-221532471);
                Object closeVaultValue = composer.rememberedValue();
                if (closeVaultValue == empty) {
                    closeVaultValue = new StateDismiss(vaultOpen, 0);
                    composer.updateRememberedValue(closeVaultValue);
                }
                ContentSupplier closeVault = (ContentSupplier) closeVaultValue;
                composer.endReplaceGroup();
                int vaultBits = dirty5 << 15;
                // onShareVaultFile (slot 9 of dirty4) shifts right by 15 into slot 4.
                // onCaptureVaultPhoto, onDownloadVaultFile and onOpenVaultFile (slots 0-2 of
                // dirty5) shift left by 15 into slots 5-7.
                showListPanel(channel, connectedNow, vaultFiles, closeVault, onShareVaultFile, onCaptureVaultPhoto,
                        onDownloadVaultFile, onOpenVaultFile, composer,
                        dirty4 >> 15 & 0xe000 | 0xc00 | vaultBits & 0x70000 | vaultBits & 0x380000
                                | vaultBits & 0x1c00000);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221524545);
            if ((Boolean) radarOpen.getValue()) {
                boolean radarActive = state.radarActive();
                List nearbyPeers = state.nearbyPeers();
                Set hiddenPeers = state.hiddenPeers();
                composer.startReplaceGroup(-221515063);
                Object closeRadarValue = composer.rememberedValue();
                if (closeRadarValue == empty) {
                    closeRadarValue = new StateDismiss(radarOpen, 1);
                    composer.updateRememberedValue(closeRadarValue);
                }
                ContentSupplier closeRadar = (ContentSupplier) closeRadarValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-221509887);
                boolean radarAddChanged = (dirty4 & 0xe000) == 16384;
                Object radarAddValue = composer.rememberedValue();
                if (radarAddChanged || radarAddValue == empty) {
                    radarAddValue = new FriendRequestSender(3, onSendFriendRequest);
                    composer.updateRememberedValue(radarAddValue);
                }
                ClickAction2 radarAddFriend = (ClickAction2) radarAddValue;
                Object radarPingValue = ComposeOutlines.nextRememberedValue(-221507263, composer);
                if (radarPingValue == empty) {
                    radarPingValue = new RadarPeerAction(radarOpen, pingTarget, 5);
                    composer.updateRememberedValue(radarPingValue);
                }
                ClickAction2 radarPing = (ClickAction2) radarPingValue;
                composer.endReplaceGroup();
                int radarBits = dirty5 << 9;
                // onToggleNearbyRadar and onToggleDiscoverable (slots 3 and 4 of dirty5) shift
                // left by 9 into slots 6 and 7.
                showRoster(radarActive, state.discoverable, nearbyPeers, state.friends, hiddenPeers, closeRadar,
                        onToggleNearbyRadar, onToggleDiscoverable, radarAddFriend, radarPing, composer,
                        radarBits & 0x380000 | 0x30030000 | radarBits & 0x1c00000);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(-221502093);
            if ((Boolean) settingsOpen.getValue()) {
                composer.startReplaceGroup(-221498228);
                Object closeSettingsValue = composer.rememberedValue();
                if (closeSettingsValue == empty) {
                    closeSettingsValue = new StateDismiss(settingsOpen, 2);
                    composer.updateRememberedValue(closeSettingsValue);
                }
                ContentSupplier closeSettings = (ContentSupplier) closeSettingsValue;
                composer.endReplaceGroup();
                int settingsShift6 = dirty6 << 6;
                int voiceShift6 = dirty2 << 6;
                int updateShift12 = dirty5 >> 12;
                int licenseShift6 = dirty9 >> 6;
                // state and entitlement keep slots 0 and 1 of dirty. The other terms move each
                // callback's slot to its position in mainScreen's two flag words.
                mainScreen(state, entitlement, closeSettings, onSelectTheme, onUpdateAudioProfile, onPreviewSound,
                        onRequestUpgrade, onToggleVox, onSetVoxThreshold, onSetDualWatch, onToggleDiscoverable,
                        onUpdateTurnConfig, onUnblockUser, onActivateLicenseKey, onRefreshLicense, onRemoveLicense,
                        onToggleManagedTurn, composer,
                        dirty & 0xe | 0x180 | dirty & 0x70 | dirty6 >> 3 & 0x1c00 | settingsShift6 & 0xe000
                                | settingsShift6 & 0x70000 | dirty9 >> 9 & 0x380000 | voiceShift6 & 0x1c00000
                                | voiceShift6 & 0xe000000 | voiceShift6 & 0x70000000,
                        updateShift12 & 0x380 | (updateShift12 & 0xe | dirty2 >> 24 & 0x70) | licenseShift6 & 0x1c00
                                | licenseShift6 & 0xe000 | licenseShift6 & 0x70000 | licenseShift6 & 0x380000);
            }
            composer.endReplaceGroup();

            PeerInfo peer = (PeerInfo) dmPeer.getValue();
            composer.startReplaceGroup(-221473048);
            if (peer != null) {
                // A peer with no history gets an empty list rather than null.
                List history = (List) state.dmHistory.get(peer.id);
                List dmMessages = history == null ? EmptyLists.EMPTY : history;
                String selfName = state.selfName();
                composer.startReplaceGroup(188518308);
                Object closeDmValue = composer.rememberedValue();
                if (closeDmValue == empty) {
                    closeDmValue = new StateDismiss(dmPeer, 3);
                    composer.updateRememberedValue(closeDmValue);
                }
                ContentSupplier closeDm = (ContentSupplier) closeDmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188519828);
                // The send action is rebuilt when onSendPrivateMessage (slot 6 of dirty3,
                // "changed" = 1048576) changes or a different peer is open.
                boolean sendDmChanged = (dirty3 & 0x380000) == 1048576 | composer.changed(peer);
                Object sendDmValue = composer.rememberedValue();
                if (sendDmChanged || sendDmValue == empty) {
                    sendDmValue = new DirectMessageAction(onSendPrivateMessage, peer, 0);
                    composer.updateRememberedValue(sendDmValue);
                }
                Callback2 sendDm = (Callback2) sendDmValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188523157);
                boolean reactDmChanged = (dirty3 & 0x1c00000) == 8388608 | composer.changed(peer);
                Object reactDmValue = composer.rememberedValue();
                if (reactDmChanged || reactDmValue == empty) {
                    reactDmValue = new DirectMessageAction(onTogglePrivateReaction, peer, 1);
                    composer.updateRememberedValue(reactDmValue);
                }
                Callback2 reactDm = (Callback2) reactDmValue;
                composer.endReplaceGroup();
                userListItem(peer, selfName, dmMessages, closeDm, sendDm, reactDm, composer, 3072);
            }
            composer.endReplaceGroup();

            // The message action sheet follows selectedMessage and is composed last, after every
            // other sheet.
            ChatMessage actionMessage = readItem(selectedMessage);
            if (actionMessage != null) {
                String actionSender = actionMessage.outgoing
                        ? ComposeOutlines.appendAndBuild(new StringBuilder("YOU ("), actionMessage.sender, ")")
                        : actionMessage.sender;
                String selfName = state.selfName();
                composer.startReplaceGroup(188537987);
                boolean reactChanged = composer.changedInstance(actionMessage) | reactionBits == 16384;
                Object reactValue = composer.rememberedValue();
                if (reactChanged || reactValue == empty) {
                    reactValue = new ReactionAction(onToggleChannelReaction, actionMessage, 0);
                    composer.updateRememberedValue(reactValue);
                }
                ClickAction2 react = (ClickAction2) reactValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(188540460);
                boolean replyActionChanged = composer.changed(replyTarget) | composer.changedInstance(actionMessage);
                Object replyValue = composer.rememberedValue();
                if (replyActionChanged || replyValue == empty) {
                    replyValue = new ReplyAction(actionMessage, replyTarget, 0);
                    composer.updateRememberedValue(replyValue);
                }
                ContentSupplier reply = (ContentSupplier) replyValue;
                Object closeActionsValue = ComposeOutlines.nextRememberedValue(188542280, composer);
                if (closeActionsValue == empty) {
                    closeActionsValue = new StateDismiss(selectedMessage, 4);
                    composer.updateRememberedValue(closeActionsValue);
                }
                ContentSupplier closeActions = (ContentSupplier) closeActionsValue;
                composer.endReplaceGroup();
                String messageText = actionMessage.text;
                MessageSheets.messageActions(actionSender, messageText, messageText, actionMessage.attachment,
                        selfName, react, reply, null, closeActions, composer, 100663296, 128);
            }
        }
        // endRestartGroup returns null when nothing inside read observable state. Otherwise the
        // scope is given a block that calls this function again with the same arguments and the
        // original changed words, not the computed dirty words.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new RenderMainScreenRestart(state, entitlement, account, appLockConfig,
                    liveAudioLevelFlow, localVideoTrack, remoteVideoTracks, eglBaseContextProvider, suppressVideo,
                    voiceMemoRecording, commsCallFlag, openFriendsRequest, openCommsRequest, openCommsThread,
                    openVaultRequest, openRadarRequest, openSettingsRequest, onPowerToggle, onTuneChannel,
                    onPrevChannel, onNextChannel, onPttChanged, onToggleAlwaysOnVoice, onToggleSpeakerphone,
                    onToggleRogerBeep, onToggleVox, onSetVoxThreshold, onSetDualWatch, onSwapDualWatch,
                    onUpdateTurnConfig, onToggleVideoCall, onSwitchCamera, onToggleScreenShare, onSendChannelChat,
                    onToggleChannelReaction, onToggleVoiceMemo, onSendPrivateMessage, onTogglePrivateReaction,
                    onMarkDmRead, onPingFriend, onAcceptPingInvite, onDismissPingInvite, onSubmitPasscodePrompt,
                    onDismissPasscodePrompt, onSendFriendRequest, onAcceptFriendRequest, onDeclineFriendRequest,
                    onToggleFavoriteFriend, onRemoveFriend, onShareVaultFile, onCaptureVaultPhoto,
                    onDownloadVaultFile, onOpenVaultFile, onToggleNearbyRadar, onToggleDiscoverable, onBlockUser,
                    onUnblockUser, onInstallUpdate, onDismissUpdate, onUpdateCallsign, onPickAvatar, onUpdateProfile,
                    onUpdateAudioProfile, onPreviewSound, onSelectTheme, onUpdateFriendCustomization,
                    onChangePassword, onExportRecoveryKey, onSetAppLockPin, onUpdateAppLockOptions, onDisableAppLock,
                    onLogout, onCommsActiveThreadChanged, onSendCommsText, onToggleCommsReaction, onShareCommsFile,
                    onCaptureCommsPhoto, onStartCommsVoiceMemo, onStopAndSendCommsVoiceMemo, onCancelCommsVoiceMemo,
                    onResolveLocalCommsFile, onOpenCommsVaultFile, onExportCommsVaultFile, onRedownloadCommsVaultFile,
                    onDeleteCommsMessage, onDeleteCommsFile, onDeleteCommsConversation, onStartCommsVoiceCall,
                    onStartCommsVideoCall, onAnswerCommsCall, onDeclineCommsCall, onEndCommsCall,
                    onToggleCommsCallMute, onOpenFullscreenVideo, onEnterPipHud, onActivateLicenseKey,
                    onRefreshLicense, onRemoveLicense, onToggleManagedTurn, onRequestUpgrade, profileAction,
                    profileCallback, changed, changed1, changed2, changed3, changed4, changed5, changed6, changed7,
                    changed8, changed9, changed10));
        }
    }
}
