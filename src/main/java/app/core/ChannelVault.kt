/*
 * Keeps channel files as .bin files in a cache directory and tracks known files, local or
 * announced by peers, in a concurrent map keyed by file id. The map is published as a sorted list
 * only when persistFiles is called, so callers must call it after changing the map. Peer
 * announcements add entries or add seeders to existing ones, and catalogJson lists the entries
 * held locally. sendFileChunks streams a stored file as framed chunks, and exportToDownloads
 * copies it into public Downloads. Construction moves any existing vault directory aside, and a
 * background task on the single-thread executor deletes it.
 */
package app.core

import android.content.ContentValues
import android.content.Context
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONArray
import org.json.JSONObject

class ChannelVault(val context: Context) {
    val vaultDirectory = File(context.cacheDir, "opcomms_channel_vault")
    val executor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory("opcomms-channel-vault"))
    val files = ConcurrentHashMap<String, ChannelFileItem>()
    val remoteFiles = ConcurrentHashMap<String, ChannelFileItem>()
    /**
     * Written only by persistFiles; importAnnouncement changes files without touching it.
     */
    val store = MutableStateFlow<List<ChannelFileItem>>(emptyList())
    val index: StateFlow<List<ChannelFileItem>> = store.asStateFlow()

    init {
        migrateVault()
    }

    fun persistFiles() {
        // Newest first; an equal timestamp keeps whatever order the map gives.
        store.value = files.values.sortedByDescending { it.timestamp }
    }

    fun fileFor(fileId: String): File {
        // Each character outside letters, digits, '.', '_' and '-' becomes '_', so "a/b c" maps to
        // "a_b_c.bin" and an empty id maps to "file.bin".
        val safe = FILENAME_SANITIZER.replace(fileId, "_").ifEmpty { "file" }
        return File(vaultDirectory, "$safe.bin")
    }

    fun exportToDownloads(source: File, displayName: String, mimeType: String): String {
        return try {
            // Before Android Q the file is copied straight into public Downloads/OpComms; from Q
            // on it goes through MediaStore with a relative path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val downloadsDir =
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                val opcommsDir = File(downloadsDir, "OpComms")
                opcommsDir.mkdirs()
                val dest = File(opcommsDir, displayName)
                // Comparing canonical paths rejects names that leave the folder, such as "../x";
                // the exception is caught below.
                val basePath = opcommsDir.canonicalPath + File.separator
                if (!dest.canonicalPath.startsWith(basePath)) {
                    throw IllegalArgumentException("Invalid file name")
                }
                source.copyTo(dest, true, 65536)
                return "Downloads/OpComms/$displayName"
            }
            val cv = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, displayName)
                put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + "/OpComms")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cv)
                ?: return "Downloads/OpComms/$displayName"
            resolver.openOutputStream(uri)?.use { out ->
                source.inputStream()
                    .use { inp -> inp.copyTo(out, 65536) }
            }
            "Downloads/OpComms/$displayName"
        } catch (e: Exception) {
            // Any failure returns the cache file's absolute path instead of a Downloads path.
            source.absolutePath
        }
    }

    fun catalogJson(): String {
        val arr = JSONArray()
        (files.values.filter { it.isAvailableLocally }).forEach { arr.put(it.toJson()) }
        return JSONObject().apply {
            put("dc", "FILE_CATALOG")
            put("files", arr)
        }.toString()
    }

    /** Returns true if this was a new file (not already known). */
    fun importAnnouncement(seederPeerId: String, obj: JSONObject): Boolean {
        // "id" and "name" are required; if either is missing, the exception yields null and the
        // method returns false. Other fields fall back to defaults.
        val item = try {
            // (fileId, fileName, mimeType, sizeBytes, senderCallsign, timestamp, isAvailableLocally,
            // isDownloading, downloadProgress, savedDisplayPath, seederPeerIds)
            ChannelFileItem(obj.getString("id"), obj.getString("name"), obj.optString("mime", "application/octet-stream"),
                obj.optLong("size", 0L), obj.optString("sender", "PEER"), obj.optLong("ts", System.currentTimeMillis()),
                false, false, 0f, null, setOf(seederPeerId))
        } catch (e: Exception) {
            null
        } ?: return false
        var isNew = false
        // compute runs atomically for the key. A known file keeps all its fields and only adds the
        // seeder, so repeated announcements from one peer change nothing.
        files.compute(item.fileId) { _, existing ->
            if (existing == null) {
                isNew = true
                item
            } else {
                isNew = false
                ChannelFileItem(existing.fileId, existing.fileName, existing.mimeType, existing.sizeBytes, existing.senderCallsign,
                    existing.timestamp, existing.isAvailableLocally, existing.isDownloading, existing.downloadProgress,
                    existing.savedDisplayPath, existing.seederPeerIds.toSet() + seederPeerId)
            }
        }
        return isNew
    }

    suspend fun sendFileChunks(fileId: String, channel: DataChannelSender) {
        val file = fileFor(fileId)
        if (!file.exists() || file.length() < 0) return
        val totalBytes = file.length()
        // Ceiling division, e.g. 40000 bytes gives (40000 + 16383) / 16384 = 3 chunks; an empty
        // file still gives one chunk.
        val totalChunks = maxOf(1, ((totalBytes + FILE_CHUNK_SIZE - 1) / FILE_CHUNK_SIZE).toInt())
        // The id is cut to whole characters that fit in 36 UTF-8 bytes and padded with spaces to
        // fill the fixed 36-byte id field.
        var idText = StringUtils.truncate(36, fileId.padEnd(36, ' '))
        while (idText.toByteArray(Charsets.UTF_8).size > 36) idText = idText.dropLast(1)
        val idBytes = idText.toByteArray(Charsets.UTF_8).let { it + ByteArray(36 - it.size) { ' '.code.toByte() } }

        file.inputStream().use { fis ->
            val buf = ByteArray(FILE_CHUNK_SIZE)
            for (idx in 0 until totalChunks) {
                var read = 0
                // An empty file sends a single chunk with a header and no data.
                if (totalBytes != 0L) {
                    // A read may return fewer bytes than asked, so the loop fills the buffer;
                    // every chunk but the last carries exactly FILE_CHUNK_SIZE bytes.
                    while (read < FILE_CHUNK_SIZE) {
                        val n = fis.read(buf, read, FILE_CHUNK_SIZE - read)
                        if (n <= 0) break
                        read += n
                    }
                }
                // 48 header bytes = 4 magic + 36 id + 4 index + 4 total; ByteBuffer writes the
                // ints big-endian.
                val payload = ByteBuffer.allocate(48 + read).apply {
                    put(MAGIC_HEADER); put(idBytes)
                    putInt(idx); putInt(totalChunks)
                    if (read > 0) put(buf, 0, read)
                }.array()
                // A false result from the sender stops the transfer with no retry.
                if (!channel.invoke(payload)) break
            }
        }
    }

    // File chunk layout: [4 magic] [36 fileId] [4 chunkIndex] [4 totalChunks] [N data]

    companion object {
        fun toAnnounceJson(file: ChannelFileItem): String =
            JSONObject().apply { put("dc", "FILE_ANNOUNCE"); put("file", file.toJson()) }.toString()
        val MAGIC_HEADER = byteArrayOf(0x41, 0x57, 0x46, 0x43) // "AWFC"
        val FILENAME_SANITIZER = RegexMatcher("[^A-Za-z0-9._-]")
        private const val FILE_CHUNK_SIZE = 16384
    }

    /** Moves an existing vault directory aside and hands it to a background task on [executor]. */
    fun migrateVault() {
        // Renaming to a unique timestamped name lets a fresh directory be created at once while
        // deletion runs off the caller's thread; if the rename fails, the existing directory and
        // its contents stay in use.
        val oldVaultDir = if (vaultDirectory.exists()) {
            val migratedDir = File(
                context.cacheDir,
                "opcomms_channel_vault_old_${System.nanoTime()}"
            )
            if (vaultDirectory.renameTo(migratedDir)) migratedDir else null
        } else null

        vaultDirectory.mkdirs()

        executor.execute {
            // Best effort: the old directory and any other leftovers from earlier runs are deleted.
            try {
                oldVaultDir?.deleteRecursively()
                // Also removes moved-aside directories left by earlier instances.
                context.cacheDir.listFiles()?.forEach {
                    if (it.isDirectory && it.name.startsWith("opcomms_channel_vault_old_")) it.deleteRecursively()
                }
            } catch (_: Exception) {
            }
        }
    }
}
