/*
 * Callback that records a timestamp in a Clock and then reports it. getContent calls $store.update
 * with the timestamp first, then passes the state's current value and that same timestamp to
 * $onToggle. invoke just delegates to getContent, and both return Unit.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class SyncTask implements Callback0 {
    public final Function2 $onToggle;
    public final Clock $store;
    public final long $timestamp;
    public final MutableState $value$delegate;

    public SyncTask(long j, Function2 function2, Clock clock, MutableState mutableState) {
        this.$timestamp = j;
        this.$onToggle = function2;
        this.$store = clock;
        this.$value$delegate = mutableState;
    }

    @Override
    public Object invoke() {
        return getContent();
    }

    @Override // app.core.ContentSupplier
    public final Object getContent() {
        List list = SettingsScreens.accentColors;
        this.$store.update(this.$timestamp);
        this.$onToggle.invoke(this.$value$delegate.getValue(), Long.valueOf(this.$timestamp));
        return Unit.INSTANCE;
    }
}
