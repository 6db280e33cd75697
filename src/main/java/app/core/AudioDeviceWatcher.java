/*
 * Listens for audio device changes and keeps the engine's audio route in step. Each callback scans
 * the devices for the first one whose type passes NordeZaEngine.shouldUseLegacyPath, clears the
 * engine's audioBusy flag, and stops scanning after that device. If audio focus is held or routing
 * is active, the route is applied again with the current speakerphone setting. On removal without
 * either, the radio state is rewritten instead.
 */
package app.core;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioDeviceWatcher extends AudioDeviceCallback {
    public final NordeZaEngine engine;

    public AudioDeviceWatcher(NordeZaEngine engine) {
        super();
        this.engine = engine;
    }

    @Override
    public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
        // A null or empty array ends the callback without touching engine state.
        if (addedDevices == null || addedDevices.length == 0) {
            return;
        }
        NordeZaEngine radioEngine = this.engine;
        int length = addedDevices.length;
        for (int i = 0; i < length; i++) {
            // Only the first matching device is handled, because the method returns after it.
            // Several matching devices therefore cause a single route update.
            if (NordeZaEngine.shouldUseLegacyPath(radioEngine, addedDevices[i].getType())) {

                this.engine.audioBusy = false;

                if (this.engine.audioFocusHeld || this.engine.audioRouting) {
                    NordeZaEngine target = this.engine;
                    target.updateAudioRouteSync(((RadioUiState) target.radioStateFlow.getValue()).isSpeakerphoneOn);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
        if (removedDevices == null || removedDevices.length == 0) {
            return;
        }
        NordeZaEngine radioEngine = this.engine;
        int length = removedDevices.length;
        for (int i = 0; i < length; i++) {
            if (NordeZaEngine.shouldUseLegacyPath(radioEngine, removedDevices[i].getType())) {

                this.engine.audioBusy = false;

                // The route is reapplied only while focus is held or routing is active, since
                // otherwise there is no live route to update.
                if (this.engine.audioFocusHeld || this.engine.audioRouting) {
                    NordeZaEngine target = this.engine;
                    target.updateAudioRouteSync(((RadioUiState) target.radioStateFlow.getValue()).isSpeakerphoneOn);
                    return;
                } else {
                    MutableStateFlow stateFlow = this.engine.radioStateFlow;
                    RadioUiState state;
                    // The compare-and-set loop retries if another writer changes the state between
                    // read and write, so that change is not lost.
                    do {
                        state = (RadioUiState) stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(state, RadioUiState.copy(state, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 1073741823, 32767)));
                    return;
                }
            }
        }
    }
}
