/*
 * Holds one immutable signaling message: its type, sender, optional recipient, session-description
 * and candidate data, transmit flag, chat text, timestamp and reply details. The message can be
 * turned into a compact JSON string whose keys are short codes. Equality, hashing and the string
 * form all cover every field in declaration order, so two messages match only when all fifteen
 * values agree, timestamp included. A second constructor lets callers leave out trailing values by
 * marking them in a bit mask.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.nordeza.app.signaling.SignalType;


import org.json.JSONException;
import org.json.JSONObject;

public final class SignalMessage {
    /**
     * Serialized as the constant's name under key "t"; equals compares it by identity.
     */
    public final SignalType type;
    public final String fromId;
    public final String fromCallsign;
    public final String toId;
    public final String sdp;
    public final String candidate;
    public final String sdpMid;
    public final Integer sdpMLineIndex;
    public final Boolean isTransmitting;
    public final String text;
    /**
     * When defaulted through the mask, it is the current time in milliseconds since the epoch.
     */
    public final long timestamp;
    public final String msgId;
    public final String replyToId;
    public final String replyToCallsign;
    public final String replyToPreview;

    /**
     * Only type, fromId and fromCallsign are checked, and a null in any of them throws at once;
     * every other field may be null.
     */
    public SignalMessage(SignalType type, String fromId, String fromCallsign, String toId, String sdp, String candidate, String sdpMid, Integer sdpMLineIndex, Boolean isTransmitting, String text, long timestamp, String msgId, String replyToId, String replyToCallsign, String replyToPreview) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(fromId, "fromId");
        Intrinsics.checkNotNullParameter(fromCallsign, "fromCallsign");
        this.type = type;
        this.fromId = fromId;
        this.fromCallsign = fromCallsign;
        this.toId = toId;
        this.sdp = sdp;
        this.candidate = candidate;
        this.sdpMid = sdpMid;
        this.sdpMLineIndex = sdpMLineIndex;
        this.isTransmitting = isTransmitting;
        this.text = text;
        this.timestamp = timestamp;
        this.msgId = msgId;
        this.replyToId = replyToId;
        this.replyToCallsign = replyToCallsign;
        this.replyToPreview = replyToPreview;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public SignalMessage(SignalType type, String fromId, String fromCallsign, String toId, String sdp, String candidate, String sdpMid, Integer sdpMLineIndex, Boolean isTransmitting, String text, long timestamp, String msgId, String replyToId, String replyToCallsign, String replyToPreview, int defaultsMask) {
        // Bit 2^n stands for the argument at index n counted from zero, so bits 1, 2 and 4 (type,
        // fromId, fromCallsign) are never consulted and those values always pass through. For
        // example, a mask of 1536 (512 | 1024) sets text to null and stamps the current time, and
        // keeps every other argument as given.
        this(type, fromId, fromCallsign, (defaultsMask & 8) != 0 ? null : toId, (defaultsMask & 16) != 0 ? null : sdp, (defaultsMask & 32) != 0 ? null : candidate, (defaultsMask & 64) != 0 ? null : sdpMid, (defaultsMask & 128) != 0 ? null : sdpMLineIndex, (defaultsMask & 256) != 0 ? null : isTransmitting, (defaultsMask & 512) != 0 ? null : text, (defaultsMask & 1024) != 0 ? System.currentTimeMillis() : timestamp, (defaultsMask & 2048) != 0 ? null : msgId, (defaultsMask & 4096) != 0 ? null : replyToId, (defaultsMask & 8192) != 0 ? null : replyToCallsign, (defaultsMask & 16384) != 0 ? null : replyToPreview);
    }

    public final String getFromCallsign() {
        return this.fromCallsign;
    }

    public final String getFromId() {
        return this.fromId;
    }

    public final String toJson() {
        try {
            // With org.json, putting a null value removes the key, so null fields are left out of
            // the output rather than written as JSON null; "ts" is a primitive long and is always
            // present.
            String string = new JSONObject().put("t", this.type.name()).put("from", this.fromId).put("cs", this.fromCallsign).put("to", this.toId).put("sdp", this.sdp).put("cand", this.candidate).put("mid", this.sdpMid).put("mline", this.sdpMLineIndex).put("tx", this.isTransmitting).put("msg", this.text).put("id", this.msgId).put("rid", this.replyToId).put("rcs", this.replyToCallsign).put("rtxt", this.replyToPreview).put("ts", this.timestamp).toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            return string;
        } catch (JSONException e) {
            // Passes the checked JSONException on unwrapped; the throw keyword only shows the
            // compiler that this path never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * Both messages' timestamps must be equal, so two otherwise identical messages built with the
     * defaulted timestamp in different milliseconds compare unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignalMessage)) {
            return false;
        }
        SignalMessage signalMessage = (SignalMessage) obj;
        // Identity comparison is enough here because the type value is an enum constant.
        if (this.type != signalMessage.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromId, signalMessage.fromId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromCallsign, signalMessage.fromCallsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toId, signalMessage.toId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdp, signalMessage.sdp)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.candidate, signalMessage.candidate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdpMid, signalMessage.sdpMid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sdpMLineIndex, signalMessage.sdpMLineIndex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isTransmitting, signalMessage.isTransmitting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, signalMessage.text)) {
            return false;
        }
        if (this.timestamp != signalMessage.timestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.msgId, signalMessage.msgId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToId, signalMessage.replyToId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToCallsign, signalMessage.replyToCallsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.replyToPreview, signalMessage.replyToPreview)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash by folding the fields in the same order equals checks them and
        // multiplying by 31 between steps, so equal messages always hash alike.
        int strm = HashCombiner.strm(this.fromCallsign, HashCombiner.strm(this.fromId, this.type.hashCode() * 31, 31), 31);
        String str = this.toId;
        // A null optional field adds 0 before the next multiply, so leaving a field unset still
        // changes the hash only through its position in the chain.
        int hashCode = (strm + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sdp;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.candidate;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sdpMid;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        Integer num = this.sdpMLineIndex;
        int hashCode5 = (hashCode4 + (num == null ? 0 : num.hashCode())) * 31;
        Boolean bool = this.isTransmitting;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        String str5 = this.text;
        // The timestamp is folded in between text and msgId, keeping the field order that equals
        // uses.
        int lng = HashCombiner.lng(this.timestamp, (hashCode6 + (str5 == null ? 0 : str5.hashCode())) * 31, 31);
        String str6 = this.msgId;
        int hashCode7 = (lng + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.replyToId;
        int hashCode8 = (hashCode7 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.replyToCallsign;
        int hashCode9 = (hashCode8 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.replyToPreview;
        // The last field is added without a trailing multiply by 31.
        return hashCode9 + (str9 != null ? str9.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in declaration order; nulls appear as the word null.
        StringBuilder sb = new StringBuilder("SignalMessage(type=");
        sb.append(this.type);
        sb.append(", fromId=");
        sb.append(this.fromId);
        sb.append(", fromCallsign=");
        sb.append(this.fromCallsign);
        sb.append(", toId=");
        sb.append(this.toId);
        sb.append(", sdp=");
        sb.append(this.sdp);
        sb.append(", candidate=");
        sb.append(this.candidate);
        sb.append(", sdpMid=");
        sb.append(this.sdpMid);
        sb.append(", sdpMLineIndex=");
        sb.append(this.sdpMLineIndex);
        sb.append(", isTransmitting=");
        sb.append(this.isTransmitting);
        sb.append(", text=");
        sb.append(this.text);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", msgId=");
        sb.append(this.msgId);
        sb.append(", replyToId=");
        sb.append(this.replyToId);
        sb.append(", replyToCallsign=");
        sb.append(this.replyToCallsign);
        sb.append(", replyToPreview=");
        return DrawUtils.i(sb, this.replyToPreview, ")");
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because generic casts are erased, the cast to T checks nothing at run time and the
        // original throwable propagates as is. The RuntimeException return type only lets callers
        // write throw in front of the call.
        throw (T) thrown;
    }
}
