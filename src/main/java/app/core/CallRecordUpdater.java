package app.core;
import com.nordeza.app.comms.ActiveCommsCall;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

/** Restart block of CallScreenKt.CallStatus: calls it again with the same arguments and the caller's flags (low bit forced on). */
public final class CallRecordUpdater implements Function2 {
    public final ActiveCommsCall callRecord;
    public final int changed;
    public final int id;

    public CallRecordUpdater(ActiveCommsCall callRecord, int changed, int id) {
        this.callRecord = callRecord;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        CallScreenKt.CallStatus(callRecord, (ComposerImpl) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
