/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A data channel: its messages go to the peer over the peer connection's loopback link. Observer callbacks come on
 * the peer connection's event thread; messages that arrive before an observer is registered are kept for it.
 */
public class DataChannel {
    /** Options for PeerConnection.createDataChannel. */
    public static class Init {
        public boolean ordered = true;
        public boolean negotiated;
        public int id = -1;
    }

    /** One message: its bytes and whether it is binary (otherwise UTF-8 text). */
    public static class Buffer {
        public final ByteBuffer data;
        public final boolean binary;

        public Buffer(ByteBuffer data, boolean binary) {
            this.data = data;
            this.binary = binary;
        }
    }

    /** Data channel events. */
    public interface Observer {
        void onBufferedAmountChange(long previousAmount);

        void onStateChange();

        void onMessage(Buffer buffer);
    }

    public enum State { CONNECTING, OPEN, CLOSING, CLOSED }

    private final PeerConnection connection;
    private final String label;
    /** The channel number this side puts on its frames (see PeerConnection). */
    final int wireId;
    final boolean negotiated;
    private volatile State state;
    private Observer observer;
    private final ArrayDeque<Buffer> received = new ArrayDeque<>();
    private final AtomicLong bufferedAmount = new AtomicLong();

    DataChannel(PeerConnection connection, String label, int wireId, boolean negotiated, State state) {
        this.connection = connection;
        this.label = label;
        this.wireId = wireId;
        this.negotiated = negotiated;
        this.state = state;
    }

    public void registerObserver(Observer observer) {
        synchronized (this) {
            this.observer = observer;
        }
        connection.post(this::deliverReceived);
    }

    public void unregisterObserver() {
        synchronized (this) {
            observer = null;
        }
    }

    public String label() {
        return label;
    }

    public State state() {
        return state;
    }

    /** Bytes handed to send() that are not yet written to the link. */
    public long bufferedAmount() {
        return bufferedAmount.get();
    }

    public boolean send(Buffer buffer) {
        LoopbackLink link = connection.link;
        if (state != State.OPEN || link == null) {
            return false;
        }
        ByteBuffer data = buffer.data.duplicate();
        byte[] bytes = new byte[data.remaining()];
        data.get(bytes);
        bufferedAmount.addAndGet(bytes.length);
        try {
            link.send(buffer.binary ? LoopbackLink.BINARY : LoopbackLink.TEXT, wireId, bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            long previous = bufferedAmount.getAndAdd(-bytes.length);
            connection.post(() -> {
                Observer o = currentObserver();
                if (o != null) {
                    o.onBufferedAmountChange(previous);
                }
            });
        }
    }

    public void close() {
        State previous;
        synchronized (this) {
            previous = state;
            if (previous == State.CLOSING || previous == State.CLOSED) {
                return;
            }
            state = State.CLOSING;
        }
        LoopbackLink link = connection.link;
        if (previous == State.OPEN && link != null) {
            try {
                link.send(LoopbackLink.CLOSE, wireId, new byte[0]);
            } catch (IOException ignored) {
                // the link is gone; the channel closes anyway
            }
        }
        connection.post(() -> changeState(State.CLOSED));
    }

    public void dispose() {
        unregisterObserver();
    }

    private synchronized Observer currentObserver() {
        return observer;
    }

    /** Event thread: sets the state and tells the observer. */
    void changeState(State newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        Observer o = currentObserver();
        if (o != null) {
            o.onStateChange();
        }
    }

    /** Event thread: a message from the peer. */
    void receive(Buffer buffer) {
        synchronized (this) {
            received.add(buffer);
        }
        deliverReceived();
    }

    /** Event thread: hands kept messages to the observer, in order. */
    private void deliverReceived() {
        while (true) {
            Observer o;
            Buffer next;
            synchronized (this) {
                o = observer;
                if (o == null || received.isEmpty()) {
                    return;
                }
                next = received.poll();
            }
            o.onMessage(next);
        }
    }
}
