/*
 * One consumer type whose behavior depends on an integer kind given at construction. Kind 0 turns
 * an input frame's position into a quantized delta for each config in a map and posts it to that
 * config's listener; kind 1 runs a stored callback; any other kind passes the value to a stored
 * processor.
 */
package app.core;

import java.util.Map;
import java.util.Set;

public final class TaskDispatcher implements ValueConsumer {
    public final int kind;
    public final Object payload;

    public TaskDispatcher(int kind, Object obj) {
        this.kind = kind;
        this.payload = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                InputFrame iFrm = (InputFrame) obj;
                for (Map.Entry entry : (Set<Map.Entry>) ((Map) this.payload).entrySet()) {
                    // The delta is the frame position minus the config offset, negated for
                    // reversed configs; for position 50 and offset 20 it is 30, or −30 when
                    // reversed.
                    int delta = iFrm.position - ((OutConfig) entry.getKey()).offset;
                    if (((OutConfig) entry.getKey()).reverse) {
                        delta = -delta;
                    }
                    int quantized = Quantizer.quantize(delta);
                    Listener2 value = (Listener2) entry.getValue();
                    value.getClass();
                    // Every map entry gets its own posted dispatch carrying that entry's quantized
                    // delta.
                    Tracer.post(new Dispatch(value, quantized, -1, 0));
                }
                return;
            }
            case 1: {
                // A null callback is ignored, and the value passed in is never used on this path.
                Callback acknowledge = (Callback) this.payload;
                if (acknowledge != null) {
                    acknowledge.run();
                    return;
                }
                return;
            }
            default: {
                // Every kind other than 0 and 1 hands the incoming value unchanged to the stored
                // processor.
                Object frame = obj;
                Processor channelWriter = (Processor) this.payload;
                channelWriter.process(frame);
                return;
            }
        }
    }
}
