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
        Object real = flow instanceof ObservableState ? ((ObservableState) flow).real : flow;
        return ToggleState.over(SnapshotStateKt.collectAsState((StateFlow<?>) real, EmptyCoroutineContext.INSTANCE,
                composer, changed & 14, 0));
    }
}
