package app.core;

import kotlinx.coroutines.channels.BufferOverflow;

/** kotlinx.coroutines.flow.internal.FusibleFlow under a renamed name: a flow that can take on a context and buffer. */
public interface FusibleSource extends FlowSource {
    FlowSource fuse(ContextElement context, int capacity, BufferOverflow onBufferOverflow);
}
