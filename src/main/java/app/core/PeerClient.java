package app.core;

/** Listener of ContactStore: told when a save changed the saved contacts (ContactStore.listener). */
public interface PeerClient {
    void onPeersChanged();
}
