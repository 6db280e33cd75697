package app.core;

import java.util.HashSet;

/**
 * Holds two key sets for owner. Both start empty, and HashSet is not synchronized.
 */
public final class SessionRegistry {
    public final HashSet activeKeys= new HashSet();
    public final HashSet pendingKeys= new HashSet();

    public final Owner owner;

    public SessionRegistry(Owner owner) {
        this.owner = owner;
    }
}
