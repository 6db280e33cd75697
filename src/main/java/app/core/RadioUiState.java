/*
 * Holds one complete snapshot of the radio screen's state in final fields: power and channel,
 * identity, signaling, transmit and audio routing, video and screen sharing, contacts and nearby
 * users, messages, comms threads and calls, update progress and profile. The constructor checks
 * every reference field except ten nullable ones and stores the values as passed. copy builds a
 * new snapshot from an existing one, using two bitmasks to choose for each field between the
 * current value and the given argument. equals, hashCode and toString each walk the fields in
 * declaration order, and getTotalCommsCount derives a total from commsThreads.
 */
package app.core;
import com.nordeza.app.comms.IncomingCommsCall;
import com.nordeza.app.comms.ActiveCommsCall;
import com.nordeza.app.webrtc.TurnConfig;
import com.nordeza.app.webrtc.PingInvite;
import com.nordeza.app.signaling.SignalingState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Has 47 fields, and equals, hashCode and toString each cover every one of them. A new field
 * therefore belongs in all three, in the constructor, and in copy with its own mask bit.
 */
public final class RadioUiState {

    /**
     * In copy, mask value 1 keeps this field. Each following field up to activeBluetoothDeviceName
     * takes the next power of two, except that value 8192 is never tested.
     */
    public final boolean isPoweredOn;

    /**
     * Passed through Intrinsics.checkNotNullParameter in both the constructor and copy, as is
     * every reference field that has a constructor check.
     */
    public final String channel;

    public final String passphrase;

    public final boolean isCustomChannel;

    /**
     * The list reference is stored as passed. equals and hashCode use the list's own equals and
     * hashCode, so its contents decide equality.
     */
    public final List savedCustomChannels;

    public final String callsign;

    public final String identityFingerprint;

    /**
     * equals compares this field by reference with != rather than through Intrinsics.areEqual.
     */
    public final SignalingState signalingState;

    /**
     * May be null: the constructor does not check it, and hashCode counts null as 0.
     */
    public final String activeBroker;

    public final boolean isTransmitting;

    public final boolean isAlwaysOnVoice;

    public final boolean isVoxEnabled;

    /**
     * Has mask value 4096 in copy. equals compares it with Float.compare, so NaN matches NaN while
     * 0.0f and -0.0f differ.
     */
    public final float voxThreshold;

    /**
     * copy has no parameter for this field and always carries over the source's value, so only the
     * constructor can set a new level. It still takes part in equals and hashCode.
     */
    public final float liveAudioLevel;

    public final boolean isVideoCallActive;

    public final boolean isCameraPausedForLock;

    public final boolean isFrontCamera;

    public final boolean isScreenSharing;

    /**
     * Nullable, like dualWatchActivity below; hashCode adds 0 for null.
     */
    public final String dualWatchChannel;

    public final String dualWatchActivity;

    public final TurnConfig turnConfig;

    public final List contacts;

    /**
     * copy receives its replacement as an ArrayList, which is narrower than this field's List
     * type.
     */
    public final List nearbyUsers;

    public final boolean isRadarActive;

    public final boolean isDiscoverable;

    /**
     * copy receives its replacement as a LinkedHashSet.
     */
    public final Set blockedUsers;

    public final List pendingFriendRequests;

    public final Set sentFriendRequests;

    /**
     * Nullable, and not checked by the constructor.
     */
    public final String passcodePromptChannel;

    public final boolean isSpeakerphoneOn;

    public final boolean isBluetoothAudioActive;

    /**
     * Nullable. Its copy bit is Integer.MIN_VALUE, which is the sign bit and the last bit of mask.
     */
    public final String activeBluetoothDeviceName;

    /**
     * First field under copy's second mask, with value 1. The fields after it take 2, 4, 8 and so
     * on, up to 16384 for statusMessage.
     */
    public final boolean rogerBeepEnabled;

    public final List peers;

    public final List channelFiles;

    public final List channelMessages;

    public final Map privateMessages;

    /**
     * Not read by getTotalCommsCount, which sums only the unread counts inside commsThreads.
     */
    public final Map unreadDmCounts;

    /**
     * getTotalCommsCount treats every value in this map as a CommsThread.
     */
    public final Map commsThreads;

    /**
     * This field and the four after it, through activeSpeakerCallsign, may be null; hashCode adds
     * 0 for each null.
     */
    public final ActiveCommsCall activeCommsCall;

    public final IncomingCommsCall incomingCommsCall;

    public final PingInvite pendingPingInvite;

    public final UpdateProgress updateProgress;

    public final String activeSpeakerCallsign;

    public final UserProfileData userProfile;

    public final VoxStatus audioProfile;

    /**
     * The last field. equals reaches it only after every other field has matched, and hashCode
     * adds its hash without a further multiplication by 31.
     */
    public final String statusMessage;

    /**
     * Runs 21 null checks, one for each non-nullable reference parameter, before storing anything.
     * Primitives and the ten nullable references are stored unchecked.
     */
    public RadioUiState(boolean isPoweredOn, String channel, String passphrase, boolean isCustomChannel, List savedCustomChannels, String callsign, String identityFingerprint, SignalingState signalingState, String activeBroker, boolean isTransmitting, boolean isAlwaysOnVoice, boolean isVoxEnabled, float voxThreshold, float liveAudioLevel, boolean isVideoCallActive, boolean isCameraPausedForLock, boolean isFrontCamera, boolean isScreenSharing, String dualWatchChannel, String dualWatchActivity, TurnConfig turnConfig, List contacts, List nearbyUsers, boolean isRadarActive, boolean isDiscoverable, Set blockedUsers, List pendingFriendRequests, Set sentFriendRequests, String passcodePromptChannel, boolean isSpeakerphoneOn, boolean isBluetoothAudioActive, String activeBluetoothDeviceName, boolean rogerBeepEnabled, List peers, List channelFiles, List channelMessages, Map privateMessages, Map unreadDmCounts, Map commsThreads, ActiveCommsCall activeCommsCall, IncomingCommsCall incomingCommsCall, PingInvite pendingPingInvite, UpdateProgress updateProgress, String activeSpeakerCallsign, UserProfileData userProfile, VoxStatus audioProfile, String statusMessage) {
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(savedCustomChannels, "savedCustomChannels");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(identityFingerprint, "identityFingerprint");
        Intrinsics.checkNotNullParameter(signalingState, "signalingState");
        Intrinsics.checkNotNullParameter(turnConfig, "turnConfig");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(nearbyUsers, "nearbyUsers");
        Intrinsics.checkNotNullParameter(blockedUsers, "blockedUsers");
        Intrinsics.checkNotNullParameter(pendingFriendRequests, "pendingFriendRequests");
        Intrinsics.checkNotNullParameter(sentFriendRequests, "sentFriendRequests");
        Intrinsics.checkNotNullParameter(peers, "peers");
        Intrinsics.checkNotNullParameter(channelFiles, "channelFiles");
        Intrinsics.checkNotNullParameter(channelMessages, "channelMessages");
        Intrinsics.checkNotNullParameter(privateMessages, "privateMessages");
        Intrinsics.checkNotNullParameter(unreadDmCounts, "unreadDmCounts");
        Intrinsics.checkNotNullParameter(commsThreads, "commsThreads");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Intrinsics.checkNotNullParameter(audioProfile, "audioProfile");
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        this.isPoweredOn = isPoweredOn;
        this.channel = channel;
        this.passphrase = passphrase;
        this.isCustomChannel = isCustomChannel;
        this.savedCustomChannels = savedCustomChannels;
        this.callsign = callsign;
        this.identityFingerprint = identityFingerprint;
        this.signalingState = signalingState;
        this.activeBroker = activeBroker;
        this.isTransmitting = isTransmitting;
        this.isAlwaysOnVoice = isAlwaysOnVoice;
        this.isVoxEnabled = isVoxEnabled;
        this.voxThreshold = voxThreshold;
        this.liveAudioLevel = liveAudioLevel;
        this.isVideoCallActive = isVideoCallActive;
        this.isCameraPausedForLock = isCameraPausedForLock;
        this.isFrontCamera = isFrontCamera;
        this.isScreenSharing = isScreenSharing;
        this.dualWatchChannel = dualWatchChannel;
        this.dualWatchActivity = dualWatchActivity;
        this.turnConfig = turnConfig;
        this.contacts = contacts;
        this.nearbyUsers = nearbyUsers;
        this.isRadarActive = isRadarActive;
        this.isDiscoverable = isDiscoverable;
        this.blockedUsers = blockedUsers;
        this.pendingFriendRequests = pendingFriendRequests;
        this.sentFriendRequests = sentFriendRequests;
        this.passcodePromptChannel = passcodePromptChannel;
        this.isSpeakerphoneOn = isSpeakerphoneOn;
        this.isBluetoothAudioActive = isBluetoothAudioActive;
        this.activeBluetoothDeviceName = activeBluetoothDeviceName;
        this.rogerBeepEnabled = rogerBeepEnabled;
        this.peers = peers;
        this.channelFiles = channelFiles;
        this.channelMessages = channelMessages;
        this.privateMessages = privateMessages;
        this.unreadDmCounts = unreadDmCounts;
        this.commsThreads = commsThreads;
        this.activeCommsCall = activeCommsCall;
        this.incomingCommsCall = incomingCommsCall;
        this.pendingPingInvite = pendingPingInvite;
        this.updateProgress = updateProgress;
        this.activeSpeakerCallsign = activeSpeakerCallsign;
        this.userProfile = userProfile;
        this.audioProfile = audioProfile;
        this.statusMessage = statusMessage;
    }

    /** Copies the state; a set bit in the masks keeps the current value of the matching field. */
    public static RadioUiState copy(RadioUiState radioUiState, boolean isPoweredOn, String channel, String passphrase, boolean isCustomChannel, List savedCustomChannels, String callsign, String identityFingerprint, SignalingState signalingState, String activeBroker, boolean isTransmitting, boolean isAlwaysOnVoice, boolean isVoxEnabled, float voxThreshold, boolean isVideoCallActive, boolean isCameraPausedForLock, boolean isFrontCamera, boolean isScreenSharing, String dualWatchChannel, String dualWatchActivity, TurnConfig turnConfig, List contacts, ArrayList nearbyUsersList, boolean isRadarActive, boolean isDiscoverable, LinkedHashSet blockedUsersSet, List pendingFriendRequests, Set sentFriendRequests, String passcodePromptChannel, boolean isSpeakerphoneOn, boolean isBluetoothAudioActive, String activeBluetoothDeviceName, boolean rogerBeepEnabled, List peers, List channelFiles, List channelMessages, Map privateMessages, Map unreadDmCounts, Map commsThreads, ActiveCommsCall activeCommsCall, IncomingCommsCall incomingCommsCall, PingInvite pendingPingInvite, UpdateProgress updateProgress, String activeSpeakerCallsign, UserProfileData userProfile, VoxStatus audioProfile, String statusMessage, int mask, int mask2) {
        // Each field takes the source's value when its bit is set and the argument otherwise. An
        // argument whose bit is set is ignored, so any value, even null, may be passed for it. For
        // example, mask 6 with mask2 0 keeps channel (2) and passphrase (4) and takes every other
        // value from the arguments. Mask -1 with mask2 32767 returns a state equal to the source.
        isPoweredOn = (mask & 1) != 0 ? radioUiState.isPoweredOn : isPoweredOn;
        channel = (mask & 2) != 0 ? radioUiState.channel : channel;
        passphrase = (mask & 4) != 0 ? radioUiState.passphrase : passphrase;
        isCustomChannel = (mask & 8) != 0 ? radioUiState.isCustomChannel : isCustomChannel;
        savedCustomChannels = (mask & 16) != 0 ? radioUiState.savedCustomChannels : savedCustomChannels;
        callsign = (mask & 32) != 0 ? radioUiState.callsign : callsign;
        identityFingerprint = (mask & 64) != 0 ? radioUiState.identityFingerprint : identityFingerprint;
        signalingState = (mask & 128) != 0 ? radioUiState.signalingState : signalingState;
        activeBroker = (mask & 256) != 0 ? radioUiState.activeBroker : activeBroker;
        isTransmitting = (mask & 512) != 0 ? radioUiState.isTransmitting : isTransmitting;
        isAlwaysOnVoice = (mask & 1024) != 0 ? radioUiState.isAlwaysOnVoice : isAlwaysOnVoice;
        isVoxEnabled = (mask & 2048) != 0 ? radioUiState.isVoxEnabled : isVoxEnabled;
        voxThreshold = (mask & 4096) != 0 ? radioUiState.voxThreshold : voxThreshold;
        // Always read from the source. The mask value 8192, which would fall here, is not tested,
        // so setting it changes nothing.
        float liveAudioLevel = radioUiState.liveAudioLevel;
        isVideoCallActive = (mask & 16384) != 0 ? radioUiState.isVideoCallActive : isVideoCallActive;
        isCameraPausedForLock = (mask & 32768) != 0 ? radioUiState.isCameraPausedForLock : isCameraPausedForLock;
        isFrontCamera = (mask & 65536) != 0 ? radioUiState.isFrontCamera : isFrontCamera;
        isScreenSharing = (mask & 131072) != 0 ? radioUiState.isScreenSharing : isScreenSharing;
        dualWatchChannel = (mask & 262144) != 0 ? radioUiState.dualWatchChannel : dualWatchChannel;
        dualWatchActivity = (mask & 524288) != 0 ? radioUiState.dualWatchActivity : dualWatchActivity;
        turnConfig = (mask & 1048576) != 0 ? radioUiState.turnConfig : turnConfig;
        contacts = (mask & 2097152) != 0 ? radioUiState.contacts : contacts;
        // The local keeps the field's List type, so it can hold either the source's list or the
        // ArrayList argument.
        List nearbyUsers = (mask & 4194304) != 0 ? radioUiState.nearbyUsers : nearbyUsersList;
        isRadarActive = (mask & 8388608) != 0 ? radioUiState.isRadarActive : isRadarActive;
        isDiscoverable = (mask & 16777216) != 0 ? radioUiState.isDiscoverable : isDiscoverable;
        Set blockedUsers = (mask & 33554432) != 0 ? radioUiState.blockedUsers : blockedUsersSet;
        pendingFriendRequests = (mask & 67108864) != 0 ? radioUiState.pendingFriendRequests : pendingFriendRequests;
        sentFriendRequests = (mask & 134217728) != 0 ? radioUiState.sentFriendRequests : sentFriendRequests;
        passcodePromptChannel = (mask & 268435456) != 0 ? radioUiState.passcodePromptChannel : passcodePromptChannel;
        isSpeakerphoneOn = (mask & 536870912) != 0 ? radioUiState.isSpeakerphoneOn : isSpeakerphoneOn;
        isBluetoothAudioActive = (mask & 1073741824) != 0 ? radioUiState.isBluetoothAudioActive : isBluetoothAudioActive;
        // Integer.MIN_VALUE is 1 << 31, the sign bit, so this test holds for any negative mask.
        activeBluetoothDeviceName = (mask & Integer.MIN_VALUE) != 0 ? radioUiState.activeBluetoothDeviceName : activeBluetoothDeviceName;
        // mask2 restarts at 1 for the fields after activeBluetoothDeviceName; its bits above 16384
        // are not tested.
        rogerBeepEnabled = (mask2 & 1) != 0 ? radioUiState.rogerBeepEnabled : rogerBeepEnabled;
        peers = (mask2 & 2) != 0 ? radioUiState.peers : peers;
        channelFiles = (mask2 & 4) != 0 ? radioUiState.channelFiles : channelFiles;
        channelMessages = (mask2 & 8) != 0 ? radioUiState.channelMessages : channelMessages;
        privateMessages = (mask2 & 16) != 0 ? radioUiState.privateMessages : privateMessages;
        unreadDmCounts = (mask2 & 32) != 0 ? radioUiState.unreadDmCounts : unreadDmCounts;
        commsThreads = (mask2 & 64) != 0 ? radioUiState.commsThreads : commsThreads;
        activeCommsCall = (mask2 & 128) != 0 ? radioUiState.activeCommsCall : activeCommsCall;
        incomingCommsCall = (mask2 & 256) != 0 ? radioUiState.incomingCommsCall : incomingCommsCall;
        pendingPingInvite = (mask2 & 512) != 0 ? radioUiState.pendingPingInvite : pendingPingInvite;
        updateProgress = (mask2 & 1024) != 0 ? radioUiState.updateProgress : updateProgress;
        activeSpeakerCallsign = (mask2 & 2048) != 0 ? radioUiState.activeSpeakerCallsign : activeSpeakerCallsign;
        userProfile = (mask2 & 4096) != 0 ? radioUiState.userProfile : userProfile;
        audioProfile = (mask2 & 8192) != 0 ? radioUiState.audioProfile : audioProfile;
        statusMessage = (mask2 & 16384) != 0 ? radioUiState.statusMessage : statusMessage;
        radioUiState.getClass();
        // These checks run after the merge, so they see the chosen values; a null argument whose
        // bit is set is never checked.
        Intrinsics.checkNotNullParameter(channel, "channel");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        Intrinsics.checkNotNullParameter(savedCustomChannels, "savedCustomChannels");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(identityFingerprint, "identityFingerprint");
        Intrinsics.checkNotNullParameter(signalingState, "signalingState");
        Intrinsics.checkNotNullParameter(turnConfig, "turnConfig");
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(nearbyUsers, "nearbyUsers");
        Intrinsics.checkNotNullParameter(blockedUsers, "blockedUsers");
        Intrinsics.checkNotNullParameter(pendingFriendRequests, "pendingFriendRequests");
        Intrinsics.checkNotNullParameter(sentFriendRequests, "sentFriendRequests");
        Intrinsics.checkNotNullParameter(peers, "peers");
        Intrinsics.checkNotNullParameter(channelFiles, "channelFiles");
        Intrinsics.checkNotNullParameter(channelMessages, "channelMessages");
        Intrinsics.checkNotNullParameter(privateMessages, "privateMessages");
        Intrinsics.checkNotNullParameter(unreadDmCounts, "unreadDmCounts");
        Intrinsics.checkNotNullParameter(commsThreads, "commsThreads");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Intrinsics.checkNotNullParameter(audioProfile, "audioProfile");
        Intrinsics.checkNotNullParameter(statusMessage, "statusMessage");
        // The constructor repeats the same 21 checks on the merged values.
        return new RadioUiState(isPoweredOn, channel, passphrase, isCustomChannel, savedCustomChannels, callsign, identityFingerprint, signalingState, activeBroker, isTransmitting, isAlwaysOnVoice, isVoxEnabled, voxThreshold, liveAudioLevel, isVideoCallActive, isCameraPausedForLock, isFrontCamera, isScreenSharing, dualWatchChannel, dualWatchActivity, turnConfig, contacts, nearbyUsers, isRadarActive, isDiscoverable, blockedUsers, pendingFriendRequests, sentFriendRequests, passcodePromptChannel, isSpeakerphoneOn, isBluetoothAudioActive, activeBluetoothDeviceName, rogerBeepEnabled, peers, channelFiles, channelMessages, privateMessages, unreadDmCounts, commsThreads, activeCommsCall, incomingCommsCall, pendingPingInvite, updateProgress, activeSpeakerCallsign, userProfile, audioProfile, statusMessage);
    }

    public final String getActiveBluetoothDeviceName() {
        return this.activeBluetoothDeviceName;
    }

    public final ActiveCommsCall getActiveCommsCall() {
        return this.activeCommsCall;
    }

    public final String getCallsign() {
        return this.callsign;
    }

    public final String getChannel() {
        return this.channel;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal without any field comparison.
        if (this == other) {
            return true;
        }
        // instanceof is false both for null and for any other class, so each gives false.
        if (!(other instanceof RadioUiState)) {
            return false;
        }
        RadioUiState radioUiState = (RadioUiState) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.isPoweredOn != radioUiState.isPoweredOn) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channel, radioUiState.channel) || !Intrinsics.areEqual(this.passphrase, radioUiState.passphrase)) {
            return false;
        }
        if (this.isCustomChannel != radioUiState.isCustomChannel || !Intrinsics.areEqual(this.savedCustomChannels, radioUiState.savedCustomChannels) || !Intrinsics.areEqual(this.callsign, radioUiState.callsign) || !Intrinsics.areEqual(this.identityFingerprint, radioUiState.identityFingerprint)) {
            return false;
        }
        // Compared by reference, unlike the other reference fields.
        if (this.signalingState != radioUiState.signalingState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeBroker, radioUiState.activeBroker)) {
            return false;
        }
        if (this.isTransmitting != radioUiState.isTransmitting || this.isAlwaysOnVoice != radioUiState.isAlwaysOnVoice) {
            return false;
        }
        if (this.isVoxEnabled != radioUiState.isVoxEnabled) {
            return false;
        }
        // Uses Float.compare rather than ==, so NaN equals NaN here and 0.0f differs from -0.0f.
        if (Float.compare(this.voxThreshold, radioUiState.voxThreshold) != 0 || Float.compare(this.liveAudioLevel, radioUiState.liveAudioLevel) != 0) {
            return false;
        }
        if (this.isVideoCallActive != radioUiState.isVideoCallActive || this.isCameraPausedForLock != radioUiState.isCameraPausedForLock || this.isFrontCamera != radioUiState.isFrontCamera) {
            return false;
        }
        if (this.isScreenSharing != radioUiState.isScreenSharing) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dualWatchChannel, radioUiState.dualWatchChannel) || !Intrinsics.areEqual(this.dualWatchActivity, radioUiState.dualWatchActivity) || !Intrinsics.areEqual(this.turnConfig, radioUiState.turnConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contacts, radioUiState.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nearbyUsers, radioUiState.nearbyUsers)) {
            return false;
        }
        if (this.isRadarActive != radioUiState.isRadarActive) {
            return false;
        }
        if (this.isDiscoverable != radioUiState.isDiscoverable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.blockedUsers, radioUiState.blockedUsers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingFriendRequests, radioUiState.pendingFriendRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sentFriendRequests, radioUiState.sentFriendRequests)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.passcodePromptChannel, radioUiState.passcodePromptChannel)) {
            return false;
        }
        if (this.isSpeakerphoneOn != radioUiState.isSpeakerphoneOn) {
            return false;
        }
        if (this.isBluetoothAudioActive != radioUiState.isBluetoothAudioActive) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeBluetoothDeviceName, radioUiState.activeBluetoothDeviceName)) {
            return false;
        }
        if (this.rogerBeepEnabled != radioUiState.rogerBeepEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.peers, radioUiState.peers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelFiles, radioUiState.channelFiles)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelMessages, radioUiState.channelMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privateMessages, radioUiState.privateMessages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.unreadDmCounts, radioUiState.unreadDmCounts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commsThreads, radioUiState.commsThreads)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeCommsCall, radioUiState.activeCommsCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.incomingCommsCall, radioUiState.incomingCommsCall)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pendingPingInvite, radioUiState.pendingPingInvite)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateProgress, radioUiState.updateProgress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeSpeakerCallsign, radioUiState.activeSpeakerCallsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userProfile, radioUiState.userProfile)) {
            return false;
        }
        // The last two checks fold into one return: audioProfile must match, and the result is
        // then the statusMessage comparison.
        if (Intrinsics.areEqual(this.audioProfile, radioUiState.audioProfile)) {
            return Intrinsics.areEqual(this.statusMessage, radioUiState.statusMessage);
        }
        return false;
    }

    public final List getChannelFiles() {
        return this.channelFiles;
    }

    public final List getChannelMessages() {
        return this.channelMessages;
    }

    public final String getIdentityFingerprint() {
        return this.identityFingerprint;
    }

    @Override
    public final int hashCode() {
        // Starts from the first field and folds in each later one with a factor of 31. For
        // example, a powered-on state starts at Boolean.hashCode(true) * 31 = 1231 * 31 = 38161.
        // int overflow wraps.
        int result = Boolean.hashCode(this.isPoweredOn) * 31;
        result = Helpers.hashString(this.channel, result, 31);
        result = Helpers.hashBoolean(Helpers.hashString(this.passphrase, result, 31), 31, this.isCustomChannel);
        result = (this.savedCustomChannels.hashCode() + result) * 31;
        result = Helpers.hashString(this.callsign, result, 31);
        result = Helpers.hashString(this.identityFingerprint, result, 31);
        result = (this.signalingState.hashCode() + result) * 31;
        // Nullable fields contribute 0 when null instead of calling hashCode.
        String broker = this.activeBroker;
        result = Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean((result + (broker == null ? 0 : broker.hashCode())) * 31, 31, this.isTransmitting), 31, this.isAlwaysOnVoice), 31, this.isVoxEnabled);
        result = JsonUtils.hashFloat(this.voxThreshold, result, 31);
        result = Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean(Helpers.hashBoolean(JsonUtils.hashFloat(this.liveAudioLevel, result, 31), 31, this.isVideoCallActive), 31, this.isCameraPausedForLock), 31, this.isFrontCamera), 31, this.isScreenSharing);
        String watchChannel = this.dualWatchChannel;
        result = (result + (watchChannel == null ? 0 : watchChannel.hashCode())) * 31;
        String watchActivity = this.dualWatchActivity;
        result = (result + (watchActivity == null ? 0 : watchActivity.hashCode())) * 31;
        result = (this.turnConfig.hashCode() + result) * 31;
        // Collection fields use their own hashCode. Two states holding lists with equal contents
        // therefore hash alike, and changing a held list's contents changes this hash.
        result = (this.contacts.hashCode() + result) * 31;
        result = Helpers.hashBoolean(Helpers.hashBoolean((this.nearbyUsers.hashCode() + result) * 31, 31, this.isRadarActive), 31, this.isDiscoverable);
        result = (this.blockedUsers.hashCode() + result) * 31;
        result = (this.pendingFriendRequests.hashCode() + result) * 31;
        result = (this.sentFriendRequests.hashCode() + result) * 31;
        String promptChannel = this.passcodePromptChannel;
        result = Helpers.hashBoolean(Helpers.hashBoolean((result + (promptChannel == null ? 0 : promptChannel.hashCode())) * 31, 31, this.isSpeakerphoneOn), 31, this.isBluetoothAudioActive);
        String deviceName = this.activeBluetoothDeviceName;
        result = Helpers.hashBoolean((result + (deviceName == null ? 0 : deviceName.hashCode())) * 31, 31, this.rogerBeepEnabled);
        result = (this.peers.hashCode() + result) * 31;
        result = (this.channelFiles.hashCode() + result) * 31;
        result = (this.channelMessages.hashCode() + result) * 31;
        result = (this.privateMessages.hashCode() + result) * 31;
        result = (this.unreadDmCounts.hashCode() + result) * 31;
        result = (this.commsThreads.hashCode() + result) * 31;
        ActiveCommsCall commsCall = this.activeCommsCall;
        result = (result + (commsCall == null ? 0 : commsCall.hashCode())) * 31;
        IncomingCommsCall incomingCall = this.incomingCommsCall;
        result = (result + (incomingCall == null ? 0 : incomingCall.hashCode())) * 31;
        PingInvite pingInvite = this.pendingPingInvite;
        result = (result + (pingInvite == null ? 0 : pingInvite.hashCode())) * 31;
        UpdateProgress progress = this.updateProgress;
        result = (result + (progress == null ? 0 : progress.hashCode())) * 31;
        String speakerCallsign = this.activeSpeakerCallsign;
        result = (result + (speakerCallsign != null ? speakerCallsign.hashCode() : 0)) * 31;
        result = (this.userProfile.hashCode() + result) * 31;
        result = (this.audioProfile.hashCode() + result) * 31;
        // statusMessage is added last, with no further multiplication.
        return this.statusMessage.hashCode() + result;
    }

    public final List getNearbyUsers() {
        return this.nearbyUsers;
    }

    public final String getPasscodePromptChannel() {
        return this.passcodePromptChannel;
    }

    public final String getPassphrase() {
        return this.passphrase;
    }

    public final Set getSentFriendRequests() {
        return this.sentFriendRequests;
    }

    public final int getTotalCommsCount() {
        // Sums unreadCount over every comms thread. An empty map gives 0, and the int total wraps
        // on overflow.
        int total = 0;
        // Each map value is cast to CommsThread as it is read, so a value of another type throws
        // ClassCastException.
        for (CommsThread thread : (Collection<CommsThread>) this.commsThreads.values()) {
            total += thread.unreadCount;
        }
        return total;
    }

    public final UserProfileData getUserProfile() {
        return this.userProfile;
    }

    public final boolean isAlwaysOnVoice() {
        return this.isAlwaysOnVoice;
    }

    public final boolean isBluetoothAudioActive() {
        return this.isBluetoothAudioActive;
    }

    public final boolean isCameraPausedForLock() {
        return this.isCameraPausedForLock;
    }

    public final boolean isPoweredOn() {
        return this.isPoweredOn;
    }

    public final boolean isRadarActive() {
        return this.isRadarActive;
    }

    public final boolean isScreenSharing() {
        return this.isScreenSharing;
    }

    @Override
    public final String toString() {
        // Builds RadioUiState(name=value, ...) over every field in declaration order, including
        // passphrase, identityFingerprint, and each collection as its own toString output.
        // JsonUtils.appendTwoStrings receives statusMessage and the closing parenthesis.
        StringBuilder sb = new StringBuilder("RadioUiState(isPoweredOn=");
        sb.append(this.isPoweredOn);
        sb.append(", channel=");
        sb.append(this.channel);
        sb.append(", passphrase=");
        sb.append(this.passphrase);
        sb.append(", isCustomChannel=");
        sb.append(this.isCustomChannel);
        sb.append(", savedCustomChannels=");
        sb.append(this.savedCustomChannels);
        sb.append(", callsign=");
        sb.append(this.callsign);
        sb.append(", identityFingerprint=");
        sb.append(this.identityFingerprint);
        sb.append(", signalingState=");
        sb.append(this.signalingState);
        sb.append(", activeBroker=");
        sb.append(this.activeBroker);
        sb.append(", isTransmitting=");
        sb.append(this.isTransmitting);
        sb.append(", isAlwaysOnVoice=");
        sb.append(this.isAlwaysOnVoice);
        sb.append(", isVoxEnabled=");
        sb.append(this.isVoxEnabled);
        sb.append(", voxThreshold=");
        sb.append(this.voxThreshold);
        sb.append(", liveAudioLevel=");
        sb.append(this.liveAudioLevel);
        sb.append(", isVideoCallActive=");
        sb.append(this.isVideoCallActive);
        sb.append(", isCameraPausedForLock=");
        sb.append(this.isCameraPausedForLock);
        sb.append(", isFrontCamera=");
        sb.append(this.isFrontCamera);
        sb.append(", isScreenSharing=");
        sb.append(this.isScreenSharing);
        sb.append(", dualWatchChannel=");
        sb.append(this.dualWatchChannel);
        sb.append(", dualWatchActivity=");
        sb.append(this.dualWatchActivity);
        sb.append(", turnConfig=");
        sb.append(this.turnConfig);
        sb.append(", contacts=");
        sb.append(this.contacts);
        sb.append(", nearbyUsers=");
        sb.append(this.nearbyUsers);
        sb.append(", isRadarActive=");
        sb.append(this.isRadarActive);
        sb.append(", isDiscoverable=");
        sb.append(this.isDiscoverable);
        sb.append(", blockedUsers=");
        sb.append(this.blockedUsers);
        sb.append(", pendingFriendRequests=");
        sb.append(this.pendingFriendRequests);
        sb.append(", sentFriendRequests=");
        sb.append(this.sentFriendRequests);
        sb.append(", passcodePromptChannel=");
        sb.append(this.passcodePromptChannel);
        sb.append(", isSpeakerphoneOn=");
        sb.append(this.isSpeakerphoneOn);
        sb.append(", isBluetoothAudioActive=");
        sb.append(this.isBluetoothAudioActive);
        sb.append(", activeBluetoothDeviceName=");
        sb.append(this.activeBluetoothDeviceName);
        sb.append(", rogerBeepEnabled=");
        sb.append(this.rogerBeepEnabled);
        sb.append(", peers=");
        sb.append(this.peers);
        sb.append(", channelFiles=");
        sb.append(this.channelFiles);
        sb.append(", channelMessages=");
        sb.append(this.channelMessages);
        sb.append(", privateMessages=");
        sb.append(this.privateMessages);
        sb.append(", unreadDmCounts=");
        sb.append(this.unreadDmCounts);
        sb.append(", commsThreads=");
        sb.append(this.commsThreads);
        sb.append(", activeCommsCall=");
        sb.append(this.activeCommsCall);
        sb.append(", incomingCommsCall=");
        sb.append(this.incomingCommsCall);
        sb.append(", pendingPingInvite=");
        sb.append(this.pendingPingInvite);
        sb.append(", updateProgress=");
        sb.append(this.updateProgress);
        sb.append(", activeSpeakerCallsign=");
        sb.append(this.activeSpeakerCallsign);
        sb.append(", userProfile=");
        sb.append(this.userProfile);
        sb.append(", audioProfile=");
        sb.append(this.audioProfile);
        sb.append(", statusMessage=");
        return JsonUtils.appendTwoStrings(sb, this.statusMessage, ")");
    }

    public final boolean isVideoCallActive() {
        return this.isVideoCallActive;
    }
}
