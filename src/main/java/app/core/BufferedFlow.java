package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** kotlinx.coroutines.flow.internal.ChannelFlowOperatorImpl under a renamed name: upstream run in context through a buffer. */
public final class BufferedFlow implements FlowSource {
    private final Flow<Object> fused;

    public BufferedFlow(FlowSource upstream, ContextElement context, int capacity, BufferOverflow onBufferOverflow) {
        Flow<Object> flow = (collector, continuation) -> upstream.collect(collector::emit, new TaskContinuation() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                ((Continuation<Object>) continuation).resumeWith(result);
            }
        });
        this.fused = FlowKt.buffer(FlowKt.flowOn(flow, context), capacity, onBufferOverflow);
    }

    @Override
    public Object collect(Environment2 collector, TaskContinuation continuation) {
        return fused.collect(collector, continuation);
    }
}
