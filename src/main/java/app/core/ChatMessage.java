/*
 * Immutable chat message value with sender, text, timestamp, ownership and privacy flags, optional
 * reply details and a reactions map. Equality, hashing and the string form all cover the same
 * eleven fields, and withReactions builds a copy that differs only in its reactions.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import app.core.Uz;

public final class ChatMessage {
    public final String id;
    public final String fromPeerId;
    public final String fromCallsign;
    public final String text;
    public final long timestamp;
    public final boolean isMine;
    public final boolean isPrivate;
    /**
     * The three reply fields are the only nullable ones; the constructor checks every other
     * reference field for null.
     */
    public final String replyToId;
    public final String replyToCallsign;
    public final String replyToPreview;
    /**
     * Stored as the map object passed in, so later changes a caller makes to that map show through
     * this message.
     */
    public final Map reactions;

    /**
     * Throws NullPointerException with the parameter name if id, fromPeerId, fromCallsign, text or
     * reactions is null; the reply fields are accepted as null.
     */
    public ChatMessage(String str, String str2, String str3, String str4, long j, boolean z, boolean z2, String str5, String str6, String str7, Map map) {
        Intrinsics.checkNotNullParameter(str, "id");
        Intrinsics.checkNotNullParameter(str2, "fromPeerId");
        Intrinsics.checkNotNullParameter(str3, "fromCallsign");
        Intrinsics.checkNotNullParameter(str4, "text");
        Intrinsics.checkNotNullParameter(map, "reactions");
        this.id = str;
        this.fromPeerId = str2;
        this.fromCallsign = str3;
        this.text = str4;
        this.timestamp = j;
        this.isMine = z;
        this.isPrivate = z2;
        this.replyToId = str5;
        this.replyToCallsign = str6;
        this.replyToPreview = str7;
        this.reactions = map;
    }

    /**
     * Same as the full constructor with reactions defaulted to EmptyMapHolder.INSTANCE.
     */
    public ChatMessage(String str, String str2, String str3, String str4, long j, boolean z, boolean z2, String str5, String str6, String str7) {
        this(str, str2, str3, str4, j, z, z2, str5, str6, str7, EmptyMapHolder.INSTANCE);
    }

    // Copy of the message with only the reactions replaced
    public static ChatMessage withReactions(ChatMessage chatMessage, Map map) {
        String str = chatMessage.id;
        // These re-checks read fields already checked by the constructor, so for a normally built
        // message only the map check can throw.
        Intrinsics.checkNotNullParameter(str, "id");
        String str2 = chatMessage.fromPeerId;
        Intrinsics.checkNotNullParameter(str2, "fromPeerId");
        String str3 = chatMessage.fromCallsign;
        Intrinsics.checkNotNullParameter(str3, "fromCallsign");
        String str4 = chatMessage.text;
        Intrinsics.checkNotNullParameter(str4, "text");
        Intrinsics.checkNotNullParameter(map, "reactions");
        return new ChatMessage(str, str2, str3, str4, chatMessage.timestamp, chatMessage.isMine, chatMessage.isPrivate, chatMessage.replyToId, chatMessage.replyToCallsign, chatMessage.replyToPreview, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChatMessage)) {
            return false;
        }
        ChatMessage chatMessage = (ChatMessage) obj;
        // Intrinsics.areEqual compares nulls safely, so two messages with null reply fields still
        // match.
        return Intrinsics.areEqual(this.id, chatMessage.id) && Intrinsics.areEqual(this.fromPeerId, chatMessage.fromPeerId) && Intrinsics.areEqual(this.fromCallsign, chatMessage.fromCallsign) && Intrinsics.areEqual(this.text, chatMessage.text) && this.timestamp == chatMessage.timestamp && this.isMine == chatMessage.isMine && this.isPrivate == chatMessage.isPrivate && Intrinsics.areEqual(this.replyToId, chatMessage.replyToId) && Intrinsics.areEqual(this.replyToCallsign, chatMessage.replyToCallsign) && Intrinsics.areEqual(this.replyToPreview, chatMessage.replyToPreview) && Intrinsics.areEqual(this.reactions, chatMessage.reactions);
    }

    @Override
    public final int hashCode() {
        // Mixes the same fields equals compares, keeping equal messages on equal hashes; the chain
        // then continues with the three nullable reply fields.
        int hash = Helpers.hashBool(Helpers.hashBool(Helpers.hashLong(this.timestamp, Helpers.hashString(this.text, Helpers.hashString(this.fromCallsign, Helpers.hashString(this.fromPeerId, this.id.hashCode() * 31, 31), 31), 31), 31), 31, this.isMine), 31, this.isPrivate);
        String str = this.replyToId;
        // A null reply field adds 0; with all three null the result is hash times 29791 plus
        // reactions.hashCode(), wrapping on int overflow.
        int i = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.replyToCallsign;
        int i2 = (i + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.replyToPreview;
        return this.reactions.hashCode() + ((i2 + (str3 != null ? str3.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and a null reply field appears as the text null.
        String str = this.id;
        String str2 = this.fromPeerId;
        String str3 = this.fromCallsign;
        String str4 = this.text;
        long j = this.timestamp;
        boolean z = this.isMine;
        boolean z2 = this.isPrivate;
        String str5 = this.replyToId;
        String str6 = this.replyToCallsign;
        String str7 = this.replyToPreview;
        Map map = this.reactions;
        StringBuilder sb = new StringBuilder("ChatMessage(id=");
        sb.append(str);
        sb.append(", fromPeerId=");
        sb.append(str2);
        sb.append(", fromCallsign=");
        sb.append(str3);
        sb.append(", text=");
        sb.append(str4);
        sb.append(", timestamp=");
        sb.append(j);
        sb.append(", isMine=");
        sb.append(z);
        sb.append(", isPrivate=");
        sb.append(z2);
        sb.append(", replyToId=");
        sb.append(str5);
        sb.append(", replyToCallsign=");
        sb.append(str6);
        sb.append(", replyToPreview=");
        sb.append(str7);
        sb.append(", reactions=");
        sb.append(map);
        sb.append(")");
        return sb.toString();
    }
}
