package com.nordeza.app.files

import org.json.JSONException
import org.json.JSONObject

/**
 * Model for a shared file in a channel.
 */
data class ChannelFileItem(
    val fileId: String,
    val fileName: String,
    val mimeType: String,
    val sizeBytes: Long,
    val senderCallsign: String,
    val timestamp: Long,
    val isAvailableLocally: Boolean,    // true = we have the complete file
    val isDownloading: Boolean = false,
    val downloadProgress: Float = 0f,
    val savedDisplayPath: String? = null,
    val seederPeerIds: Set<String> = emptySet()  // peers known to have the file
) {
    /** Serializes the file metadata (without data) to JSON. */
    @Throws(JSONException::class)
    fun toMetadataJson(): JSONObject {
        // Keys must match those read by fromMetadataJson; local state such as progress, path and
        // seeders is left out.
        return JSONObject().apply {
            put("id", fileId)
            put("name", fileName)
            put("mime", mimeType)
            put("size", sizeBytes)
            put("sender", senderCallsign)
            put("ts", timestamp)
        }
    }

    companion object {
        /** Parses metadata from JSON. Returns null if invalid. */
        fun fromMetadataJson(obj: JSONObject, seederPeerId: String): ChannelFileItem? {
            // Only id and name are required; getString throws when either is missing, and any
            // exception yields null rather than a partial item.
            return try {
                // A parsed item always starts as not held locally, with the sending peer as its
                // only seeder; a missing ts falls back to the local clock.
                ChannelFileItem(
                    fileId = obj.getString("id"),
                    fileName = obj.getString("name"),
                    mimeType = obj.optString("mime", "application/octet-stream"),
                    sizeBytes = obj.optLong("size", 0L),
                    senderCallsign = obj.optString("sender", "PEER"),
                    timestamp = obj.optLong("ts", System.currentTimeMillis()),
                    isAvailableLocally = false,
                    downloadProgress = 0f,
                    seederPeerIds = setOf(seederPeerId)
                )
            } catch (e: Exception) {
                null
            }
        }
    }
}
