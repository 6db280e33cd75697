/*
 * Downloads, verifies and installs the official update APK for one version, and reports progress
 * through the updater's progressState. If a finished file already exists and passes verification,
 * it is reused. Otherwise the bytes go to a .part file, and an HTTP Range request resumes it when
 * some of it already exists. The result must match expectedSha256 and pass verifyApkPackage before
 * it is renamed into place and installApk is called. A mismatch or an exception releases this
 * version's claim under the updater's lock.
 */
package app.core

import android.util.Log
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

class OfficialApkDownloader(
    private val updater: RelayClient,
    private val url: String,
    private val version: Long,
    private val versionName: String,
    private val expectedSha256: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = download()

    suspend fun download() {
        var connection: HttpURLConnection? = null
        try {
            updater.updatesDir.mkdirs()
            updater.deleteStaleApks(version)
            val finalFile = File(updater.updatesDir, "opcomms-official-$version.apk")
            val file = File(updater.updatesDir, "opcomms-official-$version.apk.part")
            // An existing final file is used only if it passes both the hash check and the package
            // check. If either fails, it is deleted and downloaded again.
            if (finalFile.exists() && finalFile.length() > 0L) {
                if (RelayClient.sha256(finalFile) == expectedSha256 &&
                    updater.verifyApkPackage(finalFile, version)
                ) {
                    // The completed entry is written only when no progress entry exists, so any
                    // existing entry is left as it is.
                    if (updater.progressState.value == null) updater.progressState.updateState(
                        null,
                        UpdateProgress(versionName, version, "OFFICIAL RELEASE", 1f, finalFile)
                    )
                    return
                }
                finalFile.delete()
            }

            // The length of the existing part becomes the resume offset. For example, 3,000,000
            // bytes sends Range bytes=3000000-.
            var downloaded = if (!file.exists()) 0L else file.length()
            val conn = URL(url).openConnection() as HttpURLConnection
            connection = conn
            conn.connectTimeout = 10_000
            conn.readTimeout = 30_000
            conn.instanceFollowRedirects = true
            conn.setRequestProperty("User-Agent", "OpComms-Updater/3.0")
            if (downloaded > 0L) conn.setRequestProperty("Range", "bytes=$downloaded-")

            val code = conn.responseCode
            // Only a 206 reply with a nonzero offset counts as a resume. A 200 reply to a Range
            // request carries the whole file, so downloaded is reset to 0 and the part file is
            // overwritten.
            val resumed = code == HttpURLConnection.HTTP_PARTIAL && downloaded > 0L
            if (code !in 200..299) {
                // A 416 reply means the offset is past the end of the resource. The part is
                // deleted so the next attempt starts from zero.
                if (code == 416) file.delete()
                throw IllegalStateException("HTTP $code")
            }

            val contentLength = conn.contentLengthLong
            // When resuming, contentLength covers only the remainder. For example, 3,000,000
            // already downloaded plus 7,000,000 remaining gives a total of 10,000,000.
            val totalLength = if (resumed && contentLength > 0L) downloaded + contentLength else contentLength
            if (!resumed) downloaded = 0L

            // A resumed download cannot be hashed incrementally; the whole file is hashed afterwards.
            val digest = if (resumed) null else MessageDigest.getInstance("SHA-256")
            // The output stream appends only when resuming; otherwise it truncates the part file.
            conn.inputStream.use { input ->
                java.io.FileOutputStream(file, resumed).use { output ->
                    val buffer = ByteArray(64 * 1024)
                    var lastUpdate = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read <= 0) break
                        output.write(buffer, 0, read)
                        digest?.update(buffer, 0, read)
                        downloaded += read
                        val now = System.currentTimeMillis()
                        // Progress updates are sent at most once every 150 ms.
                        if (now - lastUpdate > 150) {
                            // The fraction is clamped so it never reaches 1 before verification.
                            // For example, 9,950,000 / 10,000,000 = 0.995 is shown as 0.99. An
                            // unknown length is shown as 0.5.
                            val progress = if (totalLength > 0) {
                                (downloaded.toFloat() / totalLength.toFloat()).coerceIn(0.02f, 0.99f)
                            } else {
                                0.5f
                            }
                            (updater.progressState.value as UpdateProgress?)?.let { updater.progressState.updateState(null, UpdateProgress(it.versionName, it.versionCode, it.fromCallsign, progress, it.readyApkFile)) }
                            lastUpdate = now
                        }
                    }
                    output.flush()
                }
            }

            // The digest is formatted as lowercase hex, two digits per byte, and compared with
            // expectedSha256 as an exact string.
            val actualSha256 = digest?.digest()?.joinToString("") { "%02x".format(it) }
                ?: RelayClient.sha256(file)
            if (actualSha256 != expectedSha256) {
                Log.e("OfficialUpdater", "Official APK SHA-256 mismatch! Aborting install.")
                file.delete()
                releaseClaim()
                return
            }

            if (!updater.verifyApkPackage(file, version)) {
                Log.e(
                    "OfficialUpdater",
                    "Downloaded APK failed package/certificate pinning verification! Deleting."
                )
                file.delete()
                releaseClaim()
                return
            }

            if (finalFile.exists()) finalFile.delete()
            // renameTo can fail, for example across filesystems. In that case the part is copied
            // over any existing file and then deleted.
            if (!file.renameTo(finalFile)) {
                file.copyTo(finalFile, true, 65_536)
                file.delete()
            }

            if (updater.progressState.value == null) updater.progressState.updateState(
                null,
                UpdateProgress(versionName, version, "OFFICIAL RELEASE", 1f, finalFile)
            )
            updater.installApk(finalFile)
        } catch (e: Exception) {
            // Any failure releases this version's claim, as the verification failures do.
            Log.e("OfficialUpdater", "Official update download failed: ${e.message}")
            releaseClaim()
        } finally {
            // The connection is closed on every path, including the early returns after a failed
            // verification.
            connection?.disconnect()
        }
    }

    /** Clears the claim and the progress entry only if this version still holds the claim. */
    private fun releaseClaim() = synchronized(updater) {
        if (updater.latestPushedVersion == version) {
            updater.latestPushedVersion = -1L
            updater.progressState.updateState(null, null)
        }
    }
}
