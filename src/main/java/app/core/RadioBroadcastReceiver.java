/*
 * Turns system and picture-in-picture broadcasts into calls on a radio engine or on MainActivity.
 * The constructor fixes kind and target, and onReceive switches on kind for every broadcast. The
 * audio branch may move output to Bluetooth SCO, and the screen branch stops a pending camera or
 * processes pending calls. The remaining branch reads the engine's current RadioUiState to decide
 * how the mute, end-call and camera controls act, then refreshes the activity's picture-in-picture
 * parameters after mute and end-call.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.StateFlow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.nordeza.app.MainActivity;
import com.nordeza.app.service.RadioForegroundService;

/**
 * One receiver serves three jobs chosen by kind. Kind 0 handles SCO audio updates and kind 1
 * handles screen and unlock events, both with a NordeZaEngine target. Any other kind handles
 * picture-in-picture actions with a MainActivity target. A target of the wrong type fails with a
 * ClassCastException at its first cast.
 */
public final class RadioBroadcastReceiver extends BroadcastReceiver {
    /**
     * A NordeZaEngine or a MainActivity depending on kind; stored as Object and cast at each use.
     */
    public final Object target;
    public final int kind;

    public RadioBroadcastReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // Acts only below API 31, on an SCO state of 1 (connected), while focus is held or
                // routing is on and the engine is not busy; a null intent or any other action does
                // nothing.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.media.ACTION_SCO_AUDIO_STATE_UPDATED") && Build.VERSION.SDK_INT < 31 && intent.getIntExtra("android.media.extra.SCO_AUDIO_STATE", 0) == 1 && (((NordeZaEngine) this.target).audioFocusHeld || ((NordeZaEngine) this.target).audioRouting) && !((NordeZaEngine) this.target).audioBusy) {
                    try {
                        ((NordeZaEngine) this.target).audioManager.setBluetoothScoOn(true);
                        ((NordeZaEngine) this.target).audioManager.setSpeakerphoneOn(false);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                return;
            case 1:
                // A null intent or a null action ends the screen branch with no effect.
                String action = intent != null ? intent.getAction() : null;
                if (action != null) {
                    // Switches on the action's hashCode and then confirms with equals, so a
                    // colliding string still ends in a plain return.
                    switch (action.hashCode()) {
                        case -2128145023:
                            if (action.equals("android.intent.action.SCREEN_OFF")) {
                                ((NordeZaEngine) this.target).stopPendingCamera();
                                return;
                            }
                            return;
                        case -1454123155:
                            if (action.equals("android.intent.action.SCREEN_ON")) {
                                // A screen turned on while the keyguard is still locked waits;
                                // USER_PRESENT below processes the pending calls once the user
                                // unlocks.
                                if (((NordeZaEngine) this.target).isKeyguardLocked()) {
                                    return;
                                }
                                ((NordeZaEngine) this.target).processPendingCalls();
                                return;
                            }
                            return;
                        case 823795052:
                            if (action.equals("android.intent.action.USER_PRESENT")) {
                                ((NordeZaEngine) this.target).processPendingCalls();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            default:
                // Any kind other than 0 and 1 lands here, so an unknown kind is handled as the
                // picture-in-picture receiver.
                String action2 = intent != null ? intent.getAction() : null;
                if (action2 != null) {
                    int iHashCode = action2.hashCode();
                    if (iHashCode != 856066329) {
                        if (iHashCode != 1906960185) {
                            // radioEngine is read again before each use, and an unset one throws
                            // UninitializedPropertyAccessException rather than
                            // NullPointerException.
                            if (iHashCode == -1137927955 && action2.equals("com.nordeza.app.PIP_TOGGLE_MUTE")) {
                                MainActivity mainActivity = (MainActivity) this.target;
                                NordeZaEngine nordeZaEngine = mainActivity.radioEngine;
                                if (nordeZaEngine == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                    throw null;
                                }
                                // During an active comms call the action toggles transmit mute;
                                // without one it toggles always-on voice.
                                if (((RadioUiState) ((StateFlow) nordeZaEngine.connectionEvents.flow).getValue()).activeCommsCall != null) {
                                    NordeZaEngine nordeZaEngine2 = mainActivity.radioEngine;
                                    if (nordeZaEngine2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                        throw null;
                                    }
                                    nordeZaEngine2.toggleTransmitMute();
                                } else {
                                    NordeZaEngine nordeZaEngine3 = mainActivity.radioEngine;
                                    if (nordeZaEngine3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                        throw null;
                                    }
                                    nordeZaEngine3.toggleAlwaysOnVoice();
                                }
                                // Refreshes the activity's picture-in-picture parameters after
                                // either toggle.
                                mainActivity.updatePipParams();
                                return;
                            }
                            return;
                        }
                        if (action2.equals("com.nordeza.app.PIP_END_CALL")) {
                            MainActivity mainActivity2 = (MainActivity) this.target;
                            NordeZaEngine nordeZaEngine4 = mainActivity2.radioEngine;
                            if (nordeZaEngine4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                throw null;
                            }
                            // With a comms call active, startSession(true) runs first and the
                            // state is read again, so the service decision sees any change
                            // startSession made: a powered-on radio starts the service on its
                            // channel, otherwise the service is stopped.
                            if (((RadioUiState) ((StateFlow) nordeZaEngine4.connectionEvents.flow).getValue()).activeCommsCall != null) {
                                NordeZaEngine nordeZaEngine5 = mainActivity2.radioEngine;
                                if (nordeZaEngine5 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                    throw null;
                                }
                                nordeZaEngine5.startSession(true);
                                NordeZaEngine nordeZaEngine8 = mainActivity2.radioEngine;
                                if (nordeZaEngine8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                    throw null;
                                }
                                RadioUiState radioUiState = (RadioUiState) ((StateFlow) nordeZaEngine8.connectionEvents.flow).getValue();
                                if (radioUiState.isPoweredOn) {
                                    int serviceFlags = RadioForegroundService.DEFAULT_FLAGS;
                                    ChannelValidator.startService(mainActivity2, radioUiState.channel);
                                } else {
                                    int serviceFlags = RadioForegroundService.DEFAULT_FLAGS;
                                    ChannelValidator.stopService(mainActivity2);
                                }
                            } else {
                                // Without a comms call, only an active video call is disconnected;
                                // otherwise the action just refreshes the picture-in-picture
                                // parameters.
                                NordeZaEngine nordeZaEngine9 = mainActivity2.radioEngine;
                                if (nordeZaEngine9 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                    throw null;
                                }
                                if (((RadioUiState) ((StateFlow) nordeZaEngine9.connectionEvents.flow).getValue()).isVideoCallActive) {
                                    NordeZaEngine nordeZaEngine10 = mainActivity2.radioEngine;
                                    if (nordeZaEngine10 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                        throw null;
                                    }
                                    nordeZaEngine10.disconnect(true);
                                }
                            }
                            mainActivity2.updatePipParams();
                            return;
                        }
                        return;
                    }
                    if (action2.equals("com.nordeza.app.PIP_SWITCH_CAMERA")) {
                        MainActivity mainActivity3 = (MainActivity) this.target;
                        NordeZaEngine nordeZaEngine6 = mainActivity3.radioEngine;
                        if (nordeZaEngine6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                            throw null;
                        }
                        // The camera flips only during an active video call; otherwise the
                        // broadcast is ignored.
                        if (((RadioUiState) ((StateFlow) nordeZaEngine6.connectionEvents.flow).getValue()).isVideoCallActive) {
                            NordeZaEngine nordeZaEngine7 = mainActivity3.radioEngine;
                            if (nordeZaEngine7 != null) {
                                nordeZaEngine7.flipCamera();
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("radioEngine");
                                throw null;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
