package app.core;

import kotlinx.coroutines.flow.FlowCollector;

/** kotlinx.coroutines.flow.FlowCollector under a renamed name: the receiver of a flow's values. */
public interface Environment2 extends FlowCollector<Object> {
}
