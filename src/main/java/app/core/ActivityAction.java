/*
 * Runs one UI callback against the activity, picked by the action code fixed at construction;
 * getContent switches on that code. Most branches read activity.radioEngine and throw an
 * uninitialized-property exception if it is still null, then call one engine method. Several
 * branches then read the engine's current radioStateFlow value and start or stop the
 * ChannelValidator service, so that the service follows the radio's power state and channel. Other
 * branches reset Compose state holders on the activity, launch a device credential prompt, or open
 * a system settings screen. Every branch that does not throw returns Unit.INSTANCE.
 */
package app.core;
import kotlin.Unit;

import android.app.KeyguardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import com.nordeza.app.MainActivity;

public final class ActivityAction implements ContentSupplier {
    /**
     * Selects the branch in getContent. Codes 0 to 20 have their own cases, and any other value
     * falls to the default branch, which only clears needsRestart. Some codes do the same thing: 1
     * and 12, 3 and 11, and 16 and the default.
     */
    public final int action;
    public final MainActivity activity;

    public ActivityAction(MainActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    /**
     * Each call runs its branch again in full and keeps no state of its own between calls. The
     * result is always Unit, so callers use this only for its side effects.
     */
    @Override // ContentSupplier
    public final Object getContent() {
        Unit unit = Unit.INSTANCE;
        MainActivity activity = this.activity;
        switch (this.action) {
            case 0:
                // radioEngine is a late-initialised field. A null value means the engine has not
                // been created yet, so the branch fails loudly and does not silently do nothing.
                // The throw null after the helper is never reached, because the helper always
                // throws. The same guard is repeated before every engine access below.
                NordeZaEngine nordeZaEngine = activity.radioEngine;
                if (nordeZaEngine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                nordeZaEngine.sendDecline();
                return unit;
            case 1:
                NordeZaEngine nordeZaEngine2 = activity.radioEngine;
                if (nordeZaEngine2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The state is read again after startSession, so the service decision sees the
                // power state that results from the session call. If it is powered on, the service
                // starts on that state's channel. If it is off, the service is stopped.
                nordeZaEngine2.startSession(true);
                NordeZaEngine nordeZaEngine3 = activity.radioEngine;
                if (nordeZaEngine3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                RadioUiState radioUiState = (RadioUiState) nordeZaEngine3.radioStateFlow.getValue();
                if (radioUiState.isPoweredOn) {
                    ChannelValidator.startService(activity, radioUiState.channel);
                    return unit;
                }
                ChannelValidator.stopService(activity);
                return unit;
            case 2:
                NordeZaEngine nordeZaEngine4 = activity.radioEngine;
                if (nordeZaEngine4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                nordeZaEngine4.toggleTransmitMute();
                return unit;
            case 3:
                activity.enterPipMode();
                return unit;
            case 4:
                NordeZaEngine nordeZaEngine5 = activity.radioEngine;
                if (nordeZaEngine5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The power flag is captured before cycleChannel(1), because cycling may change
                // the state. The service is restarted only if the radio was on beforehand. The
                // channel passed to it is read after cycling. For example, if the radio was on
                // channel 3 and cycling moves it to 4, startService gets 4.
                boolean wasPoweredOn = ((RadioUiState) nordeZaEngine5.radioStateFlow.getValue()).isPoweredOn;
                NordeZaEngine nordeZaEngine6 = activity.radioEngine;
                if (nordeZaEngine6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                nordeZaEngine6.cycleChannel(1);
                if (wasPoweredOn) {
                    NordeZaEngine nordeZaEngine7 = activity.radioEngine;
                    if (nordeZaEngine7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    ChannelValidator.startService(activity, ((RadioUiState) nordeZaEngine7.radioStateFlow.getValue()).channel);
                    return unit;
                }
                // If the radio was off before cycling, the service is left as it is. Unlike cases
                // 1 and 12, this branch never stops the service.
                return unit;
            case 5:
                NordeZaEngine nordeZaEngine8 = activity.radioEngine;
                if (nordeZaEngine8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // callRepository is emptied with an empty string before the signaling job is
                // started.
                nordeZaEngine8.callRepository.update("");
                NordeZaEngine nordeZaEngine9 = activity.radioEngine;
                if (nordeZaEngine9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                nordeZaEngine9.startSignalingJob();
                return unit;
            case 6:
                NordeZaEngine nordeZaEngine10 = activity.radioEngine;
                if (nordeZaEngine10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The payload is an ActionHandler with code 5, bound to this activity, and it is
                // sent with the flag true.
                nordeZaEngine10.sendOverSignaling(new ActionHandler(activity, 5), true);
                return unit;
            case 7:
                NordeZaEngine nordeZaEngine11 = activity.radioEngine;
                if (nordeZaEngine11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // The same control has two meanings. While an active comms call exists, it toggles
                // transmit mute. Otherwise it toggles always-on voice.
                if (((RadioUiState) nordeZaEngine11.radioStateFlow.getValue()).activeCommsCall != null) {
                    NordeZaEngine nordeZaEngine12 = activity.radioEngine;
                    if (nordeZaEngine12 != null) {
                        nordeZaEngine12.toggleTransmitMute();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                } else {
                    NordeZaEngine nordeZaEngine13 = activity.radioEngine;
                    if (nordeZaEngine13 != null) {
                        nordeZaEngine13.toggleAlwaysOnVoice();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
            case 8:
                NordeZaEngine nordeZaEngine14 = activity.radioEngine;
                if (nordeZaEngine14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // This snapshot is taken once. After disconnect(true), the power check and the
                // channel come from this snapshot and are not read again.
                RadioUiState value = (RadioUiState) nordeZaEngine14.radioStateFlow.getValue();
                if (value.isVideoCallActive) {
                    NordeZaEngine nordeZaEngine15 = activity.radioEngine;
                    if (nordeZaEngine15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    nordeZaEngine15.disconnect(true);
                    if (value.isPoweredOn) {
                        ChannelValidator.startService(activity, value.channel);
                        return unit;
                    }
                    return unit;
                }
                // No video call is active, so video starts only if checkRadioReady accepts the
                // "Live Video" request. If it refuses, nothing happens here.
                if (MainActivity.checkRadioReady(activity, "Live Video")) {
                    activity.startVideoWithCamera();
                    return unit;
                }
                return unit;
            case 9:
                NordeZaEngine nordeZaEngine16 = activity.radioEngine;
                if (nordeZaEngine16 != null) {
                    nordeZaEngine16.flipCamera();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            case 10:
                NordeZaEngine nordeZaEngine17 = activity.radioEngine;
                if (nordeZaEngine17 != null) {
                    nordeZaEngine17.toggleSpeakerphone();
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                throw null;
            case 11:
                activity.enterPipMode();
                return unit;
            case 12:
                NordeZaEngine nordeZaEngine18 = activity.radioEngine;
                if (nordeZaEngine18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                nordeZaEngine18.startSession(true);
                NordeZaEngine nordeZaEngine19 = activity.radioEngine;
                if (nordeZaEngine19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                RadioUiState radioUiState2 = (RadioUiState) nordeZaEngine19.radioStateFlow.getValue();
                if (radioUiState2.isPoweredOn) {
                    ChannelValidator.startService(activity, radioUiState2.channel);
                    return unit;
                }
                ChannelValidator.stopService(activity);
                return unit;
            case 13:
                activity.isFullscreenVideo.setValue(false);
                return unit;
            case 14:
                activity.activeOverlay.setValue(null);
                return unit;
            case 15:
                activity.blockedReason.setValue(null);
                return unit;
            case 16:
                activity.needsRestart.setValue(false);
                return unit;
            case 17:
                // getSystemService may return null or an object of another type. The instanceof
                // check turns both cases into a null manager and does not throw a
                // ClassCastException.
                Object systemService = activity.getSystemService("keyguard");
                KeyguardManager keyguardManager = systemService instanceof KeyguardManager ? (KeyguardManager) systemService : null;
                // createConfirmDeviceCredentialIntent returns null when the device has no secure
                // lock screen. That null, like a missing manager, leads to the toast branch below.
                Intent intentCreateConfirmDeviceCredentialIntent = keyguardManager != null ? keyguardManager.createConfirmDeviceCredentialIntent("Unlock OpComms", "Authenticate to access OpComms") : null;
                if (intentCreateConfirmDeviceCredentialIntent != null) {
                    // skipResumeCheck is set before the credential screen is launched, so the flag
                    // is already true when control comes back to the activity. The intent goes
                    // through bluetoothPermissionLauncher.
                    activity.skipResumeCheck = true;
                    activity.bluetoothPermissionLauncher.launch(intentCreateConfirmDeviceCredentialIntent);
                } else {
                    // A duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(activity, "Device screen lock not set — enter your OpComms PIN", 0).show();
                }
                return unit;
            case 18:
                activity.showReturnPrompt.setValue(false);
                // lastStopTime is reset to 0 together with hiding the return prompt.
                activity.lastStopTime = 0L;
                return unit;
            case 19:
                NordeZaEngine nordeZaEngine20 = activity.radioEngine;
                if (nordeZaEngine20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                // After rejoinChannel the state is read fresh. If the radio is on, the service
                // restarts with the current channel. If it is off, the service is left untouched;
                // this branch never stops it.
                nordeZaEngine20.rejoinChannel();
                NordeZaEngine nordeZaEngine21 = activity.radioEngine;
                if (nordeZaEngine21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                    throw null;
                }
                if (((RadioUiState) nordeZaEngine21.radioStateFlow.getValue()).isPoweredOn) {
                    NordeZaEngine nordeZaEngine22 = activity.radioEngine;
                    if (nordeZaEngine22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                        throw null;
                    }
                    ChannelValidator.startService(activity, ((RadioUiState) nordeZaEngine22.radioStateFlow.getValue()).channel);
                    return unit;
                }
                return unit;
            case 20:
                activity.needsRestart.setValue(false);
                // needsRestart is cleared on every SDK level. The settings screen for full-screen
                // intent permission for this package opens only on API 34 and above. Any exception
                // from startActivity, such as no activity to handle the intent, is swallowed and
                // Unit is returned.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.startActivity(new Intent("android.settings.MANAGE_APP_USE_FULL_SCREEN_INTENT", Uri.parse("package:" + activity.getPackageName())));
                        return unit;
                    } catch (Exception e) {
                        return unit;
                    }
                }
                return unit;
            default:
                activity.needsRestart.setValue(false);
                return unit;
        }
    }
}
