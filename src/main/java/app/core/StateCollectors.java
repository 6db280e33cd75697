package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.StateFlow;

/** StateFlow.collectAsState() under the name StateCollectors: the collected state, wrapped. */
public final class StateCollectors {
    private StateCollectors() {
    }

    public static ToggleState collectAsState(Object flow, Composer composer, int changed) {
        // A SharedFlowWrapper (a read-only view of a state flow) collects as the flow it reads.
        Object source = flow instanceof SharedFlowWrapper ? ((SharedFlowWrapper) flow).source : flow;
        Object real = source instanceof ObservableState ? ((ObservableState) source).real : source;
        return ToggleState.over(SnapshotStateKt.collectAsState((StateFlow<?>) real, EmptyCoroutineContext.INSTANCE,
                composer, changed & 14, 0));
    }
}
