package app.core;

import java.util.Comparator;
import java.util.Locale;

/**
 * thenBy on the comms friend list: the previous comparator decides first, ties go to the key chosen by id:
 * 3 = online before offline, 4 = latest thread activity first, 2 = display name (case-insensitive).
 */
public final class ChainedComparator implements Comparator<Object> {
    public final int id;
    public final Comparator<Object> previous;

    public ChainedComparator(int id, Comparator<Object> previous) {
        this.id = id;
        this.previous = previous;
    }

    @Override
    public int compare(Object a, Object b) {
        int first = previous.compare(a, b);
        if (first != 0) {
            return first;
        }
        FriendEntry2 x = (FriendEntry2) a;
        FriendEntry2 y = (FriendEntry2) b;
        switch (id) {
            case 3:
                return Boolean.compare(y.isOnlineNow, x.isOnlineNow);
            case 4:
                return Long.compare(lastActivity(y), lastActivity(x));
            default:
                return name(x).compareTo(name(y));
        }
    }

    private static long lastActivity(FriendEntry2 entry) {
        return entry.thread == null ? 0L : entry.thread.lastActivityMs;
    }

    private static String name(FriendEntry2 entry) {
        return entry.displayName == null ? "" : entry.displayName.toLowerCase(Locale.ROOT);
    }
}
