/*
 * Carries one signaling message between peers and converts it to and from JSON with short keys.
 * toJson always writes type, sender id, callsign and timestamp, and writes every other field only
 * when it is not null. fromJson reads the same keys back, so a key absent on the wire stays null
 * after parsing. Any parsing failure gives a null result instead of an exception.
 */
package com.nordeza.app.signaling

import org.json.JSONObject

data class SignalMessage(
    val type: SignalType,
    val fromId: String,
    val fromCallsign: String,
    val toId: String? = null,
    val sdp: String? = null,
    val candidate: String? = null,
    val sdpMid: String? = null,
    val sdpMLineIndex: Int? = null,
    val isTransmitting: Boolean? = null,
    val text: String? = null,
    val timestamp: Long = System.currentTimeMillis(),
    val msgId: String? = null,
    val replyToId: String? = null,
    val replyToCallsign: String? = null,
    val replyToPreview: String? = null
) {
    /** The form the mesh SDP observers build: sender and target under their own names. */
    constructor(type: SignalType, senderId: String, senderCallsign: String, targetPeerId: String?, sdp: String?) :
        this(type = type, fromId = senderId, fromCallsign = senderCallsign, toId = targetPeerId, sdp = sdp)

    /**
     * The type goes out as its enum constant name, which fromJson hands to SignalType.valueOf, so
     * the two sides must share the same constant names.
     */
    fun toJson(): String {
        return JSONObject().apply {
            put("t", type.name)
            put("from", fromId)
            put("cs", fromCallsign)
            // Leaving out null fields keeps the payload short, and fromJson's has/isNull checks
            // turn each missing key back into null.
            if (toId != null) put("to", toId)
            if (sdp != null) put("sdp", sdp)
            if (candidate != null) put("cand", candidate)
            if (sdpMid != null) put("mid", sdpMid)
            if (sdpMLineIndex != null) put("mline", sdpMLineIndex)
            if (isTransmitting != null) put("tx", isTransmitting)
            if (text != null) put("msg", text)
            if (msgId != null) put("id", msgId)
            if (replyToId != null) put("rid", replyToId)
            if (replyToCallsign != null) put("rcs", replyToCallsign)
            if (replyToPreview != null) put("rtxt", replyToPreview)
            // This is the time the object was built (the constructor default), not the time it was
            // serialized.
            put("ts", timestamp)
        }.toString()
    }

    companion object {
        /**
         * Returns null if the text is not a JSON object, if "t" or "from" is missing, or if "t"
         * names no SignalType constant, because each of these throws inside the try.
         */
        fun fromJson(raw: String): SignalMessage? {
            return try {
                val obj = JSONObject(raw)
                // A missing "cs" becomes "UNIT" and a missing "ts" becomes the receiver's current
                // time. The four id and reply keys also turn blank strings into null, so an empty
                // msgId written by toJson comes back as null.
                SignalMessage(
                    type = SignalType.valueOf(obj.getString("t")),
                    fromId = obj.getString("from"),
                    fromCallsign = obj.optString("cs", "UNIT"),
                    toId = if (obj.has("to") && !obj.isNull("to")) obj.getString("to") else null,
                    sdp = if (obj.has("sdp") && !obj.isNull("sdp")) obj.getString("sdp") else null,
                    candidate = if (obj.has("cand") && !obj.isNull("cand")) obj.getString("cand") else null,
                    sdpMid = if (obj.has("mid") && !obj.isNull("mid")) obj.getString("mid") else null,
                    sdpMLineIndex = if (obj.has("mline") && !obj.isNull("mline")) obj.getInt("mline") else null,
                    isTransmitting = if (obj.has("tx") && !obj.isNull("tx")) obj.getBoolean("tx") else null,
                    text = if (obj.has("msg") && !obj.isNull("msg")) obj.getString("msg") else null,
                    timestamp = obj.optLong("ts", System.currentTimeMillis()),
                    msgId = if (obj.has("id") && !obj.isNull("id")) obj.optString("id", "").ifBlank { null } else null,
                    replyToId = if (obj.has("rid") && !obj.isNull("rid")) obj.optString("rid", "").ifBlank { null } else null,
                    replyToCallsign = if (obj.has("rcs") && !obj.isNull("rcs")) obj.optString("rcs", "").ifBlank { null } else null,
                    replyToPreview = if (obj.has("rtxt") && !obj.isNull("rtxt")) obj.optString("rtxt", "").ifBlank { null } else null
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
