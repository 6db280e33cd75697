/*
 * Runs one of many user actions, chosen by the mode fixed at construction, with two untyped
 * arguments whose types depend on that mode. Most branches read the activity's radio engine and
 * then send chat, reaction, friend-request or file messages, change sound and app-lock settings,
 * preview sounds, record voice memos, open or save vault files, delete threads, or start calls.
 * State changes go through compare-and-set loops on engine.radioStateFlow, so each write is
 * rebuilt from the newest snapshot. Checked exceptions from the JSON calls are rethrown unchanged
 * through rethrow.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import com.nordeza.app.MainActivity;
import com.nordeza.app.comms.CommsDeleteScope;
import com.nordeza.app.signaling.SignalType;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;
import org.webrtc.DataChannel;

/**
 * A single callback type that serves many screens: mode picks the branch in invoke, and activity
 * supplies the engine, permission helpers and toasts. Both fields are set once in the constructor.
 */
public final class ActionHandler2 implements TwoArgFunction, BiAction {
    public final int mode;
    public final MainActivity activity;

    public ActionHandler2(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Returns UnitValue.INSTANCE in every branch except mode 12, which returns the result of
     * finishedFile. A wrong argument type for the mode fails with a ClassCastException before any
     * work is done.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            switch (mode) {
                case 0: {
                    String text = (String) arg1;
                    ChatMessage replyTo = (ChatMessage) arg2;
                    Intrinsics.checkNotNullParameter(text, "text");
                    // If the engine has not been set yet, an uninitialized-property exception is
                    // thrown before anything is sent; the same guard is repeated in the other
                    // branches.
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    engine.sendChatMessage(text, replyTo);
                    return UnitValue.INSTANCE;
                }
                case 1: {
                    String msgId = (String) arg1;
                    String emoji = (String) arg2;
                    Intrinsics.checkNotNullParameter(msgId, "msgId");
                    Intrinsics.checkNotNullParameter(emoji, "emoji");
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    MainCoroutine update = engine.radioStateFlow;
                    RadioUiState current = (RadioUiState) update.getValue();
                    // The emoji is trimmed and then passed through StringUtils.truncate with a
                    // limit of 12, so the value that is stored and broadcast is the cleaned one,
                    // not the raw input.
                    String cleanEmoji = StringUtils.truncate(12, StringUtils.trim(emoji).toString());
                    // The branch does nothing unless the radio is powered on, the message id is
                    // not blank and the cleaned emoji is non-empty.
                    if (current.isPoweredOn && !StringUtils.isBlank(msgId) && cleanEmoji.length() != 0) {
                        Boolean nowIncluded = null;
                        // Compare-and-set retry loop: each pass rereads the current state, so a
                        // reaction added while another thread updates the flow is applied to the
                        // newer snapshot instead of overwriting it.
                        while (true) {
                            Object oldValue = update.getValue();
                            RadioUiState snapshot = (RadioUiState)oldValue;
                            List messages = snapshot.channelMessages;
                            int index = -1;
                            for (int i = 0; i < messages.size(); i++) {
                                if (Intrinsics.areEqual(((ChatMessage)messages.get(i)).id, msgId)) {
                                    index = i;
                                    break;
                                }
                            }
                            // If no message has this id, snapshot stays the same object, the
                            // compare-and-set writes it back unchanged, and nothing is broadcast.
                            if (index >= 0) {
                                ChatMessage message = (ChatMessage)messages.get(index);
                                // The returned pair holds the new reaction map and a Boolean,
                                // which is sent below as "on" and tells whether the local callsign
                                // now holds this reaction.
                                kotlin.Pair pair = NordeZaEngine.updateUnitMembership(message.reactions, cleanEmoji, snapshot.callsign, null);
                                Map newGroups = (Map)pair.getFirst();
                                Object t2 = pair.getSecond();
                                nowIncluded = (Boolean)t2;
                                // The list is copied and the copy is swapped into a new state, so
                                // the list inside the old snapshot is never mutated.
                                ArrayList mutableGroups = ListOps.toMutableList(messages);
                                mutableGroups.set(index, ChatMessage.withReactions(message, newGroups));
                                // The copied message list is the only new value passed to the
                                // copy; the trailing two ints go to RadioUiState.copy together
                                // with the other arguments.
                                snapshot = RadioUiState.copy(snapshot, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, mutableGroups, null, null, null, null, null, null, null, null, null, null, null, -1, 32759);
                            }
                            if (update.compareAndSet(oldValue, snapshot)) {
                                // The broadcast comes only after the compare-and-set succeeds, so
                                // peers hear about the toggle once and only for a state that was
                                // actually stored.
                                if (nowIncluded != null) {
                                    // Payload keys: mid is the message id, e the cleaned emoji, on
                                    // whether the reaction is now set, and priv is fixed to false
                                    // for channel reactions.
                                    JSONObject json = new JSONObject();
                                    json.put("mid", msgId);
                                    json.put("e", cleanEmoji);
                                    json.put("on", (boolean) nowIncluded);
                                    json.put("priv", false);
                                    String stringify = json.toString();
                                    Intrinsics.checkNotNullExpressionValue(stringify, "toString(...)");
                                    engine.broadcastMessage(new SignalMessage(SignalType.CHAT_REACT, engine.localId, current.callsign, null, null, null, null, null, null, stringify, System.currentTimeMillis(), null, null, null, null, 31224));
                                }
                                break;
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 2: {
                    String channel = (String) arg1;
                    String password = (String) arg2;
                    Intrinsics.checkNotNullParameter(channel, "ch");
                    Intrinsics.checkNotNullParameter(password, "pass");
                    List defaultChannels = NordeZaEngine.DEFAULT_CHANNELS;
                    // A non-preset channel goes straight on; a preset channel goes on only if
                    // checkRadioReady accepts it. Mode 7 runs the same check and differs only in
                    // the task code passed to ActivityTask (0 here instead of 3).
                    if (!ChannelValidator.isPresetChannel(channel) || MainActivity.checkRadioReady(activity, "Custom Encrypted Channels")) {
                        MainActivity thisRef = activity;
                        // The channel and password travel inside the task, which is handed to
                        // withAudioPermission rather than run directly.
                        ActivityTask task = new ActivityTask(thisRef, channel, password, 3);
                        int FLAG = MainActivity.NO_FLAGS;
                        thisRef.withAudioPermission(task);
                    }
                    return UnitValue.INSTANCE;
                }
                case 3: {
                    MainActivity thisRef = activity;
                    String targetName = (String) arg1;
                    String targetId = (String) arg2;
                    Intrinsics.checkNotNullParameter(targetName, "targetName");
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // The target name is trimmed. A name that is blank after trimming skips the
                    // whole request, but the toast below is still shown.
                    String name = StringUtils.trim(targetName).toString();
                    if (name.length() != 0) {
                        RadioUiState currentState = (RadioUiState)engine.radioStateFlow.getValue();
                        long now = System.currentTimeMillis();
                        JSONObject payload = new JSONObject();
                        // Request payload: fp is the identity fingerprint, u the user id and c the
                        // sender's callsign. The same object is reused for the push relay below.
                        payload.put("fp", currentState.identityFingerprint);
                        payload.put("u", engine.userId);
                        payload.put("c", currentState.callsign);
                        String stringify = payload.toString();
                        Intrinsics.checkNotNullExpressionValue(stringify, "toString(...)");
                        SignalMessage reqMsg = new SignalMessage(SignalType.FRIEND_REQ, engine.localId, currentState.callsign, targetId, null, null, null, null, null, stringify, now, null, null, null, null, 31216);
                        // Collects every name the recipient might be known by, so the push relay
                        // can reach them under any of them. The mutable set drops duplicates.
                        AbstractCollection potentialNames = ArrayUtils.toMutableSet(new String[]{name});
                        // The request is recorded in ackTracker under the typed name, and below
                        // also under the peer's username when that differs.
                        engine.ackTracker.put(name, reqMsg);
                        NordeZaEngine.PeerSession peerToNotify = null;
                        // With a peer id the session is looked up directly. Without one, the first
                        // session whose callsign, or non-blank username, matches the name through
                        // Longs.matches is used.
                        if (targetId != null) {
                            peerToNotify = (NordeZaEngine.PeerSession)engine.peerConnections.get(targetId);
                        } else {
                            for (Object entry : engine.peerConnections.values()) {
                                NordeZaEngine.PeerSession peer = (NordeZaEngine.PeerSession) entry;
                                if (Longs.matches(peer.callsign, name) || (!StringUtils.isBlank(peer.username) && Longs.matches(peer.username, name))) {
                                    peerToNotify = peer;
                                    break;
                                }
                            }
                        }
                        if (peerToNotify != null) {
                            potentialNames.add(peerToNotify.callsign);
                            if (!StringUtils.isBlank(peerToNotify.username) && !Longs.matches(peerToNotify.username, name)) {
                                potentialNames.add(peerToNotify.username);
                                engine.ackTracker.put(peerToNotify.username, reqMsg);
                            }
                            DataChannel dc = peerToNotify.dataChannel;
                            // An open data channel sends the request at once. Otherwise, if the
                            // radio is powered on, a copy is queued; if it is off, only the push
                            // relay below carries it.
                            if (dc != null && dc.state() == DataChannel.State.OPEN) {
                                NordeZaEngine.sendText(dc, reqMsg.toJson());
                            } else if (currentState.isPoweredOn) {
                                String pId = peerToNotify.peerId;
                                SignalMessage s = reqMsg;
                                // The queued copy keeps every field of the request but addresses
                                // it to the session's peerId, because targetId may have been null
                                // when the peer was found by name.
                                engine.queueMessage(new SignalMessage(s.type, s.fromId, s.fromCallsign, pId, s.sdp, s.candidate, s.sdpMid, s.sdpMLineIndex, s.isTransmitting, s.text, s.timestamp, s.msgId, s.replyToId, s.replyToCallsign, s.replyToPreview));
                            }
                        }
                        // The push relay is notified whether or not a live peer was found, so an
                        // offline recipient can still be reached.
                        PushRelayClient.notifyMessage(engine.messageSender, potentialNames, "FRIEND_REQ", engine.localId, currentState.callsign, engine.userId, null, null, payload, now, 224);
                        MainCoroutine update = engine.radioStateFlow;
                        while (true) {
                            Object oldValue = update.getValue();
                            RadioUiState oldState = (RadioUiState)oldValue;
                            // Names are lowercased with Locale.ROOT, so the stored set does not
                            // depend on the device language; under a Turkish locale "I" would
                            // otherwise become a dotless "ı".
                            NameSet clearNames = new NameSet();
                            Locale locale = Locale.ROOT;
                            clearNames.add(StringCase.lowerChecked(locale, "ROOT", name, locale, "toLowerCase(...)"));
                            if (peerToNotify != null) {
                                String lowerCallsign = peerToNotify.callsign.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lowerCallsign, "toLowerCase(...)");
                                clearNames.add(lowerCallsign);
                                if (!StringUtils.isBlank(peerToNotify.username)) {
                                    String lowerUsername = peerToNotify.username.toLowerCase(locale);
                                    Intrinsics.checkNotNullExpressionValue(lowerUsername, "toLowerCase(...)");
                                    clearNames.add(lowerUsername);
                                }
                            }
                            Set namesList = ArrayUtils.toElements(clearNames);
                            Set sentFriendRequests = oldState.sentFriendRequests;
                            Intrinsics.checkNotNullParameter(sentFriendRequests, "<this>");
                            Intrinsics.checkNotNullParameter(namesList, "elements");
                            int addedCount = namesList.size();
                            // The new set is sized for the old entries plus the new names.
                            // LinkedHashSet keeps the old order and skips names that are already
                            // present.
                            int initialCapacity = MapOps.mapCapacity(sentFriendRequests.size() + addedCount);
                            LinkedHashSet copied = new LinkedHashSet(initialCapacity);
                            copied.addAll(sentFriendRequests);
                            CollectionOps.addAllTo(namesList, copied);
                            oldState = RadioUiState.copy(oldState, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, copied, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -134217729, 32767);
                            if (update.compareAndSet(oldValue, oldState)) {
                                break;
                            }
                        }
                    }
                    // The toast shows the untrimmed targetName, even when the request was skipped
                    // because the name was blank.
                    Toast.makeText(thisRef, "Friend request sent to " + targetName, Toast.LENGTH_SHORT).show();
                    return UnitValue.INSTANCE;
                }
                case 4: {
                    String type = (String) arg1;
                    String newId = (String) arg2;
                    Intrinsics.checkNotNullParameter(type, "type");
                    Intrinsics.checkNotNullParameter(newId, "soundId");
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // Builds the transform that takes the current audio profile and returns one
                    // with the sound for this type set to the new id.
                    MultiActionLambda action = new MultiActionLambda(7, type, newId);
                    // Nothing happens unless callRepository reports it is ready.
                    if (engine.callRepository.isReady()) {
                        MainCoroutine flow = engine.radioStateFlow;
                        VoxStatus transformedVox = (VoxStatus)action.invoke(((RadioUiState)flow.getValue()).audioProfile);
                        // The transformed profile is computed once from a single read and saved to
                        // prefs as JSON before the state is updated; the loop below retries only
                        // the write of that same value.
                        engine.prefs.edit().putString("audio_profile_json", transformedVox.toJson().toString()).apply();
                        while (true) {
                            Object oldValue = flow.getValue();
                            RadioUiState s = (RadioUiState)oldValue;
                            s = RadioUiState.copy(s, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, transformedVox, null, -1, 24575);
                            if (flow.compareAndSet(oldValue, s)) {
                                break;
                            }
                        }
                        NotificationHelper manager = engine.notifications;
                        // Notification channel ids are requested again for the dm, call, ping and
                        // friend kinds with the new sound ids, before the signaling job is
                        // restarted.
                        manager.channelIdFor("dm", transformedVox.dmSoundId);
                        manager.channelIdFor("call", transformedVox.callSoundId);
                        manager.channelIdFor("ping", transformedVox.pingSoundId);
                        manager.channelIdFor("friend", transformedVox.friendSoundId);
                        engine.startSignalingJob();
                    }
                    return UnitValue.INSTANCE;
                }
                case 5: {
                    MainActivity thisRef = activity;
                    String kind = (String) arg1;
                    String id = (String) arg2;
                    Intrinsics.checkNotNullParameter(kind, "type");
                    Intrinsics.checkNotNullParameter(id, "soundId");
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    NotificationHelper manager = engine.notifications;
                    List soundOptions = VoxStatus.SOUND_OPTIONS;
                    String resourceName = Border.soundResourceName(kind, id);
                    // Preview playback runs under stateLock, so two previews cannot race over
                    // manager.mediaPlayer.
                    synchronized (manager.stateLock) {
                        try {
                            MediaPlayer mp = manager.mediaPlayer;
                            // Stop and release each have their own try block, so a stop that
                            // throws (for example on a player that was never started) still lets
                            // the release run.
                            if (mp != null) mp.stop();
                        } catch (Exception e) {}
                        try {
                            MediaPlayer mp = manager.mediaPlayer;
                            if (mp != null) mp.release();
                        } catch (Exception e) {}
                        manager.mediaPlayer = null;
                        MediaPlayer mp = null;
                        try {
                            mp = new MediaPlayer();
                            // 5 and 6 are the Android usages USAGE_NOTIFICATION and
                            // USAGE_NOTIFICATION_RINGTONE, so call sounds preview as a ringtone.
                            // Content type 4 is CONTENT_TYPE_SONIFICATION.
                            int usage = !kind.equals("call") ? 5 : 6;
                            AudioAttributes attrs = new AudioAttributes.Builder().setUsage(usage).setContentType(4).build();
                            mp.setAudioAttributes(attrs);
                            mp.setDataSource(manager.context, manager.rawSoundUri(resourceName));
                            mp.setOnCompletionListener(new SoundCompletionListener(manager));
                            // prepare runs synchronously. If any step throws, the new player is
                            // released and manager.mediaPlayer stays null.
                            mp.prepare();
                            mp.start();
                            // The player is stored only after start succeeds; the completion
                            // listener set above is given the manager.
                            manager.mediaPlayer = mp;
                        } catch (Exception e) {
                            if (mp != null) {
                                try { mp.release(); } catch (Exception ignored) {}
                            }
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 6: {
                    // Both arguments are unboxed, so a null Boolean or Long throws a
                    // NullPointerException here.
                    boolean credentials = (Boolean)arg1;
                    long timeout = (Long)arg2;
                    MainActivity thisRef = activity;
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    SettingsRepo repo = engine.logger;
                    ((SharedPreferences) repo.prefs).edit().putBoolean("use_device_cred", credentials).putLong("timeout_ms", timeout).apply();
                    NordeZaEngine engine2 = thisRef.radioEngine;
                    if (engine2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // The config is reloaded through load and put into settingsState, so the UI
                    // shows what was stored rather than the raw arguments.
                    AppLockConfig latest = engine2.logger.load();
                    thisRef.settingsState.setValue(latest);
                    return UnitValue.INSTANCE;
                }
                case 7: {
                    String channel = (String) arg1;
                    String password = (String) arg2;
                    Intrinsics.checkNotNullParameter(channel, "ch");
                    Intrinsics.checkNotNullParameter(password, "pass");
                    List defaultChannels = NordeZaEngine.DEFAULT_CHANNELS;
                    if (!ChannelValidator.isPresetChannel(channel) || MainActivity.checkRadioReady(activity, "Custom Encrypted Channels")) {
                        MainActivity thisRef = activity;
                        ActivityTask task = new ActivityTask(thisRef, channel, password, 0);
                        int FLAG = MainActivity.NO_FLAGS;
                        thisRef.withAudioPermission(task);
                    }
                    return UnitValue.INSTANCE;
                }
                case 8: {
                    MainActivity thisRef = activity;
                    String callsign = (String) arg1;
                    String user = (String) arg2;
                    Intrinsics.checkNotNullParameter(callsign, "friendCall");
                    Intrinsics.checkNotNullParameter(user, "friendUser");
                    thisRef.mediaSession = new ValuePair(callsign, user);
                    thisRef.skipResumeCheck = true;
                    thisRef.phonePermissionLauncher.launch(new String[]{"*/*"});
                    return UnitValue.INSTANCE;
                }
                case 9: {
                    MainActivity thisRef = activity;
                    String callsign = (String) arg1;
                    String user = (String) arg2;
                    Intrinsics.checkNotNullParameter(callsign, "friendCall");
                    Intrinsics.checkNotNullParameter(user, "friendUser");
                    // Task code 4 is handed to withCameraPermission, where the other friend
                    // actions use withAudioPermission.
                    ActivityTask task = new ActivityTask(thisRef, callsign, user, 4);
                    int FLAG = MainActivity.NO_FLAGS;
                    thisRef.withCameraPermission(task);
                    return UnitValue.INSTANCE;
                }
                case 10: {
                    MainActivity thisRef = activity;
                    // Both arguments must be non-null strings but are otherwise ignored.
                    Intrinsics.checkNotNullParameter((String)arg1, "<unused var>");
                    Intrinsics.checkNotNullParameter((String)arg2, "<unused var>");
                    if (MainActivity.checkRadioReady(thisRef, "Voice Memos")) {
                        thisRef.withAudioPermission(new MainActivityAction(thisRef, 2));
                    }
                    return UnitValue.INSTANCE;
                }
                case 11: {
                    MainActivity thisRef = activity;
                    String callsign = (String) arg1;
                    String user = (String) arg2;
                    Intrinsics.checkNotNullParameter(callsign, "friendCall");
                    Intrinsics.checkNotNullParameter(user, "friendUser");
                    MutableState flag = thisRef.isVoiceMemoPending;
                    // Acts only while a memo recording is pending; otherwise the call does
                    // nothing.
                    if ((Boolean)flag.getValue()) {
                        // Duration is the elapsed time floored at 1000 ms: 400 ms elapsed gives
                        // 1000, 2500 gives 2500.
                        long duration = ComposableLambda.coerceAtLeast(System.currentTimeMillis() - thisRef.startTime, 1000L);
                        VoiceMemoRecorder recorder = thisRef.voiceMemoRecorder;
                        if (recorder == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("voiceMemoRecorder");
                            throw null;
                        }
                        // A null file from stop is reported below as a memo that is too short.
                        File file = recorder.stop();
                        // The pending flag is cleared as soon as the recorder stops, whatever the
                        // result.
                        flag.setValue(false);
                        if (file != null) {
                            NordeZaEngine engine = thisRef.radioEngine;
                            if (engine == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                throw null;
                            }
                            MultiActionLambda action = new MultiActionLambda(6, thisRef, callsign);
                            SavedContact target = engine.findFriend(callsign, user);
                            // No matching friend: the recording is deleted and only the completion
                            // action runs on the IO dispatcher.
                            if (target == null) {
                                try { file.delete(); } catch (Exception e) {}
                                ComposerStringPool pool = DefaultSettings.defaultMode;
                                CoroutineLauncher.launch(engine.scope, DispatcherWrapper.IO, null, new CompletionCoroutine(action, null), 2);
                            } else {
                                RadioUiState s = (RadioUiState)engine.radioStateFlow.getValue();
                                ComposerStringPool pool = DefaultSettings.defaultMode;
                                // Otherwise the import runs on IO with the friend, the file, the
                                // floored duration and a state snapshot taken now.
                                CoroutineLauncher.launch(engine.scope, DispatcherKind.IO, null, new ImportDmVoiceMemo(engine, target, file, duration, s, action, null), 2);
                            }
                        } else {
                            NordeZaEngine engine = thisRef.radioEngine;
                            if (engine == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                throw null;
                            }
                            // flushDeferredStop runs on this path before the toast.
                            engine.flushDeferredStop();
                            Toast.makeText(thisRef, "Voice memo too short", Toast.LENGTH_SHORT).show();
                        }
                    }
                    return UnitValue.INSTANCE;
                }
                case 12: {
                    String thread = (String) arg1;
                    String id = (String) arg2;
                    Intrinsics.checkNotNullParameter(thread, "threadKey");
                    Intrinsics.checkNotNullParameter(id, "fileId");
                    NordeZaEngine engine = activity.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // Unlike the other branches, this returns the stored file lookup for the
                    // thread and file id to the caller.
                    return engine.messageStore.finishedFile(thread, id);
                }
                case 13: {
                    MainActivity thisRef = activity;
                    String threadKey = (String) arg1;
                    CommsVaultFile item = (CommsVaultFile) arg2;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(item, "item");
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    String fileName = item.fileName;
                    File src = engine.messageStore.finishedFile(threadKey, item.fileId);
                    // The file is opened only if it is stored and exists. Otherwise the user sees
                    // "File not stored locally yet".
                    if (src != null && src.exists()) {
                        try {
                            // The FileProvider authority is the package name plus ".fileprovider".
                            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen app
                            // read the content URI.
                            Uri uri = FileProvider.getUriForFile(thisRef, thisRef.getPackageName() + ".fileprovider", src);
                            Intent intent = new Intent("android.intent.action.VIEW");
                            intent.setDataAndType(uri, item.mimeType);
                            intent.addFlags(1);
                            thisRef.startActivity(Intent.createChooser(intent, "Open " + fileName));
                        } catch (Exception e) {
                            String path = item.exportedDisplayPath;
                            String msg = path != null ? "Saved to " + path : TextJoin.concat("No app found to open ", fileName);
                            Toast.makeText(thisRef, msg, Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(thisRef, "File not stored locally yet", Toast.LENGTH_SHORT).show();
                    }
                    return UnitValue.INSTANCE;
                }
                case 14: {
                    MainActivity thisRef = activity;
                    String threadKey = (String) arg1;
                    String id = (String) arg2;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(id, "fileId");
                    // The toast is shown first. The copy itself runs on IO, with mode 2 of
                    // ActionHandler passed in as the handler for errors.
                    Toast.makeText(thisRef, "Saving copy to Downloads...", Toast.LENGTH_SHORT).show();
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    ActionHandler errorHandler = new ActionHandler(thisRef, 2);
                    ComposerStringPool pool = DefaultSettings.defaultMode;
                    CoroutineLauncher.launch(engine.scope, DispatcherKind.IO, null, new SaveCopyCoroutine(engine, threadKey, id, errorHandler, null), 2);
                    return UnitValue.INSTANCE;
                }
                case 15: {
                    MainActivity thisRef = activity;
                    String threadKey = (String) arg1;
                    String id = (String) arg2;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    Intrinsics.checkNotNullParameter(id, "fileId");
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // The thread is found in the UI state, not in the repository. If there is no
                    // thread or no matching friend, only the toast runs.
                    CommsThread thread = (CommsThread)((RadioUiState)engine.radioStateFlow.getValue()).commsThreads.get(threadKey);
                    if (thread != null) {
                        SavedContact target = engine.findFriend(thread.friendCallsign, thread.friendUsername);
                        if (target != null) {
                            CommsRepo repo = engine.messageStore;
                            Object lock = repo.lock;
                            // An unknown thread skips the local progress update; the request is still sent.
                            lookup: {
                                // repo.lock guards threads, partialFiles and publishThreads
                                // together, so the progress change is published as one step.
                                synchronized (lock) {
                                    CommsThread existing = (CommsThread)repo.threads.get(threadKey);
                                    // If the thread key is not in the repository, the thread is
                                    // looked up by file id instead.
                                    if (existing == null) {
                                        existing = repo.findThreadByFileId(id);
                                        if (existing == null) {
                                            break lookup;
                                        }
                                    }
                                    CommsRepo.PartialFile partial = (CommsRepo.PartialFile)repo.partialFiles.get(id);
                                    // A partial download missing from memory is restored from
                                    // storage for the thread and cached under the file id.
                                    if (partial == null) {
                                        partial = repo.restorePartial(existing.threadKey, id);
                                        if (partial != null) {
                                            repo.partialFiles.put(id, partial);
                                        }
                                    }
                                    if (partial != null) {
                                        // Sets the partial's last write time to now.
                                        partial.setLastWriteMs(System.currentTimeMillis());
                                    }
                                    // Progress starts at 0.02. With chunk info it is
                                    // received/total clamped to [0.02, 0.99]: 5 of 20 gives 0.25,
                                    // 0 of 20 gives 0.02, and 20 of 20 gives 0.99. Without chunk
                                    // info it is the file's stored downloadProgress floored at
                                    // 0.02.
                                    float calculatedProgress = 0.02f;
                                    if (partial != null && partial.getTotalChunks() > 0) {
                                        calculatedProgress = ComposableLambda.coerceIn((float)partial.getReceivedCount() / (float)partial.getTotalChunks(), 0.02f, 0.99f);
                                    } else {
                                        Iterator it = existing.files.iterator();
                                        while (it.hasNext()) {
                                            Object next = it.next();
                                            if (Intrinsics.areEqual(((CommsVaultFile)next).fileId, id)) {
                                                CommsVaultFile file = (CommsVaultFile)next;
                                                if (file != null) {
                                                    calculatedProgress = ComposableLambda.coerceAtLeast(file.downloadProgress, 0.02f);
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    Iterable files = existing.files;
                                    Collection destination = new ArrayList(CollectionUtils.collectionSize(files));
                                    Iterator iterator = files.iterator();
                                    while (iterator.hasNext()) {
                                        Object item = iterator.next();
                                        CommsVaultFile fileItem = (CommsVaultFile)item;
                                        // Only the requested file, and only if it is not yet
                                        // local, gets a copy carrying the computed progress. Every
                                        // other file is kept as is.
                                        if (Intrinsics.areEqual(fileItem.fileId, id) && !fileItem.isAvailableLocally) {
                                            fileItem = CommsVaultFile.copy(fileItem, null, 0L, false, true, calculatedProgress, null, 0x4FFF);
                                        }
                                        destination.add(fileItem);
                                    }
                                    // The thread is replaced with the new file list and published
                                    // while still under the lock.
                                    repo.threads.put(existing.threadKey, CommsThread.copy(existing, null, null, null, (List)destination, 0, 0L, 0x6F));
                                    repo.publishThreads();
                                }
                            }
                            // The file request and restartJob run even when the lookup above broke
                            // out without updating progress.
                            engine.sendFileRequest(target, id);
                            engine.restartJob(thread.threadKey, id, target);
                        }
                    }
                    Toast.makeText(thisRef, "Requested file from friend...", Toast.LENGTH_SHORT).show();
                    return UnitValue.INSTANCE;
                }
                case 16: {
                    MainActivity thisRef = activity;
                    String threadKey = (String) arg1;
                    boolean deleteAll = (Boolean)arg2;
                    Intrinsics.checkNotNullParameter(threadKey, "threadKey");
                    NordeZaEngine engine = thisRef.radioEngine;
                    if (engine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    // The thread is read from the state before deleteThread, so the friend's names
                    // are still there for the sync and delete messages.
                    RadioUiState s = (RadioUiState)engine.radioStateFlow.getValue();
                    CommsThread existing = (CommsThread)s.commsThreads.get(threadKey);
                    engine.messageStore.deleteThread(threadKey);
                    if (existing != null) {
                        // A COMMS_DELETE self-sync with a random id and scope "thread" goes out
                        // only if the thread existed in the state.
                        JSONObject json = new JSONObject();
                        json.put("kind", "COMMS_DELETE");
                        json.put("id", UUID.randomUUID().toString());
                        json.put("friendCallsign", existing.friendCallsign);
                        json.put("friendUsername", existing.friendUsername);
                        json.put("scope", "thread");
                        engine.sendSelfSync(json);
                    }
                    // Deleting for both users also sends a conversation-scope delete request to
                    // the friend. The toast text follows deleteAll even when no thread was found.
                    if (deleteAll && existing != null) {
                        engine.sendDeleteRequest(existing.friendCallsign, existing.friendUsername, CommsDeleteScope.CONVERSATION, null, null);
                    }
                    Toast.makeText(thisRef, deleteAll ? "Conversation deleted for both users" : "Conversation deleted locally", Toast.LENGTH_SHORT).show();
                    return UnitValue.INSTANCE;
                }
                case 17: {
                    MainActivity thisRef = activity;
                    String callsign = (String) arg1;
                    String user = (String) arg2;
                    Intrinsics.checkNotNullParameter(callsign, "friendCall");
                    Intrinsics.checkNotNullParameter(user, "friendUser");
                    // Task code 1, behind the audio permission.
                    ActivityTask task = new ActivityTask(thisRef, callsign, user, 1);
                    int FLAG = MainActivity.NO_FLAGS;
                    thisRef.withAudioPermission(task);
                    return UnitValue.INSTANCE;
                }
                // Any mode not listed above, including values above 17, lands here. The call
                // starts only if checkRadioReady accepts "Live Video Calls", then runs task code
                // 2.
                default: {
                    MainActivity thisRef = activity;
                    String callsign = (String) arg1;
                    String user = (String) arg2;
                    Intrinsics.checkNotNullParameter(callsign, "friendCall");
                    Intrinsics.checkNotNullParameter(user, "friendUser");
                    if (MainActivity.checkRadioReady(thisRef, "Live Video Calls")) {
                        thisRef.withAudioPermission(new ActivityTask(thisRef, callsign, user, 2));
                    }
                    return UnitValue.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw is never reached; it only tells the compiler
            // the branch ends here.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception is rethrown unchanged
        // without being wrapped.
        throw (T) thrown;
    }
}
