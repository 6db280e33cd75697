/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing.
 */
package org.webrtc;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

/**
 * One loopback TCP connection between two peer connections. Each frame is: type (1 byte), channel (4 bytes, big
 * endian), payload length (4 bytes), payload. The dialing side first sends HELLO with "dialerSessionId targetSessionId".
 */
final class LoopbackLink {
    static final int HELLO = 0;
    static final int OPEN = 1;
    static final int TEXT = 2;
    static final int BINARY = 3;
    static final int CLOSE = 4;
    private static final int MAX_PAYLOAD = 64 << 20;

    /** A received frame. */
    static final class Frame {
        final int type;
        final int channel;
        final byte[] payload;

        Frame(int type, int channel, byte[] payload) {
            this.type = type;
            this.channel = channel;
            this.payload = payload;
        }
    }

    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    /** The session id of the peer connection at the other end. */
    volatile String peerSessionId;

    LoopbackLink(Socket socket) throws IOException {
        this.socket = socket;
        socket.setTcpNoDelay(true);
        this.in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
        this.out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
    }

    synchronized void send(int type, int channel, byte[] payload) throws IOException {
        out.writeByte(type);
        out.writeInt(channel);
        out.writeInt(payload.length);
        out.write(payload);
        out.flush();
    }

    void sendHello(String ownSessionId, String targetSessionId) throws IOException {
        send(HELLO, 0, (ownSessionId + " " + targetSessionId).getBytes(StandardCharsets.UTF_8));
    }

    Frame read() throws IOException {
        int type = in.readUnsignedByte();
        int channel = in.readInt();
        int length = in.readInt();
        if (length < 0 || length > MAX_PAYLOAD) {
            throw new IOException("bad frame length " + length);
        }
        byte[] payload = new byte[length];
        in.readFully(payload);
        return new Frame(type, channel, payload);
    }

    /** Reads the HELLO frame on the accepting side; returns {dialerSessionId, targetSessionId} or null. */
    String[] readHello(int timeoutMs) throws IOException {
        socket.setSoTimeout(timeoutMs);
        Frame frame = read();
        socket.setSoTimeout(0);
        String[] ids = new String(frame.payload, StandardCharsets.UTF_8).split(" ");
        return frame.type == HELLO && ids.length == 2 ? ids : null;
    }

    /** Reads frames on a daemon thread until the connection ends, then runs onEnd. */
    void startReader(String threadName, Consumer<Frame> onFrame, Runnable onEnd) {
        Thread reader = new Thread(() -> {
            try {
                while (true) {
                    onFrame.accept(read());
                }
            } catch (IOException endOfLink) {
                // the peer closed the connection or it failed
            } finally {
                close();
                onEnd.run();
            }
        }, threadName);
        reader.setDaemon(true);
        reader.start();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
