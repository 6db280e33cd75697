package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under a renamed name: the receiver of a flow's values. */
public interface Environment2 extends FlowCollector<Object> {
    /** emit under the renamed continuation type. */
    default Object emit(Object value, pk continuation) {
        return emit(value, (kotlin.coroutines.Continuation<? super kotlin.Unit>) continuation);
    }
}
