/*
 * Immutable value for one friend row: a thread key, a callsign, display and user names,
 * favorite/online/current-friend flags, and an optional thread and contact. equals, hashCode and
 * toString each cover all nine fields in the same order. Two entries are therefore equal exactly
 * when every field matches, and equal entries hash the same. The constructor rejects null for the
 * four strings; thread and contact may be null.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import app.core.Uz;

public final class FriendEntry2 {
    public final String callsign;
    public final SavedContact contact;
    public final String displayName;
    public final boolean isCurrentFriend;
    public final boolean isFavorite;
    public final boolean isOnlineNow;
    public final CommsThread thread;
    public final String threadKey;
    public final String username;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FriendEntry2)) {
            return false;
        }
        FriendEntry2 friendEntry22 = (FriendEntry2) other;
        // Fields are compared in declaration order of the constructor, threadKey first; the first
        // mismatch returns false.
        if (!Intrinsics.areEqual(this.threadKey, friendEntry22.threadKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.callsign, friendEntry22.callsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, friendEntry22.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, friendEntry22.username)) {
            return false;
        }
        if (this.isFavorite != friendEntry22.isFavorite) {
            return false;
        }
        if (this.isOnlineNow != friendEntry22.isOnlineNow) {
            return false;
        }
        if (this.isCurrentFriend != friendEntry22.isCurrentFriend) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thread, friendEntry22.thread)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contact, friendEntry22.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from threadKey times 31, then each later field is folded in with
        // multiplier 31 through HashCombiner in the same order equals uses.
        int threadKeyHash = this.threadKey.hashCode() * 31;
        int callsignHash = HashCombiner.mixString(this.callsign, threadKeyHash, 31);
        int displayNameHash = HashCombiner.mixString(this.displayName, callsignHash, 31);
        int flagsHash = HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixBoolean(HashCombiner.mixString(this.username, displayNameHash, 31), 31, this.isFavorite), 31, this.isOnlineNow), 31, this.isCurrentFriend);
        CommsThread commsThread = this.thread;
        // A null thread or contact contributes 0. The contact is added last without a further
        // multiply.
        int threadHash = (flagsHash + (commsThread == null ? 0 : commsThread.hashCode())) * 31;
        SavedContact savedContact = this.contact;
        return threadHash + (savedContact != null ? savedContact.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String str = this.threadKey;
        String str2 = this.callsign;
        String str3 = this.displayName;
        String str4 = this.username;
        boolean z = this.isFavorite;
        boolean z2 = this.isOnlineNow;
        boolean z3 = this.isCurrentFriend;
        CommsThread commsThread = this.thread;
        SavedContact savedContact = this.contact;
        // The output is labelled CommsFriendEntry and prints thread and contact through their own
        // toString, which shows null as "null".
        return "CommsFriendEntry(threadKey=" + str + ", callsign=" + str2 + ", displayName=" + str3 + ", username=" + str4 + ", isFavorite=" + z + ", isOnlineNow=" + z2 + ", isCurrentFriend=" + z3 + ", thread=" + commsThread + ", contact=" + savedContact + ")";
    }

    /**
     * The three booleans map in order to isFavorite, isOnlineNow and isCurrentFriend.
     * checkNotNullParameter throws NullPointerException naming the parameter when a string is
     * null.
     */
    public FriendEntry2(String threadKey, String callsign, String displayName, String username, boolean z, boolean z2, boolean z3, CommsThread commsThread, SavedContact savedContact) {
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(username, "username");
        this.threadKey = threadKey;
        this.callsign = callsign;
        this.displayName = displayName;
        this.username = username;
        this.isFavorite = z;
        this.isOnlineNow = z2;
        this.isCurrentFriend = z3;
        this.thread = commsThread;
        this.contact = savedContact;
    }

    public final String getUsername() {
        return this.username;
    }

    public final boolean isOnlineNow() {
        return this.isOnlineNow;
    }

    public final CommsThread getThread() {
        return this.thread;
    }

    public final SavedContact getContact() {
        return this.contact;
    }
}
