/*
 * Replacement for the WebRTC library (org.webrtc), which needs device-native libraries: only the members this app
 * calls; SDP and ICE are this replacement's own text; data channels carry bytes between peers over loopback TCP;
 * media tracks carry nothing (the microphone source measures its input level for the stats).
 */
package org.webrtc;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A peer connection over loopback TCP.
 *
 * <p>SDP written by createOffer/createAnswer (CRLF lines; unknown lines are ignored when read):
 * <pre>
 * v=0
 * o=- SESSION_ID VERSION IN IP4 127.0.0.1
 * s=-
 * t=0 0
 * m=application 9 TCP/LOOPBACK webrtc-datachannel
 * c=IN IP4 127.0.0.1
 * a=mid:0
 * a=track:KIND TRACK_ID STREAM_IDS    (one per added audio/video track; KIND audio|video; STREAM_IDS comma list or -)
 * </pre>
 * After the first successful setLocalDescription the connection listens on a loopback port and reports one
 * candidate (sdpMid "0", sdpMLineIndex 0):
 * {@code candidate:1 1 tcp 2122260223 127.0.0.1 PORT typ host tcptype passive ufrag SESSION_ID}.
 * When the first offer/answer exchange completes, the side that answered dials the other's candidate and sends HELLO;
 * once the link is up and both descriptions are set, ICE and the connection go CONNECTED and data channels open
 * (in-band channels are announced to the peer, which gets onDataChannel). A local close() reports CLOSED; losing the
 * link reports DISCONNECTED then FAILED. All observer callbacks come on this connection's own event thread.
 */
public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    /** Peer connection events. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onRemoveTrack(RtpReceiver receiver) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    /** A STUN/TURN server entry; kept but not used (everything is on loopback). */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }

        /** Builds an IceServer. */
        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    /** Connection settings; kept but not used (everything is on loopback). */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** Frame channel numbers: bit 30 = created by the sending side, bit 29 = negotiated (id agreed by the app). */
    private static final int SENDER_CREATED = 1 << 30;
    private static final int NEGOTIATED = 1 << 29;
    private static final int ID_MASK = NEGOTIATED - 1;
    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final SecureRandom RANDOM = new SecureRandom();

    private final Observer observer;
    private final String name;
    private final ExecutorService events;
    private final String sessionId;
    private volatile SignalingState signalingState = SignalingState.STABLE;
    private volatile boolean closed;
    /** Set on the event thread; read by addIceCandidate on the caller's thread. */
    private volatile boolean remoteDescriptionMissing = true;
    /** The link to the peer; set on the event thread, read by DataChannel.send on any thread. */
    volatile LoopbackLink link;

    // Touched only on the event thread.
    private IceConnectionState iceState = IceConnectionState.NEW;
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private SessionDescription stableLocal;
    private SessionDescription stableRemote;
    private String remoteSessionId;
    private boolean lastOfferRemote;
    /** Null until the first offer/answer exchange completes; then whether this side dials. */
    private Boolean dialer;
    private int version;
    private ServerSocket server;
    private final List<String[]> candidates = new ArrayList<>();
    private boolean dialing;
    private final List<LoopbackLink.Frame> heldFrames = new ArrayList<>();
    private final Map<String, RtpTransceiver> remoteTracks = new LinkedHashMap<>();

    private final AtomicInteger nextChannelId = new AtomicInteger();
    private final Map<Integer, DataChannel> ownChannels = new ConcurrentHashMap<>();
    private final Map<Integer, DataChannel> peerChannels = new ConcurrentHashMap<>();
    private final Map<Integer, DataChannel> negotiatedChannels = new ConcurrentHashMap<>();
    private final List<RtpSender> senders = new CopyOnWriteArrayList<>();

    PeerConnection(Observer observer) {
        this.observer = observer;
        this.name = "webrtc-pc-" + COUNT.incrementAndGet();
        this.sessionId = Long.toString(RANDOM.nextLong() & Long.MAX_VALUE);
        // one event thread at a time (callbacks stay in order); it ends when idle for a while
        this.events = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), task -> {
            Thread thread = new Thread(task, name + "-events");
            thread.setDaemon(true);
            return thread;
        });
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        // Of Init only negotiated and id are read. The ordered flag is ignored, since every frame
        // rides one TCP link in order, whereas the real library can deliver unordered messages
        // over SCTP.
        boolean negotiated = init != null && init.negotiated;
        DataChannel.State initial = closed ? DataChannel.State.CLOSED : DataChannel.State.CONNECTING;
        DataChannel channel;
        if (negotiated) {
            channel = new DataChannel(this, label, (init.id & ID_MASK) | NEGOTIATED, true, initial);
            negotiatedChannels.put(init.id & ID_MASK, channel);
        } else {
            int id = nextChannelId.getAndIncrement();
            channel = new DataChannel(this, label, id | SENDER_CREATED, false, initial);
            ownChannels.put(id, channel);
        }
        post(() -> {
            if (iceState == IceConnectionState.CONNECTED) {
                openChannel(channel);
            }
        });
        return channel;
    }

    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, buildSdp()));
            }
        });
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        post(() -> {
            if (closed) {
                sdpObserver.onCreateFailure("PeerConnection is closed");
            } else if (signalingState != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onCreateFailure("createAnswer called without a remote offer (state " + signalingState + ")");
            } else {
                sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, buildSdp()));
            }
        });
    }

    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> applyLocal(sdpObserver, sdp));
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        post(() -> applyRemote(sdpObserver, sdp));
    }

    /** Adds the peer's candidate; returns false when closed, when no remote description is set yet, or when unreadable. */
    public boolean addIceCandidate(IceCandidate candidate) {
        String[] target = parseCandidate(candidate.sdp);
        if (closed || target == null || remoteDescriptionMissing) {
            return false;
        }
        post(() -> {
            candidates.add(target);
            maybeDial();
        });
        return true;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        RtpSender sender = new RtpSender(track, streamIds);
        senders.add(sender);
        post(observer::onRenegotiationNeeded);
        return sender;
    }

    public boolean removeTrack(RtpSender sender) {
        boolean removed = senders.remove(sender);
        if (removed) {
            post(observer::onRenegotiationNeeded);
        }
        return removed;
    }

    /** Delivers a report; there is no media, so it has no entries. */
    public void getStats(RTCStatsCollectorCallback callback) {
        post(() -> {
            // One "media-source" entry per local audio track, with its microphone level.
            Map<String, RTCStats> stats = new LinkedHashMap<>();
            // The real library's report also has transport, candidate and RTP entries. This one
            // holds only media-source entries keyed "source-" plus the track id, and each level()
            // call may block the event thread while it reads the microphone.
            for (RtpSender sender : senders) {
                if (sender.track instanceof AudioTrack && ((AudioTrack) sender.track).source != null) {
                    stats.put("source-" + sender.track.id, new RTCStats("media-source",
                            Collections.singletonMap("audioLevel", ((AudioTrack) sender.track).source.level())));
                }
            }
            callback.onStatsDelivered(new RTCStatsReport(stats));
        });
    }

    public SignalingState signalingState() {
        return signalingState;
    }

    public void close() {
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        signalingState = SignalingState.CLOSED;
        LoopbackLink current = link;
        link = null;
        if (current != null) {
            current.close();
        }
        post(() -> {
            LoopbackLink late = link;
            link = null;
            if (late != null) {
                late.close();
            }
            closeServer();
            closeAllChannels();
            iceState = IceConnectionState.CLOSED;
            observer.onSignalingChange(SignalingState.CLOSED);
            observer.onIceConnectionChange(IceConnectionState.CLOSED);
            observer.onConnectionChange(PeerConnectionState.CLOSED);
        });
    }

    public void dispose() {
        close();
        events.shutdown();
    }

    // ---------------------------------------------------------------- event thread

    void post(Runnable task) {
        try {
            events.execute(() -> {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    System.err.println(name + ": callback failed: " + e);
                    e.printStackTrace();
                }
            });
        } catch (RejectedExecutionException disposed) {
            // disposed: events after dispose() are dropped
        }
    }

    private String buildSdp() {
        StringBuilder sdp = new StringBuilder();
        sdp.append("v=0\r\n")
                .append("o=- ").append(sessionId).append(' ').append(++version).append(" IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n")
                .append("t=0 0\r\n")
                .append("m=application 9 TCP/LOOPBACK webrtc-datachannel\r\n")
                .append("c=IN IP4 127.0.0.1\r\n")
                .append("a=mid:0\r\n");
        for (RtpSender sender : senders) {
            MediaStreamTrack track = sender.track;
            if (track != null) {
                List<String> streams = sender.streamIds;
                sdp.append("a=track:").append(track.kind).append(' ').append(track.id).append(' ')
                        .append(streams == null || streams.isEmpty() ? "-" : String.join(",", streams)).append("\r\n");
            }
        }
        return sdp.toString();
    }

    private static String sessionIdOf(String sdp) {
        if (sdp == null) {
            return null;
        }
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("o=")) {
                String[] fields = line.substring(2).trim().split("\\s+");
                return fields.length >= 2 ? fields[1] : null;
            }
        }
        return null;
    }

    /** Returns {host, port, sessionId} of a candidate line of this replacement, or null. */
    private static String[] parseCandidate(String sdp) {
        if (sdp == null) {
            return null;
        }
        List<String> fields = Arrays.asList(sdp.trim().split("\\s+"));
        int typ = fields.indexOf("typ");
        int ufrag = fields.indexOf("ufrag");
        if (typ < 2 || ufrag < 0 || ufrag + 1 >= fields.size()) {
            return null;
        }
        return new String[] {fields.get(typ - 2), fields.get(typ - 1), fields.get(ufrag + 1)};
    }

    private void applyLocal(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState state = signalingState;
        SignalingState next;
        if (closed) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        if (sdp.type == SessionDescription.Type.ROLLBACK) {
            if (state != SignalingState.HAVE_LOCAL_OFFER && state != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onSetFailure("Nothing to roll back in state " + state);
                return;
            }
            localDescription = stableLocal;
            remoteDescription = stableRemote;
            remoteDescriptionMissing = remoteDescription == null;
            next = SignalingState.STABLE;
        } else {
            if (sessionIdOf(sdp.description) == null) {
                sdpObserver.onSetFailure("Invalid SDP: no o= line");
                return;
            }
            if (sdp.type == SessionDescription.Type.OFFER) {
                if (state != SignalingState.STABLE && state != SignalingState.HAVE_LOCAL_OFFER) {
                    sdpObserver.onSetFailure("Called in wrong state: " + state);
                    return;
                }
                lastOfferRemote = false;
                next = SignalingState.HAVE_LOCAL_OFFER;
            } else {
                if (state != SignalingState.HAVE_REMOTE_OFFER) {
                    sdpObserver.onSetFailure("Called in wrong state: " + state);
                    return;
                }
                next = SignalingState.STABLE;
            }
            localDescription = sdp;
            if (next == SignalingState.STABLE) {
                exchangeComplete();
            }
        }
        changeSignaling(next);
        sdpObserver.onSetSuccess();
        if (sdp.type != SessionDescription.Type.ROLLBACK) {
            startGathering();
        }
        maybeDial();
        maybeConnected();
    }

    private void applyRemote(SdpObserver sdpObserver, SessionDescription sdp) {
        SignalingState state = signalingState;
        SignalingState next;
        if (closed) {
            sdpObserver.onSetFailure("PeerConnection is closed");
            return;
        }
        if (sdp.type == SessionDescription.Type.ROLLBACK) {
            if (state != SignalingState.HAVE_REMOTE_OFFER) {
                sdpObserver.onSetFailure("Nothing to roll back in state " + state);
                return;
            }
            remoteDescription = stableRemote;
            remoteDescriptionMissing = remoteDescription == null;
            next = SignalingState.STABLE;
        } else {
            String peerSession = sessionIdOf(sdp.description);
            if (peerSession == null) {
                sdpObserver.onSetFailure("Invalid SDP: no o= line");
                return;
            }
            if (sdp.type == SessionDescription.Type.OFFER) {
                if (state != SignalingState.STABLE && state != SignalingState.HAVE_REMOTE_OFFER) {
                    sdpObserver.onSetFailure("Called in wrong state: " + state);
                    return;
                }
                lastOfferRemote = true;
                next = SignalingState.HAVE_REMOTE_OFFER;
            } else {
                if (state != SignalingState.HAVE_LOCAL_OFFER) {
                    sdpObserver.onSetFailure("Called in wrong state: " + state);
                    return;
                }
                next = SignalingState.STABLE;
            }
            remoteDescription = sdp;
            remoteSessionId = peerSession;
            remoteDescriptionMissing = false;
            if (next == SignalingState.STABLE) {
                exchangeComplete();
            }
        }
        changeSignaling(next);
        if (sdp.type != SessionDescription.Type.ROLLBACK) {
            applyRemoteTracks(sdp.description);
        }
        sdpObserver.onSetSuccess();
        maybeDial();
        maybeConnected();
    }

    private void exchangeComplete() {
        stableLocal = localDescription;
        stableRemote = remoteDescription;
        if (dialer == null) {
            dialer = lastOfferRemote;
        }
    }

    private void changeSignaling(SignalingState next) {
        if (signalingState != next) {
            signalingState = next;
            observer.onSignalingChange(next);
        }
    }

    /** Reports remote tracks that the remote SDP adds (onTrack, onAddTrack) or drops (onRemoveTrack). */
    private void applyRemoteTracks(String sdp) {
        Map<String, String[]> listed = new LinkedHashMap<>();
        for (String line : sdp.split("\r?\n")) {
            if (line.startsWith("a=track:")) {
                String[] fields = line.substring("a=track:".length()).trim().split("\\s+");
                if (fields.length >= 2) {
                    listed.put(fields[1], fields);
                }
            }
        }
        for (Map.Entry<String, String[]> entry : listed.entrySet()) {
            if (remoteTracks.containsKey(entry.getKey())) {
                continue;
            }
            String[] fields = entry.getValue();
            String kind = fields[0];
            MediaStreamTrack track = "video".equals(kind) ? new VideoTrack(fields[1]) : new AudioTrack(fields[1], null);
            boolean sending = senders.stream().anyMatch(s -> s.track != null && kind.equals(s.track.kind));
            RtpReceiver receiver = new RtpReceiver(track);
            RtpTransceiver transceiver = new RtpTransceiver(receiver, sending
                    ? RtpTransceiver.RtpTransceiverDirection.SEND_RECV : RtpTransceiver.RtpTransceiverDirection.RECV_ONLY);
            List<MediaStream> streams = new ArrayList<>();
            if (fields.length >= 3 && !"-".equals(fields[2])) {
                for (String streamId : fields[2].split(",")) {
                    streams.add(new MediaStream(streamId));
                }
            }
            remoteTracks.put(entry.getKey(), transceiver);
            // onTrack fires here whatever sdpSemantics is set to, while the real library calls it
            // only under Unified Plan.
            observer.onTrack(transceiver);
            observer.onAddTrack(receiver, streams.toArray(new MediaStream[0]));
        }
        for (String trackId : new ArrayList<>(remoteTracks.keySet())) {
            if (!listed.containsKey(trackId)) {
                observer.onRemoveTrack(remoteTracks.remove(trackId).getReceiver());
            }
        }
    }

    /** Opens the loopback listening socket once and reports its one candidate. */
    private void startGathering() {
        if (server != null || closed) {
            return;
        }
        observer.onIceGatheringChange(IceGatheringState.GATHERING);
        try {
            server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress());
            ServerSocket listening = server;
            Thread acceptor = new Thread(() -> acceptLoop(listening), name + "-accept");
            acceptor.setDaemon(true);
            acceptor.start();
            observer.onIceCandidate(new IceCandidate("0", 0, "candidate:1 1 tcp 2122260223 127.0.0.1 "
                    + listening.getLocalPort() + " typ host tcptype passive ufrag " + sessionId));
        } catch (IOException e) {
            System.err.println(name + ": cannot listen on loopback: " + e);
        }
        observer.onIceGatheringChange(IceGatheringState.COMPLETE);
    }

    /** Accept thread: takes connections whose HELLO names this session. */
    private void acceptLoop(ServerSocket listening) {
        while (!listening.isClosed()) {
            Socket socket;
            try {
                socket = listening.accept();
            } catch (IOException closedServer) {
                return;
            }
            try {
                LoopbackLink incoming = new LoopbackLink(socket);
                String[] ids = incoming.readHello(10_000);
                if (ids == null || !sessionId.equals(ids[1])) {
                    incoming.close();
                    continue;
                }
                incoming.peerSessionId = ids[0];
                post(() -> attach(incoming));
            } catch (IOException e) {
                try {
                    socket.close();
                } catch (IOException ignored) {
                    // nothing more to do
                }
            }
        }
    }

    /** The answering side dials the first reachable candidate of the remote session (on its own thread). */
    private void maybeDial() {
        if (closed || !Boolean.TRUE.equals(dialer) || link != null || dialing || candidates.isEmpty()) {
            return;
        }
        List<String[]> targets = new ArrayList<>();
        for (String[] target : candidates) {
            if (target[2].equals(remoteSessionId)) {
                targets.add(target);
            }
        }
        candidates.clear();
        if (targets.isEmpty()) {
            return;
        }
        dialing = true;
        Thread dial = new Thread(() -> {
            for (String[] target : targets) {
                Socket socket = new Socket();
                try {
                    socket.connect(new InetSocketAddress(target[0], Integer.parseInt(target[1])), 5_000);
                    LoopbackLink outgoing = new LoopbackLink(socket);
                    outgoing.sendHello(sessionId, target[2]);
                    outgoing.peerSessionId = target[2];
                    post(() -> {
                        dialing = false;
                        attach(outgoing);
                    });
                    return;
                } catch (IOException | NumberFormatException e) {
                    try {
                        socket.close();
                    } catch (IOException ignored) {
                        // nothing more to do
                    }
                }
            }
            post(() -> {
                dialing = false;
                if (candidates.isEmpty() && link == null && !closed) {
                    iceState = IceConnectionState.FAILED;
                    observer.onIceConnectionChange(IceConnectionState.FAILED);
                    observer.onConnectionChange(PeerConnectionState.FAILED);
                } else {
                    maybeDial();
                }
            });
        }, name + "-dial");
        dial.setDaemon(true);
        dial.start();
    }

    private void attach(LoopbackLink candidateLink) {
        if (closed || link != null) {
            candidateLink.close();
            return;
        }
        link = candidateLink;
        candidateLink.startReader(name + "-read",
                frame -> post(() -> onFrame(candidateLink, frame)),
                () -> post(() -> onLinkEnded(candidateLink)));
        maybeConnected();
    }

    /** Goes CONNECTED once the link is up and the first offer/answer exchange is complete. */
    private void maybeConnected() {
        LoopbackLink current = link;
        if (closed || current == null || dialer == null || iceState == IceConnectionState.CONNECTED) {
            return;
        }
        if (!current.peerSessionId.equals(remoteSessionId)) {
            // a connection from another session than the one described by the remote SDP
            link = null;
            current.close();
            return;
        }
        closeServer();
        // CHECKING is reported only here, just before CONNECTED once the link is up. The real
        // library reports it when connectivity checks begin, and can stay in it for some time.
        observer.onIceConnectionChange(IceConnectionState.CHECKING);
        observer.onConnectionChange(PeerConnectionState.CONNECTING);
        iceState = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(IceConnectionState.CONNECTED);
        observer.onConnectionChange(PeerConnectionState.CONNECTED);
        for (DataChannel channel : ownChannels.values()) {
            openChannel(channel);
        }
        for (DataChannel channel : negotiatedChannels.values()) {
            openChannel(channel);
        }
        List<LoopbackLink.Frame> held = new ArrayList<>(heldFrames);
        heldFrames.clear();
        for (LoopbackLink.Frame frame : held) {
            onFrame(current, frame);
        }
    }

    private void openChannel(DataChannel channel) {
        LoopbackLink current = link;
        if (channel.state() != DataChannel.State.CONNECTING || current == null) {
            return;
        }
        if (!channel.negotiated) {
            try {
                current.send(LoopbackLink.OPEN, channel.wireId, channel.label().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                return;
            }
        }
        channel.changeState(DataChannel.State.OPEN);
    }

    private void onFrame(LoopbackLink from, LoopbackLink.Frame frame) {
        if (from != link || closed) {
            return;
        }
        if (iceState != IceConnectionState.CONNECTED) {
            heldFrames.add(frame);
            return;
        }
        int id = frame.channel & ID_MASK;
        if (frame.type == LoopbackLink.OPEN) {
            DataChannel channel = new DataChannel(this, new String(frame.payload, StandardCharsets.UTF_8), id, false,
                    DataChannel.State.OPEN);
            peerChannels.put(id, channel);
            observer.onDataChannel(channel);
            return;
        }
        DataChannel channel;
        if ((frame.channel & NEGOTIATED) != 0) {
            channel = negotiatedChannels.get(id);
        } else if ((frame.channel & SENDER_CREATED) != 0) {
            channel = peerChannels.get(id);
        } else {
            channel = ownChannels.get(id);
        }
        if (channel == null) {
            return;
        }
        if (frame.type == LoopbackLink.CLOSE) {
            channel.changeState(DataChannel.State.CLOSED);
        } else if ((frame.type == LoopbackLink.TEXT || frame.type == LoopbackLink.BINARY)
                && channel.state() == DataChannel.State.OPEN) {
            channel.receive(new DataChannel.Buffer(ByteBuffer.wrap(frame.payload), frame.type == LoopbackLink.BINARY));
        }
    }

    private void onLinkEnded(LoopbackLink ended) {
        if (ended != link || closed) {
            return;
        }
        link = null;
        heldFrames.clear();
        if (iceState != IceConnectionState.CONNECTED) {
            return;
        }
        closeAllChannels();
        iceState = IceConnectionState.FAILED;
        // Both states are reported at once here. In the real library ICE can go back from
        // DISCONNECTED to CONNECTED, and it reports FAILED only after a timeout.
        observer.onIceConnectionChange(IceConnectionState.DISCONNECTED);
        observer.onConnectionChange(PeerConnectionState.DISCONNECTED);
        observer.onIceConnectionChange(IceConnectionState.FAILED);
        observer.onConnectionChange(PeerConnectionState.FAILED);
    }

    private void closeAllChannels() {
        List<DataChannel> all = new ArrayList<>(ownChannels.values());
        all.addAll(peerChannels.values());
        all.addAll(negotiatedChannels.values());
        for (DataChannel channel : all) {
            channel.changeState(DataChannel.State.CLOSED);
        }
    }

    private void closeServer() {
        if (server != null) {
            try {
                server.close();
            } catch (IOException ignored) {
                // already closed
            }
        }
    }
}
