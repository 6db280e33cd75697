/*
 * Dispatches many MainActivity UI callbacks through one class. Each instance holds a fixed
 * actionId, and invoke casts its single argument to the type that case expects, then acts on the
 * activity or on its radioEngine. Most cases read activity.radioEngine at call time and fail with
 * Kotlin's uninitialized-property exception if it is still null, so those handlers must not fire
 * before the engine is assigned. Cases that change radio UI state run a read, copy and
 * compareAndSet loop on engine.radioStateFlow, and several write the same value to
 * SharedPreferences before that loop. Every case returns Unit except the default one, which checks
 * a PIN and returns a Boolean.
 */
package app.core;
import com.nordeza.app.nearby.NearbyUser;
import com.nordeza.app.webrtc.FriendRequest;
import com.nordeza.app.webrtc.TurnConfig;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.nordeza.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;

// UI callbacks of MainActivity; actionId selects which one this instance runs.
public final class ActionHandler implements ClickAction2, Callback1 {

    /**
     * Chosen once at construction. invoke switches on it, and any value outside 0..24 falls to the
     * PIN check in the default branch.
     */
    public final int actionId;
    /**
     * Each case reads radioEngine, appServices and the state holders from this activity at call
     * time, not at construction, so an engine assigned later is still seen.
     */
    public final MainActivity activity;

    public ActionHandler(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    /**
     * arg is cast differently per case, so a value of the wrong type throws ClassCastException. A
     * null arg that reaches a checkNotNullParameter call throws before any side effect.
     */
    @Override // app.core.ClickAction2
    public final Object invoke(Object arg) {
        switch (this.actionId) {
            case 0: {
                // Null means the import failed. The case still flushes the deferred stop below,
                // but it sends no chat line and shows no toast.
                ChannelFileItem importedFile = (ChannelFileItem) arg;
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached; it only lets the compiler see that the branch
                    // ends. The same pattern recurs in each case that needs the engine.
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // Runs before the null check, so a pending deferred stop is flushed whether or not
                // the memo import succeeded.
                engine.flushDeferredStop();
                if (importedFile != null) {
                    NordeZaEngine currentEngine = activity.radioEngine;
                    if (currentEngine == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    currentEngine.sendChatMessage("🎙️ Voice Memo shared (" + importedFile.fileName + ") — tap VAULT to play", null);
                    // Toast duration 0 is LENGTH_SHORT; 1, used in a few other cases, is
                    // LENGTH_LONG.
                    Toast.makeText(activity, "Voice memo sent to channel", 0).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ChannelFileItem importedFile = (ChannelFileItem) arg;
                MainActivity activity = this.activity;
                // Only reports the result. Unlike case 0, this case touches neither the engine nor
                // the chat.
                if (importedFile != null) {
                    Toast.makeText(activity, "Shared " + importedFile.fileName + " to channel vault", 0).show();
                } else {
                    Toast.makeText(activity, "Could not import selected file", 0).show();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                String savedPath = (String) arg;
                MainActivity activity = this.activity;
                // A null path means the copy failed. Otherwise the toast shows the path exactly as
                // given.
                if (savedPath != null) {
                    Toast.makeText(activity, "Saved to ".concat(savedPath), 0).show();
                } else {
                    Toast.makeText(activity, "Could not save file copy", 0).show();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                TurnConfig cfg = (TurnConfig) arg;
                Intrinsics.checkNotNullParameter(cfg, "cfg");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // Each part is trimmed once, and the trimmed values go both to preferences and to
                // the new TurnConfig, so stored and live settings match. For example, ' abc ' is
                // kept as 'abc'.
                String url = StringOps.trim(cfg.getUrl()).toString();
                String username = StringOps.trim(cfg.getUsername()).toString();
                String password = StringOps.trim(cfg.getCredential()).toString();
                TurnConfig iceConfig = new TurnConfig(url, username, password);
                // apply writes asynchronously, and nothing here waits for it before the state
                // update below.
                engine.prefs.edit().putString("turn_url", url).putString("turn_user", username).putString("turn_pass", password).apply();
                // If another writer replaces the state between getValue and compareAndSet, the
                // copy is rebuilt from the fresh value instead of overwriting that change. The
                // toast shows only after a write succeeds.
                while (true) {
                    StateStore stateFlow = engine.radioStateFlow;
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, iceConfig, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -1048577, 32767))) {
                        Toast.makeText(activity, "TURN relay configuration saved", 0).show();
                        return Unit.INSTANCE;
                    }
                }
            }
            case 4: {
                CommsVaultFile commsVaultFile = (CommsVaultFile) arg;
                // Only failure is reported. A non-null file ends the case silently.
                if (commsVaultFile == null) {
                    Toast.makeText(this.activity, "Could not send photo (check available storage)", 1).show();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                final boolean isPrivate = ((Boolean) arg).booleanValue();
                final MainActivity activity = this.activity;
                // Window flags are changed through runOnUiThread, since this callback may arrive
                // on another thread. isPrivate and activity are final so the Runnable can capture
                // them.
                activity.runOnUiThread(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        // 8192 = WindowManager.LayoutParams.FLAG_SECURE
                        if (isPrivate) {
                            // Passing the same value as flags and mask sets only that bit and
                            // leaves the other window flags untouched.
                            activity.getWindow().setFlags(8192, 8192);
                        } else {
                            activity.getWindow().clearFlags(8192);
                        }
                    }
                });
                return Unit.INSTANCE;
            }
            case 6: {
                String peerId = (String) arg;
                Intrinsics.checkNotNullParameter(peerId, "peerId");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // Same retry loop as case 3, but a copy is made only when peerId has an unread
                // count. Otherwise compareAndSet writes back the unchanged value, which still ends
                // the loop.
                while (true) {
                    StateStore stateFlow = engine.radioStateFlow;
                    Object value = stateFlow.getValue();
                    RadioUiState radioUiState = (RadioUiState) value;
                    if (radioUiState.unreadDmCounts.containsKey(peerId)) {
                        // minusKey builds the new unreadDmCounts without this peer's entry.
                        radioUiState = RadioUiState.copy(radioUiState, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, MapOps.minusKey(peerId, radioUiState.unreadDmCounts), null, null, null, null, null, null, null, null, null, -1, 32735);
                    }
                    if (stateFlow.compareAndSet(value, radioUiState)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 7: {
                String fromCallsign = (String) arg;
                Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The toast is shown after acknowledgeFriend returns and uses the callsign exactly
                // as passed.
                engine.acknowledgeFriend(fromCallsign);
                Toast.makeText(activity, "Added " + fromCallsign + " to Friends List", 0).show();
                return Unit.INSTANCE;
            }
            case 8: {
                String fromCallsign = (String) arg;
                Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine != null) {
                    // Removes chats from that callsign; no toast confirms it.
                    engine.removeChatsFrom(fromCallsign);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            case 9: {
                String identifier = (String) arg;
                Intrinsics.checkNotNullParameter(identifier, "name");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The engine field named clock holds the ContactStore used for favorites here and
                // for removals in cases 10 and 13.
                ContactStore contactStore = engine.clock;
                contactStore.getClass();
                // A blank or whitespace-only name is ignored. Otherwise every contact that
                // matchesContact accepts is toggled, so several entries matching the same name all
                // flip.
                String trimmedName = StringOps.trim(identifier).toString();
                if (trimmedName.length() != 0) {
                    // The whole read, modify and save runs under contactStore.lock, so two toggles
                    // cannot both read the old list and lose one flip.
                    synchronized (contactStore.lock) {
                        Iterable contacts = (Iterable) contactStore.contactsState.getValue();
                        boolean changed = false;
                        ArrayList updatedContacts = new ArrayList(CollectionOps.sizeOf(contacts));
                        Iterator it = contacts.iterator();
                        while (it.hasNext()) {
                            SavedContact savedContact = (SavedContact) it.next();
                            if (ContactStore.matchesContact(savedContact, trimmedName)) {
                                // Passing the inverted isFavorite flips the flag: a favorite
                                // becomes a non-favorite, and the reverse.
                                savedContact = SavedContact.copy$default(savedContact, null, null, null, false, null, !savedContact.isFavorite, null, false, false, null, null, null, null, null, null, null, null, null, 262111);
                                changed = true;
                            }
                            updatedContacts.add(savedContact);
                        }
                        // Saving is skipped when nothing matched, so an unknown name writes
                        // nothing.
                        if (changed) {
                            contactStore.saveContacts(updatedContacts, true);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                String identifier = (String) arg;
                Intrinsics.checkNotNullParameter(identifier, "name");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The identifier is passed without trimming or upper-casing, unlike case 13, which
                // removes the normalized callsign.
                engine.clock.removeContact(identifier);
                Toast.makeText(activity, "Removed " + identifier + " from friends", 0).show();
                return Unit.INSTANCE;
            }
            case 11: {
                String fileId = (String) arg;
                Intrinsics.checkNotNullParameter(fileId, "fileId");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                ChannelVault channelVault = engine.peerRegistry;
                channelVault.getClass();
                // The map from getFiles is both read here and updated by computeIfPresent below.
                ConcurrentHashMap files = channelVault.getFiles();
                ChannelFileItem channelFileItem = (ChannelFileItem) files.get(fileId);
                Set seeders = channelFileItem != null ? channelFileItem.seederPeerIds : null;
                // Only the first seeder is tried. If the file is unknown, has no seeders, or that
                // peer has no session or an unopened data channel, the case does nothing and gives
                // no feedback.
                String seederId = seeders != null ? (String) ListOps.first(seeders) : null;
                if (seederId != null) {
                    NordeZaEngine.PeerSession peerConnectionHolder = (NordeZaEngine.PeerSession) engine.peerConnections.get(seederId);
                    if (peerConnectionHolder != null) {
                        DataChannel dataChannel = peerConnectionHolder.dataChannel;
                        if (dataChannel != null && dataChannel.state() == DataChannel.State.OPEN) {
                            // changedFlag is passed into the remap function, and persistFiles runs
                            // only when the flag comes back set, so an unchanged entry causes no
                            // write.
                            BoolHolder changedFlag = new BoolHolder();
                            MultiCaseFunction updateFunction = new MultiCaseFunction(0, changedFlag);
                            files.computeIfPresent(fileId, new Remapper(2, updateFunction));
                            if (changedFlag.value) {
                                channelVault.persistFiles();
                            }
                            JSONObject request = new JSONObject();
                            try {
                                // The request is a JSON object with dc set to FILE_REQUEST plus
                                // the fileId, e.g. {"dc":"FILE_REQUEST","fileId":"f1"}, sent as
                                // text over the seeder's data channel.
                                request.put("dc", "FILE_REQUEST");
                                request.put("fileId", fileId);
                            } catch (JSONException e) {
                                // JSONObject.put declares JSONException. sneakyThrow rethrows it
                                // unchanged, without wrapping it.
                                throw sneakyThrow(e);
                            }
                            String payload = request.toString();
                            Intrinsics.checkNotNullExpressionValue(payload, "toString(...)");
                            NordeZaEngine.sendText(dataChannel, payload);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ChannelFileItem item = (ChannelFileItem) arg;
                Intrinsics.checkNotNullParameter(item, "item");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                String fileName = item.fileName;
                String fileId = item.fileId;
                Intrinsics.checkNotNullParameter(fileId, "fileId");
                ChannelVault channelVault = engine.peerRegistry;
                channelVault.getClass();
                // fileFor gives the expected local path, and existence is checked before a content
                // URI is built.
                File candidate = channelVault.fileFor(fileId);
                File file = (candidate.exists() && candidate.length() >= 0) ? candidate : null;
                if (file == null || !file.exists()) {
                    Toast.makeText(activity, "File not available locally yet", 0).show();
                } else {
                    try {
                        // The FileProvider authority must match a provider declared in the
                        // manifest; here it is the package name plus .fileprovider.
                        Uri uriForFile = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(uriForFile, item.mimeType);
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the chosen viewer
                        // read the content URI.
                        intent.addFlags(1);
                        activity.startActivity(Intent.createChooser(intent, "Open " + fileName));
                    } catch (Exception e) {
                        String savedPath = item.savedDisplayPath;
                        Toast.makeText(activity, savedPath != null ? "Saved to " + savedPath : JsonUtils.concat("No app found to open ", fileName), 1).show();
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                String name = (String) arg;
                Intrinsics.checkNotNullParameter(name, "name");
                MainActivity activity = this.activity;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                String trimmedName = StringOps.trim(name).toString();
                Locale locale = Locale.ROOT;
                // Callsigns are upper-cased in Locale.ROOT, so ' ab1 ' becomes AB1 regardless of
                // device language.
                String callsign = Helpers.toUpperCaseChecked(locale, "ROOT", trimmedName, locale, "toUpperCase(...)");
                // An empty result skips all blocking work, but the toast below still runs.
                if (callsign.length() != 0) {
                    StateStore stateFlow = engine.radioStateFlow;
                    Set blockedUsers = ((RadioUiState) stateFlow.getValue()).blockedUsers;
                    Intrinsics.checkNotNullParameter(blockedUsers, "<this>");
                    // A new set is built from the current blocked users plus this callsign, sized
                    // for one more entry. Adding a callsign that is already present leaves the
                    // contents unchanged.
                    LinkedHashSet blockedSet = new LinkedHashSet(MapOps.mapCapacity(blockedUsers.size() + 1));
                    blockedSet.addAll(blockedUsers);
                    blockedSet.add(callsign);
                    // The set is persisted before the state loop, and the same set instance is
                    // then placed into state.
                    engine.prefs.edit().putStringSet("blocked_users", blockedSet).apply();
                    engine.clock.removeContact(callsign);
                    // Each retry recomputes the filtered lists from the latest state, so users or
                    // requests added concurrently are filtered too.
                    while (true) {
                        Object value = stateFlow.getValue();
                        RadioUiState radioUiState = (RadioUiState) value;
                        List nearbyUsers = radioUiState.nearbyUsers;
                        ArrayList keptNearby = new ArrayList();
                        for (Object user : nearbyUsers) {
                            // Nearby users are dropped on a case-insensitive callsign match.
                            if (!((NearbyUser) user).getCallsign().equalsIgnoreCase(callsign)) {
                                keptNearby.add(user);
                            }
                        }
                        ArrayList keptRequests = new ArrayList();
                        for (Object request : radioUiState.pendingFriendRequests) {
                            FriendRequest friendEntry = (FriendRequest) request;
                            // A request is dropped if either its username or its callsign matches,
                            // ignoring case.
                            if (!TextOps.equalsIgnoreCase(friendEntry.getFromUsername(), callsign) && !TextOps.equalsIgnoreCase(friendEntry.getFromCallsign(), callsign)) {
                                keptRequests.add(request);
                            }
                        }
                        if (stateFlow.compareAndSet(value, RadioUiState.copy(radioUiState, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, keptNearby, false, false, blockedSet, keptRequests, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -104857601, 32767))) {
                            break;
                        }
                    }
                    // Called only after the state write has succeeded.
                    engine.startSignalingJob();
                }
                // Uses the name as typed, not the normalized callsign.
                Toast.makeText(activity, "Blocked ".concat(name), 0).show();
                return Unit.INSTANCE;
            }
            case 14: {
                String name = (String) arg;
                Intrinsics.checkNotNullParameter(name, "name");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                String trimmedName = StringOps.trim(name).toString();
                Locale locale = Locale.ROOT;
                String callsign = Helpers.toUpperCaseChecked(locale, "ROOT", trimmedName, locale, "toUpperCase(...)");
                StateStore stateFlow = engine.radioStateFlow;
                // Kotlin's Set.minus builds a new LinkedHashSet without the element, so removing
                // an absent callsign gives an equal copy.
                LinkedHashSet blockedSet = (LinkedHashSet) kotlin.collections.SetsKt.minus(((RadioUiState) stateFlow.getValue()).blockedUsers, callsign);
                // Unlike blocking, an empty callsign is not rejected here; it is simply removed if
                // present.
                engine.prefs.edit().putStringSet("blocked_users", blockedSet).apply();
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, blockedSet, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -33554433, 32767))) {
                        // The signaling job is restarted only once the state write succeeds.
                        engine.startSignalingJob();
                        return Unit.INSTANCE;
                    }
                }
            }
            case 15: {
                MainActivity activity = this.activity;
                String newCall = (String) arg;
                Intrinsics.checkNotNullParameter(newCall, "newCall");
                // The account manager gets the name as typed, while the engine below stores a
                // normalized form.
                AccountManager accountManager = activity.appServices;
                if (accountManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("accountManager");
                    throw null;
                }
                accountManager.updateCallsign(newCall);
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                String trimmedCall = StringOps.trim(newCall).toString();
                Locale locale = Locale.ROOT;
                // Normalizes to at most 24 upper-case characters: ' Alpha ' becomes ALPHA, and a
                // 30-letter name keeps only its first 24.
                String callsign = StringOps.take(24, Helpers.toUpperCaseChecked(locale, "ROOT", trimmedCall, locale, "toUpperCase(...)"));
                if (callsign.length() == 0) {
                    // A name that trims to empty falls back to UNIT, so this path never stores an
                    // empty callsign.
                    callsign = "UNIT";
                }
                engine.prefs.edit().putString("callsign", callsign).apply();
                AccountManager session = engine.session;
                // session may be null; in that case only preferences and state change.
                if (session != null) {
                    session.updateCallsign(callsign);
                }
                while (true) {
                    StateStore stateFlow = engine.radioStateFlow;
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, RadioUiState.copy((RadioUiState) value, false, null, null, false, null, callsign, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -33, 32767))) {
                        break;
                    }
                }
                // The remaining steps run in order after state holds the new callsign: push
                // topics, a hello only while powered on, a profile broadcast, then a signaling
                // restart.
                engine.registerPushTopics(callsign, engine.userId);
                if (((RadioUiState) engine.radioStateFlow.getValue()).isPoweredOn) {
                    engine.sendHello();
                }
                engine.broadcastProfile(false);
                engine.startSignalingJob();
                // The toast shows newCall as typed, not the stored form.
                Toast.makeText(activity, "Screen name updated to ".concat(newCall), 0).show();
                return Unit.INSTANCE;
            }
            case 16: {
                ClickAction2 transform = (ClickAction2) arg;
                Intrinsics.checkNotNullParameter(transform, "transform");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine != null) {
                    // transform is handed to the engine unchanged; this case adds no checks of its
                    // own.
                    engine.updateUserProfile(transform);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            case 17: {
                String id = (String) arg;
                Intrinsics.checkNotNullParameter(id, "themeId");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine != null) {
                    List themes = ThemeManager.themes;
                    // The theme is applied using the current license status, and signaling
                    // restarts afterwards.
                    ThemeManager.applyTheme(engine.context, id, engine.callRepository.isLicensed());
                    engine.startSignalingJob();
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            case 18: {
                MainActivity activity = this.activity;
                String accountId = (String) arg;
                NordeZaEngine engine = activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The id is stored even when null, which replaces any previous one.
                engine.accountId = accountId;
                // Messages load and the thread's notifications are cancelled only when the id is
                // non-null, the engine is active and the keyguard is not locked. Otherwise only
                // the stored id changes.
                if (accountId != null && engine.active && !engine.isKeyguardLocked()) {
                    engine.messageStore.loadForAccount(accountId);
                    engine.notifications.cancelThread(accountId);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                MainActivity activity = this.activity;
                // arg may be null, which clears the pending error, while isFullscreenVideo is set
                // true either way.
                activity.pendingError.setValue((String) arg);
                activity.isFullscreenVideo.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 20: {
                float db = ((Float) arg).floatValue();
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // Clamps to 0.05..0.85, so 0.9 is stored as 0.85 and 0.01 as 0.05. The clamped
                // value goes to both preferences and state.
                float f = RangeOps.coerceIn(db, 0.05f, 0.85f);
                engine.prefs.edit().putFloat("vox_threshold", f).apply();
                while (true) {
                    StateStore stateFlow = engine.radioStateFlow;
                    Object value = stateFlow.getValue();
                    if (stateFlow.compareAndSet(value, RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null, false, false, false, f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -4097, 32767))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 21: {
                boolean newValue = ((Boolean) arg).booleanValue();
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                EntitlementManager entitlementManager = engine.callRepository;
                // The toggle is persisted first. Turning it off also empties the cached entries
                // and resets lastVerifiedAt to zero.
                entitlementManager.prefs.edit().putBoolean("managed_turn_enabled", newValue).apply();
                if (!newValue) {
                    entitlementManager.cachedValue = EmptyEntries.INSTANCE;
                    entitlementManager.lastVerifiedAt = 0L;
                }
                StateStore entitlementFlow = entitlementManager.entitlementFlow;
                // Unlike the radio state updates, this is a single read followed by set, with no
                // retry loop.
                entitlementFlow.set(null, EntitlementState.copy((EntitlementState) entitlementFlow.getValue(), null, newValue, null, null, null, null, 3967));
                return Unit.INSTANCE;
            }
            case 22: {
                String reason = (String) arg;
                Intrinsics.checkNotNullParameter(reason, "feature");
                // Stores the feature name as the activity's blocked reason.
                this.activity.blockedReason.setValue(reason);
                return Unit.INSTANCE;
            }
            case 23: {
                String peerId = (String) arg;
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine != null) {
                    // peerId is not null-checked here and is passed on as is.
                    engine.setDualWatch(peerId);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            case 24: {
                boolean isEnabled = ((Boolean) arg).booleanValue();
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine != null) {
                    engine.setMicEnabled(isEnabled);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            default: {
                // Returns true only when a salt and a hash are stored and the salted hash of the
                // trimmed PIN equals the stored hash.
                String pin = (String) arg;
                Intrinsics.checkNotNullParameter(pin, "pin");
                NordeZaEngine engine = this.activity.radioEngine;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                PinStore pinStore = engine.logger;
                SharedPreferences sharedPreferences = (SharedPreferences) pinStore.prefs;
                // getString can still yield null if null was stored; both null and missing values
                // fold to empty, so the blank check below covers them.
                String salt = sharedPreferences.getString("pin_salt", "");
                if (salt == null) {
                    salt = "";
                }
                String storedHash = sharedPreferences.getString("pin_hash", "");
                if (storedHash == null) {
                    storedHash = "";
                }
                boolean matches = false;
                // With no PIN set, the result is false for every input.
                if (!StringOps.isBlank(salt) && !StringOps.isBlank(storedHash)) {
                    String hash = PinStore.hashPin(StringOps.trim(pin).toString(), salt);
                    // Hashes of unequal length fail at once, so the loop only ever runs over
                    // strings of equal length.
                    if (hash.length() == storedHash.length()) {
                        // Constant-time comparison of the hashes
                        int diff = 0;
                        for (int i = 0; i < hash.length(); i++) {
                            // XOR of equal characters is zero, so diff stays zero only if every
                            // pair matches. Comparing ab with ac gives 'b'^'c' = 1, and the result
                            // is false. The loop never stops early.
                            diff |= hash.charAt(i) ^ storedHash.charAt(i);
                        }
                        matches = diff == 0;
                    }
                }
                return Boolean.valueOf(matches);
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception escape; T is inferred as an unchecked
        // type at the call site, so callers need no throws clause. The RuntimeException return
        // type only lets callers write throw sneakyThrow(e), and nothing is ever returned.
        throw (T) thrown;
    }
}
