/*
 * Routes activity-result callbacks back into MainActivity, with the kind given at construction
 * choosing how onResult reads the raw result object. Each branch casts the result to the type its
 * launcher delivers: a Uri from a document pick, a Map of permission grants, a Boolean for a
 * single permission, or an ActivityResult. Several branches read and clear pending fields on the
 * activity (lastSection, mediaSession, pendingAudioCallback, pendingCameraCallback), which must be
 * set before launching for the result to use them. File and engine work is handed to coroutines,
 * either in the activity's lifecycle scope or in the radio engine's scope.
 */
package app.core;
import kotlinx.coroutines.flow.StateFlow;
import androidx.activity.result.ActivityResult;

import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Toast;

import com.nordeza.app.MainActivity;
import com.nordeza.app.service.RadioForegroundService;

import java.util.Map;

public final class ActivityResultHandler implements ActivityLauncher {
    /**
     * Values 0 through 8 have their own cases; any other value falls to the default branch, which
     * expects an ActivityResult.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityResultHandler(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    /**
     * obj is cast according to kind, so pairing a handler with a launcher of a different result
     * type fails with ClassCastException before any work starts.
     */
    @Override
    public final void onResult(Object obj) {
        MainActivity mainActivity = this.activity;
        switch (this.kind) {
            case 0: {
                Uri uri = (Uri) obj;
                // The section is read and cleared before the null checks, so a cancelled pick
                // (null uri) still discards it and a later pick cannot reuse a stale section.
                String section = mainActivity.lastSection;
                mainActivity.lastSection = null;
                // The deep-link coroutine starts only when there is both a uri and a section that
                // is non-null and not blank.
                if (uri != null && section != null && !StringUtils.isBlank(section)) {
                    BuildersV2.launch(ButtonComposable.lifecycleScope(mainActivity), null, null, new DeepLinkContinuation(mainActivity, uri, section, null), 3);
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) obj;
                int i = MainActivity.NO_FLAGS;
                // A null uri means the picker returned nothing, so no import is launched.
                if (uri != null) {
                    BuildersV2.launch(ButtonComposable.lifecycleScope(mainActivity), null, null, new ImportRecoveryKeyContinuation(mainActivity, uri, null), 3);
                }
                return;
            }
            case 2: {
                Uri uri = (Uri) obj;
                int i = MainActivity.NO_FLAGS;
                if (uri != null) {
                    Toast.makeText(mainActivity, "Preparing file for channel vault...", 0).show();
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        ActionHandler handler = new ActionHandler(mainActivity, 1);
                        // Power state is sampled once here, and later changes do not affect which
                        // path is taken.
                        RadioUiState value = (RadioUiState) engine.radioStateFlow.getValue();
                        boolean poweredOn = value.isPoweredOn;
                        AppScope coroutineScope = engine.scope;
                        // When the radio is off, the uri is not passed on and only the handler
                        // goes to ChannelVaultImportContinuation. When it is on, the uri and
                        // current callsign go to the background import.
                        if (!poweredOn) {
                            CoroutineContextElement defaultSettings = null;
                            BuildersV2.launch(coroutineScope, DispatcherWrapper.INSTANCE, null, new ChannelVaultImportContinuation(handler, null), 2);
                        } else {
                            CoroutineContextElement defaultContext = null;
                            BuildersV2.launch(coroutineScope, DispatcherKind.BACKGROUND, null, new PoweredVaultImportContinuation(engine, uri, value.callsign, handler, null), 2);
                        }
                    } else {
                        // A null radioEngine is treated as an uninitialized property: the
                        // intrinsic throws, so the throw null that follows is never reached. The
                        // same pattern recurs in the branches below.
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                }
                return;
            }
            case 3: {
                Map map = (Map) obj;
                int i = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(map, "results");
                // If the request map does not report RECORD_AUDIO as granted, the live permission
                // state is checked again. The pending callback is dropped with a long toast only
                // when that check also fails. Example: an empty map while the permission is
                // already held still runs the callback.
                if (!Intrinsics.areEqual(map.get("android.permission.RECORD_AUDIO"), Boolean.TRUE)) {
                    mainActivity.getClass();
                    if (ButtonComposable.checkSelfPermission(mainActivity, "android.permission.RECORD_AUDIO") != 0) {
                        mainActivity.pendingAudioCallback = null;
                        Toast.makeText(mainActivity, "Microphone permission is required for OpComms radio", 1).show();
                        return;
                    }
                }
                // The callback runs at most once, because it is cleared afterwards whether or not
                // it was set.
                ContentSupplier audioCallback = mainActivity.pendingAudioCallback;
                if (audioCallback != null) {
                    audioCallback.invoke();
                }
                mainActivity.pendingAudioCallback = null;
                return;
            }
            case 4: {
                Uri uri = (Uri) obj;
                // The target pair (callsign first, username second) is taken and cleared up front,
                // so a cancelled pick discards it.
                ValuePair friend = mainActivity.mediaSession;
                mainActivity.mediaSession = null;
                if (uri != null && friend != null) {
                    // j is the file size in bytes, with -1 meaning unknown.
                    long j = -1;
                    // The size column is tried first, then the asset descriptor length.
                    try {
                        // Only the _size column is requested. A missing column or a null value
                        // leaves j at -1.
                        Cursor query = mainActivity.getContentResolver().query(uri, new String[]{"_size"}, null, null, null);
                        if (query != null) {
                            try {
                                if (query.moveToFirst()) {
                                    int columnIndex = query.getColumnIndex("_size");
                                    if (columnIndex >= 0 && !query.isNull(columnIndex)) {
                                        j = query.getLong(columnIndex);
                                    }
                                }
                            } catch (Throwable th) {
                                // closeFinally is reached on both the failure path, with the
                                // thrown error, and the success path, with null.
                                ButtonComposable.closeFinally(query, th);
                                throw th;
                            }
                            ButtonComposable.closeFinally(query, null);
                        }
                    }
                    catch (Exception unused) {
                        // Any exception from the query leaves the size unknown, so the descriptor
                        // fallback below is tried.
                        j = -1;
                    }
                    // Only a negative size reaches this fallback. AssetFileDescriptor.getLength
                    // can itself return UNKNOWN_LENGTH (-1), which keeps j negative.
                    if (j < 0) {
                        j = -1;
                        try {
                            AssetFileDescriptor openAssetFileDescriptor = mainActivity.getContentResolver().openAssetFileDescriptor(uri, "r");
                            if (openAssetFileDescriptor != null) {
                                long length;
                                try {
                                    length = openAssetFileDescriptor.getLength();
                                } catch (Throwable th) {
                                    try {
                                        throw th;
                                    } finally {
                                        ButtonComposable.closeFinally(openAssetFileDescriptor, th);
                                    }
                                }
                                ButtonComposable.closeFinally(openAssetFileDescriptor, null);
                                j = length;
                            }
                        } catch (Exception unused2) {
                        }
                    }
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        // The size limit depends on isUnlocked: 52428800 bytes (50 MiB) when
                        // locked and 104857600 (100 MiB) when unlocked. An unknown size of -1
                        // passes both checks. Example: a 62914560-byte (60 MiB) file is blocked
                        // when locked and proceeds when unlocked.
                        boolean f = engine.callRepository.isUnlocked();
                        if (!f && j > 52428800L) {
                            // When locked and over the limit, a reason is set on blockedReason
                            // instead of showing a toast.
                            mainActivity.blockedReason.setValue("Large File Transfers (> 50 MB)");
                            return;
                        } else if (f && j > 104857600L) {
                            Toast.makeText(mainActivity, "File exceeds 100 MB maximum transfer size", 1).show();
                            return;
                        } else {
                            Object callsign = friend.first;
                            Toast.makeText(mainActivity, "Preparing file for " + callsign + "...", 0).show();
                            NordeZaEngine fileEngine = mainActivity.radioEngine;
                            if (fileEngine != null) {
                                // Both pair values are cast to String, and the parameter checks
                                // below reject nulls with an exception.
                                String s = (String) callsign;
                                String s2 = (String) friend.second;
                                MultiActionLambda callback = new MultiActionLambda(5, mainActivity, friend);
                                Intrinsics.checkNotNullParameter(s, "friendCallsign");
                                Intrinsics.checkNotNullParameter(s2, "friendUsername");
                                // If no saved contact matches callsign and username, the uri is
                                // not used and only the callback goes to the lookup continuation.
                                SavedContact contact = fileEngine.findFriend(s, s2);
                                AppScope coroutineScope2 = fileEngine.scope;
                                if (contact == null) {
                                    CoroutineContextElement defaultContext = null;
                                    BuildersV2.launch(coroutineScope2, DispatcherWrapper.INSTANCE, null, new FriendFileLookupContinuation(callback, null), 2);
                                    return;
                                }
                                // The radio state is snapshotted once and passed to the import
                                // coroutine, which sees that snapshot rather than later updates.
                                RadioUiState value2 = (RadioUiState) fileEngine.radioStateFlow.getValue();
                                CoroutineContextElement defaultContext = null;
                                BuildersV2.launch(coroutineScope2, DispatcherKind.BACKGROUND, null, new DmFileImportCoroutine(fileEngine, contact, uri, value2, callback, null), 2);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                }
                return;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The camera callback is taken and cleared before the grant is checked, so a
                // denial also discards it.
                ContentSupplier cameraCallback = mainActivity.pendingCameraCallback;
                mainActivity.pendingCameraCallback = null;
                if (booleanValue) {
                    if (cameraCallback != null) {
                        cameraCallback.invoke();
                        return;
                    }
                    // When the permission is granted and no callback is pending, the engine state
                    // is reset and a call is started directly.
                    NordeZaEngine engine = mainActivity.radioEngine;
                    if (engine != null) {
                        engine.resetState();
                        engine.startCall(true, false, false);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                Toast.makeText(mainActivity, "Camera permission is required", 0).show();
                return;
            }
            case 6: {
                ActivityResult result = (ActivityResult) obj;
                int i3 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(result, "result");
                // pendingPipEntry is cleared and updatePipParams is called for every result,
                // including a cancelled capture prompt.
                mainActivity.pendingPipEntry = false;
                mainActivity.updatePipParams();
                // -1 is Activity.RESULT_OK. Any other code, or a null data intent, ends the branch
                // after the step above.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        NordeZaEngine engine = mainActivity.radioEngine;
                        if (engine != null) {
                            String b = ((RadioUiState) ((StateFlow) engine.connectionEvents.flow).getValue()).channel;
                            int i4 = RadioForegroundService.DEFAULT_FLAGS;
                            Intrinsics.checkNotNullParameter(b, "channel");
                            // The foreground service is started with the screen-share action and
                            // the current channel before capture begins. Any exception while
                            // starting it is ignored, and the steps below still run.
                            Intent intent2 = new Intent(mainActivity, RadioForegroundService.class);
                            intent2.setAction("com.nordeza.app.SCREEN_SHARE_RADIO");
                            intent2.putExtra("extra_channel", b);
                            try {
                                mainActivity.startForegroundService(intent2);
                            } catch (Exception unused3) {
                            }
                            NordeZaEngine shareEngine = mainActivity.radioEngine;
                            if (shareEngine != null) {
                                shareEngine.resetState();
                                RemoteMediaStorageKt stateFlow = shareEngine.radioStateFlow;
                                RadioUiState value3 = (RadioUiState) stateFlow.getValue();
                                // Sharing begins only when the radio is powered on, on a custom
                                // channel and not already sharing. Otherwise the branch returns
                                // right after resetState.
                                if (value3.isPoweredOn && value3.isCustomChannel && !value3.isScreenSharing) {
                                    // The incremented session number goes to ScreenShareStarter
                                    // together with the capture intent.
                                    long incrementAndGet = shareEngine.sessionCounter.incrementAndGet();
                                    boolean videoCallActive = value3.isVideoCallActive;
                                    // With a video call active, the state is rewritten in a
                                    // compare-and-set loop, so a concurrent update between read
                                    // and write causes a retry rather than a lost change. Media is
                                    // then released before sharing starts.
                                    if (videoCallActive) {
                                        RadioUiState state;
                                        do {
                                            state = (RadioUiState) stateFlow.getValue();
                                        } while (!stateFlow.compareAndSet(state, RadioUiState.copy(state, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -16385, 32767)));
                                        shareEngine.releaseMedia(false);
                                    }
                                    ScreenShareStarter starter = new ScreenShareStarter(shareEngine, incrementAndGet, videoCallActive, intent, null);
                                    BuildersV2.launch(shareEngine.scope, shareEngine.dispatcher, null, starter, 2);
                                    return;
                                }
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                }
                return;
            }
            case 7: {
                Map map2 = (Map) obj;
                int i5 = MainActivity.NO_FLAGS;
                // The grant map is not inspected. The decision rests on hasBlePermissions, so
                // permissions granted earlier also count.
                Intrinsics.checkNotNullParameter(map2, "it");
                NordeZaEngine engine = mainActivity.radioEngine;
                if (engine != null) {
                    if (engine.bleRadar.hasBlePermissions()) {
                        NordeZaEngine radarEngine = mainActivity.radioEngine;
                        if (radarEngine != null) {
                            radarEngine.startBleRadar();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                            throw null;
                        }
                    }
                    Toast.makeText(mainActivity, "Bluetooth permissions are required for Nearby Radar", 0).show();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            }
            case 8: {
                Uri uri = (Uri) obj;
                int i = MainActivity.NO_FLAGS;
                // A cancelled photo pick (null uri) does nothing.
                if (uri != null) {
                    BuildersV2.launch(ButtonComposable.lifecycleScope(mainActivity), null, null, new ProfilePhotoUpdateContinuation(mainActivity, uri, null), 3);
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                int i6 = MainActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(result, "result");
                // RESULT_OK hides the return prompt and resets lastStopTime to 0. Any other code
                // changes nothing.
                if (result.getResultCode() == -1) {
                    mainActivity.showReturnPrompt.setValue(Boolean.FALSE);
                    mainActivity.lastStopTime = 0;
                    return;
                }
                return;
            }
        }
    }
}
