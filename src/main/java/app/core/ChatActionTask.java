/*
 * Runs one of six chat, reaction, lock and deletion actions, chosen by the mode fixed at
 * construction, each time the three-argument invoke is called with arguments whose types depend on
 * that mode. Every branch first reads the activity's radioEngine and throws if it has not been
 * assigned. The private-chat branches update radioStateFlow with a read, copy and compareAndSet
 * retry loop. They then deliver a SignalMessage over an open WebRTC data channel, or through
 * callManager2 when no open channel exists. The comms-thread branches hand storage to messageStore
 * and announce changes through sendSelfSync, sendToFriend or sendDeleteRequest. The PIN branch
 * returns a Boolean and the others return Unit.
 */
package app.core;
import com.nordeza.app.comms.CommsMessage;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;

import android.content.SharedPreferences;

import com.nordeza.app.MainActivity;
import com.nordeza.app.comms.CommsDeleteScope;
import com.nordeza.app.signaling.SignalType;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.webrtc.DataChannel;

public final class ChatActionTask implements ComposableLambda2 {
    /**
     * Selects the branch in invoke: 0 sends a private message, 1 toggles a private-message
     * reaction, 2 saves an app-lock PIN, 3 toggles a comms-thread reaction, 4 deletes a comms
     * message, and any other value deletes a comms file.
     */
    public final int mode;
    public final MainActivity activity;

    public ChatActionTask(MainActivity mainActivity, int i) {
        this.mode = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        // Nothing is swallowed here: whatever a branch throws, including the
        // uninitialized-property exceptions below, reaches the caller as the same object.
        try {
            switch (this.mode) {
                case 0: {
                    // Mode 0 arguments are the target peer id, the message text, and an optional
                    // ChatMessage being replied to, which is null for a plain message.
                    String peerId = (String) arg1;
                    String text = (String) arg2;
                    ChatMessage replyTo = (ChatMessage) arg3;
                    Intrinsics.checkNotNullParameter(peerId, "peerId");
                    Intrinsics.checkNotNullParameter(text, "text");
                    // Calling this before radioEngine is assigned throws Kotlin's
                    // UninitializedPropertyAccessException rather than a NullPointerException.
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // Surrounding whitespace is dropped before the empty check, so text made only
                    // of spaces sends nothing; for example " hi " is stored and sent as "hi".
                    String trim = StringUtils.trim(text).toString();
                    RemoteMediaStorageKt remoteMediaStorageKt = engine.radioStateFlow;
                    // This snapshot supplies the power check and the sender callsign for both the
                    // stored message and the outgoing signal; the retry loop below reads fresh
                    // state only to rebuild the message map.
                    RadioUiState radioUiState = (RadioUiState) remoteMediaStorageKt.getValue();
                    // When the text is empty or the radio is off, nothing is stored or sent, and
                    // Unit is still returned.
                    if (trim.length() != 0 && radioUiState.isPoweredOn) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // One random UUID identifies the message both in local state and in the
                        // signal, so this device and the peer refer to it by the same id.
                        String uuid = UUID.randomUUID().toString();
                        Intrinsics.checkNotNullExpressionValue(uuid, "toString(...)");
                        String replyPreview;
                        if (replyTo != null) {
                            // The quoted text is shortened by NordeZaEngine.limitText, with
                            // "Message" as its second argument; without replyTo the reply id,
                            // callsign and preview all stay null.
                            replyPreview = NordeZaEngine.limitText(replyTo.text, "Message");
                        } else {
                            replyPreview = null;
                        }
                        String replyId = replyTo != null ? replyTo.id : null;
                        String replyCallsign = replyTo != null ? replyTo.fromCallsign : null;
                        ChatMessage chatMessage = new ChatMessage(uuid, engine.localId, radioUiState.callsign, trim, currentTimeMillis, true, true, replyId, replyCallsign, replyPreview, IntrinsicsType.INSTANCE);
                        Object value;
                        RadioUiState updated;
                        // Optimistic update: each pass rebuilds the state from the latest value,
                        // and the loop retries when compareAndSet fails because another writer
                        // replaced the state in between.
                        do {
                            value = remoteMediaStorageKt.getValue();
                            RadioUiState currentState = (RadioUiState) value;
                            // A peer with no history yet starts from an empty list.
                            List list = (List) currentState.privateMessages.get(peerId);
                            if (list == null) {
                                list = EmptyList.INSTANCE;
                            }
                            // The new message is appended to the peer's list, and the result
                            // passes through ListOps.limit with 120 before it is stored.
                            List limited = ListOps.limit(120, ListOps.plus(list, chatMessage));
                            Map map = currentState.privateMessages;
                            Intrinsics.checkNotNullParameter(map, "<this>");
                            // A new map is built each time instead of editing the one held by the
                            // current state, so the old state object stays unchanged; when the map
                            // is empty, a one-entry singletonMap is used.
                            if (map.isEmpty()) {
                                map = Collections.singletonMap(peerId, limited);
                                Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
                            } else {
                                LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                                linkedHashMap.put(peerId, limited);
                                map = linkedHashMap;
                            }
                            // Only the map argument carries new data; every other argument is the
                            // same placeholder set used by the reaction branch's copy call.
                            updated = RadioUiState.copy(currentState, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, map, null, null, null, null, null, null, null, null, null, null, -1, 32751);
                        } while (!remoteMediaStorageKt.compareAndSet(value, updated));
                        SignalType signalType = SignalType.DM;
                        String quotedId = replyTo != null ? replyTo.id : null;
                        String quotedCallsign = replyTo != null ? replyTo.fromCallsign : null;
                        // The outgoing DM carries the trimmed text, the same timestamp and UUID as
                        // the stored copy, and the reply id, callsign and preview.
                        SignalMessage signalMessage = new SignalMessage(signalType, engine.localId, radioUiState.callsign, peerId, null, null, null, null, null, trim, currentTimeMillis, uuid, quotedId, quotedCallsign, replyPreview, 496);
                        NordeZaEngine.PeerSession peerConnectionHolder = (NordeZaEngine.PeerSession) engine.peerConnections.get(peerId);
                        DataChannel dataChannel = peerConnectionHolder != null ? peerConnectionHolder.dataChannel : null;
                        // Delivery uses the peer's data channel only when a session exists and its
                        // channel is OPEN; a missing session, a missing channel or any other
                        // channel state falls back to callManager2.send.
                        if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
                            NordeZaEngine.sendText(dataChannel, signalMessage.toJson());
                        } else {
                            engine.callManager2.send(signalMessage);
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Mode 1 arguments are the peer id, the id of the private message to react to,
                    // and the emoji text.
                    String peerId = (String) arg1;
                    String msgId = (String) arg2;
                    String emoji = (String) arg3;
                    Intrinsics.checkNotNullParameter(peerId, "peerId");
                    Intrinsics.checkNotNullParameter(msgId, "msgId");
                    Intrinsics.checkNotNullParameter(emoji, "emoji");
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    RemoteMediaStorageKt stateFlow = engine.radioStateFlow;
                    RadioUiState radioUiState = (RadioUiState) stateFlow.getValue();
                    // The emoji is trimmed and passed through StringUtils.take with 12, which
                    // bounds the reaction text; input made only of whitespace becomes empty and is
                    // rejected below.
                    String reaction = StringUtils.take(12, StringUtils.trim(emoji).toString());
                    // A reaction needs the radio on, non-blank peer and message ids, and a
                    // non-empty reaction; otherwise the call returns Unit with no change.
                    if (radioUiState.isPoweredOn && !StringUtils.isBlank(peerId) && !StringUtils.isBlank(msgId) && reaction.length() != 0) {
                        // Stays null unless the target message is found, and a null value means no
                        // reaction signal is sent.
                        Boolean toggled = null;
                        while (true) {
                            Object value = stateFlow.getValue();
                            RadioUiState currentState = (RadioUiState) value;
                            List messages = (List) currentState.privateMessages.get(peerId);
                            if (messages == null) {
                                messages = EmptyList.INSTANCE;
                            }
                            // A linear search finds the first message whose id equals msgId; index
                            // ends as -1 when none matches, for example when the message is not in
                            // this peer's list.
                            Iterator it = messages.iterator();
                            int index = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    index = -1;
                                    break;
                                } else if (Intrinsics.areEqual(((ChatMessage) it.next()).id, msgId)) {
                                    break;
                                } else {
                                    index++;
                                }
                            }
                            // When the message is missing, the unchanged state is written back, so
                            // compareAndSet succeeds if nobody else wrote in between and the loop
                            // ends without sending.
                            RadioUiState updated = currentState;
                            if (index >= 0) {
                                ChatMessage target = (ChatMessage) messages.get(index);
                                // updateUnitMembership receives the message's current reactions,
                                // the reaction and the local callsign, and returns the new
                                // reaction map paired with the Boolean later sent as "on".
                                Pair result = NordeZaEngine.updateUnitMembership(target.reactions, reaction, currentState.callsign, null);
                                Map reactions = (Map) result.getFirst();
                                toggled = (Boolean) result.getSecond();
                                // The list is copied and only the matched slot is replaced, so
                                // every other message keeps its position.
                                ArrayList updatedMessages = ListOps.toMutableList(messages);
                                updatedMessages.set(index, ChatMessage.withReactions(target, reactions));
                                Map map = currentState.privateMessages;
                                Intrinsics.checkNotNullParameter(map, "<this>");
                                if (map.isEmpty()) {
                                    map = Collections.singletonMap(peerId, updatedMessages);
                                    Intrinsics.checkNotNullExpressionValue(map, "singletonMap(...)");
                                } else {
                                    LinkedHashMap linkedHashMap = new LinkedHashMap(map);
                                    map = linkedHashMap;
                                    linkedHashMap.put(peerId, updatedMessages);
                                }
                                updated = RadioUiState.copy(currentState, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, map, null, null, null, null, null, null, null, null, null, null, -1, 32751);
                            }
                            // The signal is built only after a successful compareAndSet, so a pass
                            // that has to retry never sends.
                            if (stateFlow.compareAndSet(value, updated)) {
                                if (toggled != null) {
                                    boolean booleanValue = toggled.booleanValue();
                                    // The reaction payload holds the message id under "mid", the
                                    // reaction under "e", the on/off state under "on", and "priv"
                                    // set to true.
                                    JSONObject payload = new JSONObject();
                                    payload.put("mid", msgId);
                                    payload.put("e", reaction);
                                    payload.put("on", booleanValue);
                                    payload.put("priv", true);
                                    String payloadText = payload.toString();
                                    Intrinsics.checkNotNullExpressionValue(payloadText, "toString(...)");
                                    SignalType signalType = SignalType.CHAT_REACT;
                                    long currentTimeMillis = System.currentTimeMillis();
                                    String localId = engine.localId;
                                    SignalMessage signalMessage = new SignalMessage(signalType, localId, radioUiState.callsign, peerId, null, null, null, null, null, payloadText, currentTimeMillis, null, null, null, null, 31216);
                                    NordeZaEngine.PeerSession peerConnectionHolder = (NordeZaEngine.PeerSession) engine.peerConnections.get(peerId);
                                    DataChannel dataChannel = peerConnectionHolder != null ? peerConnectionHolder.dataChannel : null;
                                    // An open data channel sends the signal and leaves the loop
                                    // directly, which skips the callManager2 fallback below.
                                    if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
                                        NordeZaEngine.sendText(dataChannel, signalMessage.toJson());
                                        break;
                                    }
                                    engine.callManager2.send(signalMessage);
                                }
                                // Reached after the fallback send or when nothing was toggled;
                                // either way the retry loop ends here.
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    // Mode 2 arguments are the PIN text, whether device credentials may also
                    // unlock, and the lock timeout in milliseconds.
                    String pin = (String) arg1;
                    boolean useDeviceCredential = (Boolean) arg2;
                    long timeoutMs = (Long) arg3;
                    Intrinsics.checkNotNullParameter(pin, "pin");
                    MainActivity mainActivity = activity;
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // engine.logger is the TimerController whose random source, preferences and
                    // hashPin are used below.
                    TimerController timerController = engine.logger;
                    String trimmedPin = StringUtils.trim(pin).toString();
                    int length = trimmedPin.length();
                    boolean saved = false;
                    // After trimming, only lengths 4 to 8 are accepted. The loop then checks each
                    // character and breaks out with saved still false at the first non-digit;
                    // reaching the end of the string writes the preferences. For example " 1234 "
                    // is saved, while "12a4" and "123" are not.
                    if (4 <= length && length < 9) {
                        int i = 0;
                        while (true) {
                            if (i >= trimmedPin.length()) {
                                // Only digits: store a salted hash of the PIN
                                byte[] saltBytes = new byte[16];
                                ((SecureRandom) timerController.random).nextBytes(saltBytes);
                                // The 16 random bytes are turned into text with
                                // ByteArrays.joinToString and ByteFormatter(2); this same salt
                                // string is both stored and fed to hashPin, so the hash can be
                                // recomputed later from it.
                                String salt = ByteArrays.joinToString(saltBytes, new ByteFormatter(2));
                                String hash = TimerController.hashPin(trimmedPin, salt);
                                SharedPreferences.Editor editor = ((SharedPreferences) timerController.prefs).edit();
                                saved = true;
                                // apply() writes asynchronously. The enabled flag, salt, hash,
                                // credential choice and timeout go out as one edit, and the PIN
                                // itself is not stored.
                                editor.putBoolean("enabled", true).putString("pin_salt", salt)
                                        .putString("pin_hash", hash).putBoolean("use_device_cred", useDeviceCredential)
                                        .putLong("timeout_ms", timeoutMs).apply();
                                break;
                            }
                            if (!Character.isDigit(trimmedPin.charAt(i))) {
                                break;
                            }
                            i++;
                        }
                    }
                    // The config is reloaded and published to settingsState whether or not the PIN
                    // was accepted, so the settings state matches the stored preferences after
                    // every attempt.
                    NordeZaEngine currentEngine = mainActivity.radioEngine;
                    if (currentEngine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    AppLockConfig config = currentEngine.logger.loadConfig();
                    mainActivity.settingsState.setValue(config);
                    // True only when a new PIN was written.
                    return saved;
                }
                case 3: {
                    MainActivity mainActivity = activity;
                    // Mode 3 arguments are the comms thread key, the message id and the emoji
                    // text.
                    String threadKey = (String) arg1;
                    String msgId = (String) arg2;
                    String emoji = (String) arg3;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(msgId, "msgId");
                    Intrinsics.checkNotNullParameter(emoji, "emoji");
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        // This uses the same trimming and 12-character take as the private
                        // reaction branch; a blank key or id, or an empty reaction, ends the call
                        // without changes.
                        String reaction = StringUtils.take(12, StringUtils.trim(emoji).toString());
                        if (!StringUtils.isBlank(threadKey) && !StringUtils.isBlank(msgId) && reaction.length() != 0) {
                            RadioUiState radioUiState = (RadioUiState) engine.radioStateFlow.getValue();
                            // messageStore applies the toggle for the local callsign and returns
                            // the new on/off state, or null, in which case nothing is sent.
                            Boolean toggled = engine.messageStore.toggleReaction(threadKey, msgId, reaction, radioUiState.callsign, null);
                            if (toggled != null) {
                                boolean booleanValue = toggled.booleanValue();
                                // The friend is found from the thread's stored callsign and
                                // username; when there is no thread record, the key itself is
                                // tried as both.
                                CommsThread commsThread = (CommsThread) ((RadioUiState) engine.radioStateFlow.getValue()).commsThreads.get(threadKey);
                                SavedContact friend;
                                if (commsThread != null) {
                                    friend = engine.findFriend(commsThread.friendCallsign, commsThread.friendUsername);
                                } else {
                                    friend = engine.findFriend(threadKey, threadKey);
                                }
                                // When no saved contact matches, the local toggle stands, but
                                // neither the friend nor the self-sync hears about it.
                                if (friend != null) {
                                    long currentTimeMillis = System.currentTimeMillis();
                                    JSONObject payload = new JSONObject();
                                    // Each outgoing reaction gets its own random id, plus this
                                    // user's id under "u".
                                    payload.put("id", UUID.randomUUID().toString());
                                    payload.put("mid", msgId);
                                    payload.put("e", reaction);
                                    payload.put("on", booleanValue);
                                    payload.put("u", engine.userId);
                                    String payloadText = payload.toString();
                                    Intrinsics.checkNotNullExpressionValue(payloadText, "toString(...)");
                                    SignalType signalType = SignalType.COMMS_REACT;
                                    String localId = engine.localId;
                                    // The SignalMessage names no recipient peer id; sendToFriend
                                    // is given the contact directly, with false as its last
                                    // argument.
                                    engine.sendToFriend(friend, new SignalMessage(signalType, localId, radioUiState.callsign, null, null, null, null, null, null, payloadText, currentTimeMillis, null, null, null, null, 31224), false);
                                    // A second event with a separate UUID sends the reaction
                                    // through sendSelfSync, naming the friend by callsign and
                                    // username.
                                    JSONObject syncEvent = new JSONObject();
                                    syncEvent.put("kind", "COMMS_REACT");
                                    syncEvent.put("id", UUID.randomUUID().toString());
                                    syncEvent.put("friendCallsign", friend.name);
                                    syncEvent.put("friendUsername", friend.username);
                                    syncEvent.put("mid", msgId);
                                    syncEvent.put("e", reaction);
                                    syncEvent.put("on", booleanValue);
                                    engine.sendSelfSync(syncEvent);
                                }
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached only when radioEngine is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                case 4: {
                    MainActivity mainActivity = activity;
                    String threadKey = (String) arg1;
                    String msgId = (String) arg2;
                    // Mode 4 arguments are the thread key, the message id, and whether a delete
                    // request should also go to the friend.
                    boolean deleteForFriend = (Boolean) arg3;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(msgId, "msgId");
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        // The thread and the matching message are read from state before removal,
                        // so the message's file id can go with the friend's delete request.
                        CommsThread commsThread = (CommsThread) ((RadioUiState) engine.radioStateFlow.getValue()).commsThreads.get(threadKey);
                        CommsMessage found = null;
                        Iterable messages = commsThread != null ? commsThread.messages : null;
                        if (messages != null) {
                            Iterator it = messages.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                Object next = it.next();
                                if (Intrinsics.areEqual(((CommsMessage) next).getId(), msgId)) {
                                    found = (CommsMessage) next;
                                    break;
                                }
                            }
                        }
                        CommsMessage deletedMessage = found;
                        // The local removal runs even when the thread or the message is not found.
                        engine.messageStore.removeMessage(threadKey, msgId);
                        // The self-sync event and the friend request both need the thread's friend
                        // identity, so an unknown thread key deletes only locally.
                        if (commsThread != null) {
                            JSONObject syncEvent = new JSONObject();
                            syncEvent.put("kind", "COMMS_DELETE");
                            syncEvent.put("id", UUID.randomUUID().toString());
                            syncEvent.put("friendCallsign", commsThread.friendCallsign);
                            syncEvent.put("friendUsername", commsThread.friendUsername);
                            syncEvent.put("scope", "msg");
                            syncEvent.put("mid", msgId);
                            engine.sendSelfSync(syncEvent);
                        }
                        // With deleteForFriend false, no request is sent; the file id passed is
                        // null when the message was not found.
                        if (deleteForFriend && commsThread != null) {
                            engine.sendDeleteRequest(commsThread.friendCallsign, commsThread.friendUsername, CommsDeleteScope.MESSAGE, msgId, deletedMessage != null ? deletedMessage.getFileId() : null);
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // Any mode other than 0 to 4 lands here; the arguments are the thread key, the
                // file id and the delete-for-friend flag.
                default: {
                    MainActivity mainActivity = activity;
                    String threadKey = (String) arg1;
                    String fileId = (String) arg2;
                    boolean deleteForFriend = (Boolean) arg3;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(fileId, "fileId");
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        CommsThread commsThread = (CommsThread) ((RadioUiState) engine.radioStateFlow.getValue()).commsThreads.get(threadKey);
                        // The file is removed locally first, and unlike message deletion, no
                        // self-sync event is sent.
                        engine.messageStore.removeFile(threadKey, fileId);
                        // The FILE-scope request carries only the file id, with no message id.
                        if (deleteForFriend && commsThread != null) {
                            engine.sendDeleteRequest(commsThread.friendCallsign, commsThread.friendUsername, CommsDeleteScope.FILE, null, fileId);
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
