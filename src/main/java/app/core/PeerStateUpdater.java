/*
 * Callbacks that write incoming values into the engine's shared radio UI state, with variant
 * selecting which value is written. Every case updates radioStateFlow through a read, copy and
 * compareAndSet loop; a failed swap rereads the current state and rebuilds the copy from it. Case
 * 0 also derives the status line from the signaling state and may send a hello. Case 6 drops
 * blocked callsigns before storing the list. Each call returns UnitValue.INSTANCE.
 */
package app.core;
import com.nordeza.app.nearby.NearbyUser;
import com.nordeza.app.signaling.SignalingState;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class PeerStateUpdater implements Environment2 {
    public final int variant;
    public final NordeZaEngine engine;

    public PeerStateUpdater(NordeZaEngine nordeZaEngine, int i) {
        this.variant = i;
        this.engine = nordeZaEngine;
    }

    /**
     * obj is cast to the type its variant expects, so a mismatched value throws
     * ClassCastException. The continuation is never used, so every case finishes without
     * suspending.
     */
    @Override
    public final Object invoke(Object obj, ContinuationHandle continuation) {
        Object value;
        String str;
        switch (this.variant) {
            case 0:
                SignalingState signalingState = (SignalingState) obj;
                AtomicState stateFlow = this.engine.radioStateFlow;
                // The status text is computed inside the loop, so a retry uses the power flag,
                // channel and peer list of the state actually being replaced.
                do {
                    value = stateFlow.getValue();
                    RadioUiState radioUiState = (RadioUiState) value;
                    // Power-off wins over any signaling state. When powered on, CONNECTING shows
                    // the tuning text, CONNECTED splits on whether peers is empty, and any other
                    // state gives OFFLINE. For example, channel "7" with two peers gives "READY ON
                    // 7 — 2 PEER(S) IN MESH".
                    if (!radioUiState.isPoweredOn) {
                        str = "RADIO OFF — TAP POWER TO TUNE";
                    } else {
                        SignalingState signalingState2 = SignalingState.CONNECTING;
                        String str2 = radioUiState.channel;
                        if (signalingState == signalingState2) {
                            str = Helpers.concat3("TUNING ", str2, "...");
                        } else {
                            SignalingState signalingState3 = SignalingState.CONNECTED;
                            List list = radioUiState.peers;
                            if (signalingState == signalingState3 && list.isEmpty()) {
                                str = Helpers.concat3("LISTENING ON ", str2, " — WAITING FOR PEERS");
                            } else if (signalingState == signalingState3) {
                                str = "READY ON " + str2 + " — " + list.size() + " PEER(S) IN MESH";
                            } else {
                                str = "OFFLINE";
                            }
                        }
                    }
                } while (!stateFlow.compareAndSet(value, RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, signalingState, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, str, -129, 16383)));
                // The state is read again after the swap, so the hello goes out only if signaling
                // is CONNECTED and the radio is still powered on at this moment.
                if (signalingState != SignalingState.CONNECTED || !((RadioUiState) this.engine.radioStateFlow.getValue()).isPoweredOn) {
                    return UnitValue.INSTANCE;
                }
                this.engine.sendHello();
                return UnitValue.INSTANCE;
            case 1:
                // Passes the incoming string to copy in its own argument slot; the other arguments
                // are null, false or zero.
                AtomicState stateFlow2 = this.engine.radioStateFlow;
                Object value2;
                do {
                    value2 = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value2, RadioUiState.copy((RadioUiState) value2, false, null, null, false, null, null, null, null, (String) obj, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -257, 32767)));
                return UnitValue.INSTANCE;
            case 2:
                // Same retry loop, passing the incoming List in its own copy slot.
                AtomicState stateFlow3 = this.engine.radioStateFlow;
                Object value3;
                do {
                    value3 = stateFlow3.getValue();
                } while (!stateFlow3.compareAndSet(value3, RadioUiState.copy((RadioUiState) value3, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, (List) obj, null, null, null, null, null, null, null, null, null, null, null, null, -1, 32763)));
                return UnitValue.INSTANCE;
            case 3:
                // Same retry loop, passing the incoming UpdateProgress to copy.
                AtomicState stateFlow4 = this.engine.radioStateFlow;
                Object value4;
                do {
                    value4 = stateFlow4.getValue();
                } while (!stateFlow4.compareAndSet(value4, RadioUiState.copy((RadioUiState) value4, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, (UpdateProgress) obj, null, null, null, null, -1, 31743)));
                return UnitValue.INSTANCE;
            case 4:
                // Passes the incoming List in a different copy slot from case 2.
                AtomicState stateFlow5 = this.engine.radioStateFlow;
                Object value5;
                do {
                    value5 = stateFlow5.getValue();
                } while (!stateFlow5.compareAndSet(value5, RadioUiState.copy((RadioUiState) value5, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, (List) obj, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -2097153, 32767)));
                return UnitValue.INSTANCE;
            case 5:
                // Same retry loop, passing the incoming Map to copy.
                AtomicState stateFlow6 = this.engine.radioStateFlow;
                Object value6;
                do {
                    value6 = stateFlow6.getValue();
                } while (!stateFlow6.compareAndSet(value6, RadioUiState.copy((RadioUiState) value6, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, (Map) obj, null, null, null, null, null, null, null, null, -1, 32703)));
                return UnitValue.INSTANCE;
            case 6:
                // blockedUsers is read once before the loop, so the filter keeps using that
                // snapshot even if the swap retries against a newer state.
                Set set = ((RadioUiState) this.engine.radioStateFlow.getValue()).blockedUsers;
                Iterable<NearbyUser> iterable = (List) obj;
                ArrayList arrayList = new ArrayList();
                for (NearbyUser deviceSignal : iterable) {
                    Locale locale = Locale.ROOT;
                    // Callsigns are upper-cased with Locale.ROOT before lookup. A user is dropped
                    // only if blockedUsers holds that exact upper-case form; for example, "ab1" is
                    // filtered out when the set contains "AB1".
                    if (!set.contains(Helpers.upperCase(locale, "ROOT", deviceSignal.getCallsign(), locale, "toUpperCase(...)"))) {
                        arrayList.add(deviceSignal);
                    }
                }
                AtomicState stateFlow7 = this.engine.radioStateFlow;
                Object value7;
                do {
                    value7 = stateFlow7.getValue();
                } while (!stateFlow7.compareAndSet(value7, RadioUiState.copy((RadioUiState) value7, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, arrayList, false, false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -4194305, 32767)));
                return UnitValue.INSTANCE;
            default:
                // The Boolean is unboxed here, so a null obj throws NullPointerException before
                // the loop starts.
                AtomicState stateFlow8 = this.engine.radioStateFlow;
                Object value8;
                do {
                    value8 = stateFlow8.getValue();
                } while (!stateFlow8.compareAndSet(value8, RadioUiState.copy((RadioUiState) value8, false, null, null, false, null, null, null, null, null, false, false, false, 0.0f, false, false, false, false, null, null, null, null, null, ((Boolean) obj).booleanValue(), false, null, null, null, null, false, false, null, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, -8388609, 32767)));
                return UnitValue.INSTANCE;
        }
    }
}
