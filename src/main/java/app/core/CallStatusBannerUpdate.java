package app.core;

import com.nordeza.app.comms.ActiveCommsCall;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.CallStatusBanner: replays the call with the captured arguments when the scope recomposes. */
public final class CallStatusBannerUpdate implements Function2<Object, Object, Unit> {
    public final ActiveCommsCall call;
    public final int changed;
    public final int id;

    public CallStatusBannerUpdate(ActiveCommsCall call, int changed, int id) {
        this.call = call;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        CommsScreens.CallStatusBanner(call, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
