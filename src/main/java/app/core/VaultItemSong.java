package app.core;

/**
 * Photo target: a friend, sent as a comms file.
 */
public final class VaultItemSong extends VaultItem2 {
    public final String callsign;
    public final String username;

    public VaultItemSong(String callsign, String username) {
        this.callsign = callsign;
        this.username = username;
    }

    /** The banner text: the friend's callsign. */
    public String getLabel() {
        return callsign;
    }
}
