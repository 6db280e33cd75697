package app.core;

import java.util.Comparator;

/** The comms friend list's first sort key: favourites before the rest. */
public final class EntryComparator implements Comparator<Object> {
    public final int id;

    public EntryComparator(int id) {
        this.id = id;
    }

    @Override
    public int compare(Object a, Object b) {
        return Boolean.compare(((FriendEntry2) b).isFavorite, ((FriendEntry2) a).isFavorite);
    }
}
