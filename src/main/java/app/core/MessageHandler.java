/*
 * Routes one incoming value to a NordeZaEngine, choosing the action by kind. Kind 0 writes a
 * status line for signals while a dual-watch channel is set, kind 1 hands the signal to
 * handleSignal, kind 2 passes JSON text to the relay client, and kind 3 passes raw bytes to
 * handleBinaryChunk. Kind 4 sends a hello and starts a PendingCheckJob, but only while the radio
 * is on. Kind 5 and any other kind go to dispatchSignal. Each branch first rejects a null argument
 * and then returns z80.a.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.Yu;
import app.core.k20;
import app.core.z80;

public final class MessageHandler implements Yu {
    public final int kind;
    public final NordeZaEngine owner;

    public MessageHandler(NordeZaEngine nordeZaEngine, int n) {
        this.kind = n;
        this.owner = nordeZaEngine;
    }

    @Override
    public final Object k(Object object) {
        // Kind 5 leaves the switch and reaches the final dispatchSignal call, acting the same as
        // default.
        switch (this.kind) {
            default: {
                SignalMessage signalMessage = (SignalMessage)object;
                // checkNotNullParameter throws on a null msg before the owner is touched.
                Intrinsics.checkNotNullParameter(signalMessage, "msg");
                this.owner.dispatchSignal(signalMessage);
                return z80.a;
            }
            case 0: {
                SignalMessage signalMessage = (SignalMessage)object;
                Intrinsics.checkNotNullParameter(signalMessage, "msg");
                NordeZaEngine nordeZaEngine = this.owner;
                RemoteMediaStorageKt stateFlow = nordeZaEngine.radioStateFlow;
                String channel = ((RadioUiState)stateFlow.getValue()).dualWatchChannel;
                // The watched channel's line is written only while a dual-watch channel is set;
                // otherwise the message is dropped here.
                if (channel != null) {
                    // Only ordinals 5 and 6 change the state; every other message type leaves it
                    // as it is.
                    int type = signalMessage.type.ordinal();
                    String fromCallsign = signalMessage.fromCallsign;
                    switch (type) {
                        case 5: {
                            Boolean active = Boolean.TRUE;
                            // Comparing with TRUE through areEqual treats a null isTransmitting
                            // like false.
                            if (Intrinsics.areEqual(signalMessage.isTransmitting, active)) {
                                Object value;
                                // Reads the current state, builds a copy with the new status line,
                                // and retries if another writer changed the value in between, so
                                // concurrent changes to other fields are kept. With channel "2"
                                // and callsign "X1", the line reads "TX on 2: X1".
                                while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                        RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null,
                                        false, false, false, 0.0F, false, false, false, false, null,
                                        "TX on " + channel + ": " + fromCallsign, null, null, null, false, false, null, null,
                                        null, null, false, false, null, false, null, null, null, null, null,
                                        null, null, null, null, null, null, null, null, null, -524289, 32767))) {}
                                // Play the receive sound once the status line is updated (this
                                // version's state has no switch for it)
                                nordeZaEngine.soundPlayer.play("rx_open", null);
                            }
                            break;
                        }
                        case 6: {
                            Object value;
                            // Uses the same retry loop, but chat messages set the line whatever
                            // isTransmitting holds, and no sound is played.
                            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                    RadioUiState.copy((RadioUiState) value, false, null, null, false, null, null, null, null, null,
                                    false, false, false, 0.0F, false, false, false, false, null,
                                    "Chat on " + channel + ": " + fromCallsign, null, null, null, false, false, null, null, null,
                                    null, false, false, null, false, null, null, null, null, null, null, null,
                                    null, null, null, null, null, null, null, -524289, 32767))) {}
                            break;
                        }
                        default:
                            break;
                    }
                }
                return z80.a;
            }
            case 1: {
                SignalMessage signalMessage = (SignalMessage)object;
                Intrinsics.checkNotNullParameter(signalMessage, "msg");
                // false is passed as handleSignal's second argument.
                this.owner.handleSignal((SignalMessage)signalMessage, (boolean)false);
                return z80.a;
            }
            case 2: {
                object = (String)object;
                Intrinsics.checkNotNullParameter((String)object, "json");
                this.owner.relayClient.onReleasePush((String)object);
                return z80.a;
            }
            case 3: {
                object = (byte[])object;
                Intrinsics.checkNotNullParameter((byte[])object, "bytes");
                this.owner.handleBinaryChunk((byte[])object);
                return z80.a;
            }
            case 4: {
                Intrinsics.checkNotNullParameter((String)object, "it");
                NordeZaEngine nordeZaEngine = this.owner;
                // When the radio is off, nothing is sent and no job is launched.
                if (!((RadioUiState)nordeZaEngine.radioStateFlow.getValue()).isPoweredOn) return z80.a;
                // sendHello is called before PendingCheckJob is launched in the engine's scope.
                nordeZaEngine.sendHello();
                CoroutineLauncher.launch(nordeZaEngine.scope, null, null, new PendingCheckJob(nordeZaEngine, null), (int)3);
                return z80.a;
            }
            case 5: 
        }
        object = (SignalMessage)object;
        Intrinsics.checkNotNullParameter((SignalMessage)object, "msg");
        this.owner.dispatchSignal((SignalMessage)object);
        return z80.a;
    }
}
