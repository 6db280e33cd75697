package app.core;

import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;

/**
 * The call banner's timer effect: while the call is connected, the milliseconds since it connected (or, with no
 * connect time, since it started) go into the elapsed state once a second.
 */
public final class ConnectingLambda implements Callback2 {
    public final ActiveCommsCall call;
    public final LongValue elapsed;

    public ConnectingLambda(ActiveCommsCall call, LongValue elapsed, Object continuation) {
        this.call = call;
        this.elapsed = elapsed;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (!call.isConnected()) {
            return Unit.INSTANCE;
        }
        Long connectedAt = call.getConnectedAtMs();
        return CallPlaybackEffectKt.tickElapsed(connectedAt != null ? connectedAt : call.getStartedAtMs(), elapsed, scope,
                continuation);
    }
}
