/*
 * Immutable value holding one conversation thread: its key, the friend's callsign and username,
 * its messages and vault files, an unread count and the last activity time in milliseconds.
 * Instances are replaced rather than changed, through copy. equals, hashCode and toString cover
 * the same seven fields in declaration order.
 */
package app.core;

import com.nordeza.app.comms.CommsMessage;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CommsThread {
    public final String threadKey;
    public final String friendCallsign;
    public final String friendUsername;
    public final List<CommsMessage> messages;
    public final List<CommsVaultFile> files;
    public final int unreadCount;
    public final long lastActivityMs;

    /**
     * Starts a thread with no messages or files, zero unread and a last activity time of 0.
     */
    public CommsThread(String threadKey, String friendCallsign, String friendUsername) {
        this(threadKey, friendCallsign, friendUsername, EmptyList.INSTANCE, EmptyList.INSTANCE, 0, 0L);
    }

    /**
     * Every reference argument is null-checked, so a missing list must be replaced by an empty one
     * before construction; the lists are stored exactly as passed.
     */
    public CommsThread(String threadKey, String friendCallsign, String friendUsername, List<CommsMessage> messages, List<CommsVaultFile> files, int unreadCount, long lastActivityMs) {
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(friendCallsign, "friendCallsign");
        Intrinsics.checkNotNullParameter(friendUsername, "friendUsername");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(files, "files");
        this.threadKey= threadKey;
        this.friendCallsign= friendCallsign;
        this.friendUsername= friendUsername;
        this.messages= messages;
        this.files= files;
        this.unreadCount= unreadCount;
        this.lastActivityMs= lastActivityMs;
    }

    // Each set bit of mask keeps the matching value of the given thread.
    public static CommsThread copy(CommsThread commsThread, String friendCallsign, String friendUsername, List messages, List files, int unreadCount, long lastActivityMs, int mask) {
        // Worked example: mask 86 (2+4+16+64) keeps callsign, username, files and lastActivityMs
        // from the given thread, while messages and unreadCount come from the arguments. threadKey
        // is taken from the given thread whatever the mask.
        if ((mask & 2) != 0) {
            friendCallsign= commsThread.friendCallsign;
        }

        if ((mask & 4) != 0) {
            friendUsername= commsThread.friendUsername;
        }

        if ((mask & 8) != 0) {
            messages= commsThread.messages;
        }

        if ((mask & 16) != 0) {
            files= commsThread.files;
        }

        if ((mask & 32) != 0) {
            unreadCount= commsThread.unreadCount;
        }

        if ((mask & 64) != 0) {
            lastActivityMs= commsThread.lastActivityMs;
        }
        String threadKey = commsThread.threadKey;
        // The values chosen above are null-checked here, so a null argument whose mask bit is
        // clear fails before construction.
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(friendCallsign, "friendCallsign");
        Intrinsics.checkNotNullParameter(friendUsername, "friendUsername");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(files, "files");
        return new CommsThread(threadKey, friendCallsign, friendUsername, messages, files, unreadCount, lastActivityMs);
    }


    public final List getMessages() {
        return this.messages;
    }

    @Override
    public final boolean equals(Object object) {
        // Compares the seven fields in declaration order and returns at the first difference;
        // lists compare through their own equals, so two threads with equal list contents are
        // equal.
        if (this == object) {
            return true;
        }
        if (!(object instanceof CommsThread)) {
            return false;
        }
        CommsThread other = (CommsThread) object;
        if (!Intrinsics.areEqual(this.threadKey, other.threadKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendCallsign, other.friendCallsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.friendUsername, other.friendUsername)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messages, other.messages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.files, other.files)) {
            return false;
        }
        if (this.unreadCount != other.unreadCount) {
            return false;
        }
        return this.lastActivityMs == other.lastActivityMs;
    }

    @Override
    public final int hashCode() {
        // Folds in the same seven fields that equals compares, starting from threadKey times 31
        // and mixing each later field with factor 31.
        int result = this.threadKey.hashCode() * 31;
        result = HashCombiner.combineString(this.friendCallsign, result, 31);
        result = HashCombiner.combineString(this.friendUsername, result, 31);
        result = (this.messages.hashCode() + result) * 31;
        result = (this.files.hashCode() + result) * 31;
        result = HashCombiner.combineInt(this.unreadCount, result, 31);
        return Long.hashCode(this.lastActivityMs) + result;
    }

    @Override
    public final String toString() {
        // Produces text such as CommsThread(threadKey=k, friendCallsign=c, ..., lastActivityMs=0),
        // listing every field in declaration order.
        StringBuilder builder = new StringBuilder();
        builder.append("CommsThread(threadKey=");
        builder.append(this.threadKey);
        builder.append(", friendCallsign=");
        builder.append(this.friendCallsign);
        builder.append(", friendUsername=");
        builder.append(this.friendUsername);
        builder.append(", messages=");
        builder.append((Object) this.messages);
        builder.append(", files=");
        builder.append((Object) this.files);
        builder.append(", unreadCount=");
        builder.append(this.unreadCount);
        builder.append(", lastActivityMs=");
        builder.append(this.lastActivityMs);
        builder.append(")");
        return builder.toString();
    }
}
