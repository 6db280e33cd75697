/*
 * Lets a caller pull elements from a BufferedChannel one at a time. hasNext2 claims the next
 * receive cell by bumping the channel's shared RECEIVERS counter, maps that index to a segment and
 * cell, and asks updateCellReceive what the cell holds. A received element is parked in state
 * until next returns it, and a closed channel leaves CHANNEL_CLOSED there instead. When nothing is
 * ready, hasNext2 creates a cancellable continuation, keeps it in waiter, and retries the cell
 * with this iterator attached, so the caller is resumed later with true, false or the close cause.
 * Calls must alternate: hasNext2 first, then next.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ChannelIteratorImpl implements ChangeListener {
    public final BufferedChannel channel;
    /**
     * Holds NO_RECEIVE_RESULT between elements, CHANNEL_CLOSED once a closed channel was seen, or
     * else the element fetched by hasNext2 that next has not yet taken.
     */
    public Object state;
    /**
     * Non-null only while hasNext2 waits on a cell; it is cleared once the caller is resumed.
     */
    public CancellableContinuation waiter;

    public ChannelIteratorImpl(final BufferedChannel channel) {
        this.channel = channel;
        this.state = ChannelSymbols.NO_RECEIVE_RESULT;
    }

    /**
     * Forwards both arguments to the pending waiter and does nothing when no wait is pending;
     * hasNext2 calls it after a cell answers SUSPEND, passing the segment and cell index being
     * waited on.
     */
    @Override // app.core.ChangeListener
    public final void onChanged(FailedResult eventFlowState, int i) {
        CancellableContinuation cancellableContinuation = this.waiter;
        if (cancellableContinuation != null) {
            cancellableContinuation.onChanged(eventFlowState, i);
        }
    }

    /**
     * Returns Boolean true when an element sits in state, false when the channel closed without a
     * cause, or the continuation's result when it had to wait; a close cause is thrown. If state
     * already holds an element because next was not called, the cell search is skipped and true
     * comes back at once.
     */
    public final Object hasNext2(Continuation2 continuation) {
        try {
            boolean result = false;
            Object currentState = this.state;
            if (currentState == ChannelSymbols.NO_RECEIVE_RESULT || currentState == ChannelSymbols.CHANNEL_CLOSED) {
                AtomicReferenceFieldUpdater updater = BufferedChannel.RECEIVE_SEGMENT;
                BufferedChannel channel = this.channel;
                CellSegment segment = (CellSegment) updater.get(channel);
                long receiverIndex;
                Object cellResult;
                Marker suspendMarker;
                Marker failedMarker;
                CellSegment cellSegment;
                int cellIndex;
                while (true) {
                    if (channel.isClosed(BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(channel), true)) {
                        this.state = ChannelSymbols.CHANNEL_CLOSED;
                        Throwable closeCause = channel.getCloseCause();
                        if (closeCause != null) {
                            int value = BuildConfig.value;
                            throw closeCause;
                        }
                        return result;
                    }
                    // getAndIncrement gives this call its own receive index even when several
                    // receivers run at once; a failed cell uses that index up, so each round of
                    // the loop takes a fresh one.
                    receiverIndex = BufferedChannel.RECEIVERS.getAndIncrement(channel);
                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                    // Example: if SEGMENT_SIZE were 32, index 70 lands in segment 2 at cell 6, and
                    // a current segment with another id is swapped for it through
                    // findReceiveSegment.
                    long segmentId = receiverIndex / segmentSize;
                    cellIndex = (int) (receiverIndex % segmentSize);
                    if (segment.id != segmentId) {
                        cellSegment = channel.findReceiveSegment(segmentId, segment);
                        // With no segment returned, the loop starts over with a new index.
                        if (cellSegment == null) {
                            continue;
                        }
                    } else {
                        cellSegment = segment;
                    }
                    // No waiter is passed here, so a cell with nothing to give answers
                    // SUSPEND_NO_WAITER, and SUSPEND is treated as impossible.
                    cellResult = channel.updateCellReceive(cellSegment, cellIndex, receiverIndex, null);
                    suspendMarker = ChannelSymbols.SUSPEND;
                    if (cellResult == suspendMarker) {
                        throw new IllegalStateException("unreachable");
                    }
                    failedMarker = ChannelSymbols.FAILED;
                    if (cellResult != failedMarker) {
                        break;
                    }
                    // Before retrying after FAILED, earlier segment links are cleaned only when
                    // the index is below the senders count.
                    if (receiverIndex < channel.getSendersCount()) {
                        cellSegment.cleanPrev();
                    }
                    segment = cellSegment;
                }
                if (cellResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                    // Nothing to receive yet: suspend until a sender or close resumes the waiter.
                    BufferedChannel owner = this.channel;
                    CancellableContinuation waiterContinuation = CancellableSupport.getOrCreate(Interception.intercepted(continuation));
                    resumed: {
                        Object receiveResult;
                        try {
                            // waiter is set before the cell is offered this iterator, so the
                            // onChanged call made on SUSPEND finds a continuation to forward to.
                            this.waiter = waiterContinuation;
                            receiveResult = owner.updateCellReceive(cellSegment, cellIndex, receiverIndex, this);
                            if (receiveResult == suspendMarker) {
                                onChanged(cellSegment, cellIndex);
                                break resumed;
                            }
                        } catch (Throwable t) {
                            waiterContinuation.release();
                            throw t;
                        }
                        UndeliveredCallback onCancellation = null;
                        ElementHandler handler = owner.undeliveredHandler;
                        try {
                            Boolean hasValue;
                            // The claimed cell failed even with a waiter attached; the same
                            // claim-and-retry loop as above runs, now passing this iterator so
                            // that a later cell can suspend on it.
                            if (receiveResult == failedMarker) {
                                if (receiverIndex < owner.getSendersCount()) {
                                    cellSegment.cleanPrev();
                                }
                                CellSegment current = (CellSegment) BufferedChannel.RECEIVE_SEGMENT.get(owner);
                                CellSegment nextSegment;
                                Object nextResult;
                                while (true) {
                                    // Closed while waiting: the waiter is taken and cleared, state
                                    // becomes CHANNEL_CLOSED, and the caller resumes with false,
                                    // or with the close cause as a failure.
                                    if (owner.isClosed(BufferedChannel.SENDERS_AND_CLOSE_STATUS.get(owner), true)) {
                                        CancellableContinuation pending = this.waiter;
                                        Intrinsics.checkNotNull(pending);
                                        this.waiter = null;
                                        this.state = ChannelSymbols.CHANNEL_CLOSED;
                                        Throwable closeCause = channel.getCloseCause();
                                        if (closeCause == null) {
                                            pending.resumeWith(Boolean.FALSE);
                                            break resumed;
                                        }
                                        pending.resumeWith(ResultKt.createFailure(closeCause));
                                        break resumed;
                                    }
                                    long nextIndex = BufferedChannel.RECEIVERS.getAndIncrement(owner);
                                    long segmentSize = ChannelSymbols.SEGMENT_SIZE;
                                    long segmentId = nextIndex / segmentSize;
                                    int nextCell = (int) (nextIndex % segmentSize);
                                    if (current.id != segmentId) {
                                        nextSegment = owner.findReceiveSegment(segmentId, current);
                                        if (nextSegment == null) {
                                            continue;
                                        }
                                    } else {
                                        nextSegment = current;
                                    }
                                    nextResult = owner.updateCellReceive(nextSegment, nextCell, nextIndex, this);
                                    if (nextResult == ChannelSymbols.SUSPEND) {
                                        onChanged(nextSegment, nextCell);
                                        break resumed;
                                    }
                                    if (nextResult != ChannelSymbols.FAILED) {
                                        break;
                                    }
                                    if (nextIndex < owner.getSendersCount()) {
                                        nextSegment.cleanPrev();
                                    }
                                    current = nextSegment;
                                }
                                // With this iterator passed as waiter the cell can suspend, so
                                // SUSPEND_NO_WAITER here is treated as impossible.
                                if (nextResult == ChannelSymbols.SUSPEND_NO_WAITER) {
                                    throw new IllegalStateException("unexpected");
                                }
                                nextSegment.cleanPrev();
                                this.state = nextResult;
                                this.waiter = null;
                                hasValue = Boolean.TRUE;
                                // When the channel has an undelivered-element handler, the resume
                                // carries an UndeliveredCallback built from it and the element;
                                // otherwise null is passed.
                                if (handler != null) {
                                    onCancellation = new UndeliveredCallback(0, handler, nextResult);
                                }
                            } else {
                                cellSegment.cleanPrev();
                                this.state = receiveResult;
                                this.waiter = null;
                                hasValue = Boolean.TRUE;
                                if (handler != null) {
                                    onCancellation = new UndeliveredCallback(0, handler, receiveResult);
                                }
                            }
                            waiterContinuation.resume(hasValue, onCancellation);
                            break resumed;
                        } catch (Throwable t) {
                            waiterContinuation.release();
                            throw t;
                        }
                    }
                    // The continuation's result is returned unchanged as hasNext2's result.
                    Object suspended = waiterContinuation.getResult();
                    CoroutineMarkers marker = CoroutineMarkers.COROUTINE_SUSPENDED;
                    return suspended;
                }
                // The cell answered with an element straight away: it is stored for next, and
                // control falls through to return true.
                cellSegment.cleanPrev();
                this.state = cellResult;
            }
            result = true;
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the element stored by hasNext2 and resets state first, so each element is handed out
     * once and next without a fresh hasNext2 throws IllegalStateException. After a close it throws
     * the channel's receive exception; because state was already reset, a further next without
     * hasNext2 then fails with the IllegalStateException instead.
     */
    public final Object next() {
        try {
            final Object state = this.state;
            if (state == ChannelSymbols.NO_RECEIVE_RESULT) {
                throw new IllegalStateException("`hasNext()` has not been invoked");
            }
            this.state = ChannelSymbols.NO_RECEIVE_RESULT;
            if (state == ChannelSymbols.CHANNEL_CLOSED) {
                final Throwable receiveException = this.channel.getReceiveException();
                int value = BuildConfig.value;
                throw receiveException;
            }
            return state;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
