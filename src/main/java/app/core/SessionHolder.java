package app.core;

/**
 * kotlin.jvm.internal.Ref.ObjectRef for a mesh session: createPeerSession sets the session once its connection
 * exists, and the connection's PeerObserver reports to it.
 */
public final class SessionHolder {
    public NordeZaEngine.PeerSession session;
}
