package app.core;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.webrtc.IceCandidate;

/**
 * Holds two key sets for owner. Both start empty, and HashSet is not synchronized.
 * The owner's comms P2P sessions are reached through it as the logout path does: the live map, the early ICE
 * and the active session, under lock.
 */
public final class SessionRegistry {
    public final HashSet activeKeys= new HashSet();
    public final HashSet pendingKeys= new HashSet();

    public final NordeZaEngine owner;
    public final Object lock = new Object();
    public final ConcurrentHashMap<String, NordeZaEngine.CommsP2PSession> sessions;
    public final ConcurrentHashMap<String, List<IceCandidate>> pendingSessions;
    public volatile NordeZaEngine.CommsP2PSession activeSession;

    public SessionRegistry(NordeZaEngine owner) {
        this.owner = owner;
        this.sessions = owner.getCommsP2pSessions();
        this.pendingSessions = owner.getEarlyCommsP2pIce();
    }

    /** Refreshes the peer list and status line from the live sessions. */
    public void publishState() {
        owner.updateStatus();
    }

    /** Marks a session closed so no callback of it touches the engine again. */
    public static void detach(NordeZaEngine.CommsP2PSession session) {
        session.disposed.set(true);
        session.openSignal.complete(false);
    }
}
