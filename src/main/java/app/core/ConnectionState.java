package app.core;

/** A peer session's link state, as PeerInfo, the peer observers and the stale-peer sweep read it. */
public enum ConnectionState {
    CONNECTING,
    DIRECT_P2P,
    DISCONNECTED
}
