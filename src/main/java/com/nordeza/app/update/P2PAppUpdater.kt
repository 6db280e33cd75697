/*
 * Checks a remote release manifest and, when it announces a newer build of this package, downloads
 * that build and hands it to the system installer. A manifest is fetched at construction or passed
 * to handleOfficialReleasePush. It must pass package, version, hash-format, URL-host and ECDSA
 * signature checks before one download is claimed under a lock and run on the IO scope.
 * downloadAndVerify resumes a .part file, hashes it, compares the archive's package, version code
 * and certificate set with the installed app, moves it into place and starts the installer.
 * Progress is published through updateState, and activeDownloadVersionCode is the shared claim
 * that releaseClaim drops on failure.
 */
package com.nordeza.app.update

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Base64
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Official updater.
 *
 * Fetches a signed release manifest, downloads the announced APK with resume support, verifies its
 * SHA-256, package name, version code and signing certificates, then launches the package installer.
 */
class P2PAppUpdater(private val appContext: Context) {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later downloads can
     * still run; Dispatchers.IO is used because the network and file calls block.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Archives are stored here as opcomms-official-<verCode>.apk, with a .part suffix while
     * incomplete; pruneStaleApks depends on that prefix.
     */
    private val updatesDir = File(appContext.cacheDir, "updates")
    /**
     * Null hides the banner; a non-null value carries version, label, a progress fraction and,
     * once complete, the verified file.
     */
    private val _updateState = MutableStateFlow<UpdateProgress?>(null)
    val updateState: StateFlow<UpdateProgress?> = _updateState.asStateFlow()

    /**
     * Version code of the claimed download, or -1 when there is none. It is written only inside
     * synchronized(this) but read without the lock by the early check in
     * handleOfficialReleasePush, hence volatile.
     */
    @Volatile private var activeDownloadVersionCode = -1L

    /** Official release publisher trust root (EC public key, X.509 SubjectPublicKeyInfo). */
    private val publisherPublicKey: PublicKey by lazy {
        // Decoded on first signature check; a malformed constant throws here and
        // verifyManifestSignature reports that as a failed verification.
        val der = Base64.decode(OTA_PUBLISHER_PUBKEY_SPKI_B64, Base64.DEFAULT)
        KeyFactory.getInstance("EC").generatePublic(X509EncodedKeySpec(der))
    }

    val packageName: String = appContext.packageName

    /**
     * On API 28+ longVersionCode also includes versionCodeMajor; older releases only expose the
     * int versionCode.
     */
    val localVersionCode: Long by lazy {
        val pInfo = appContext.packageManager.getPackageInfo(packageName, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pInfo.longVersionCode
        } else {
            @Suppress("DEPRECATION") pInfo.versionCode.toLong()
        }
    }

    val localVersionName: String by lazy {
        val pInfo = appContext.packageManager.getPackageInfo(packageName, 0)
        // Falls back to "1.0.0" when the package declares no versionName.
        pInfo.versionName ?: "1.0.0"
    }

    init {
        // Stale archives are pruned before the manifest check, so a download started by that check
        // begins in a cleaned directory.
        scope.launch {
            pruneStaleApks()
            checkSignedReleaseManifest()
        }
    }

    /** Pulls the signed latest.json release manifest. */
    fun checkSignedReleaseManifest() {
        var conn: HttpURLConnection? = null
        try {
            // A non-2xx status, a blank body or any exception ends the check silently; only a
            // non-blank body reaches handleOfficialReleasePush.
            conn = URL(LATEST_MANIFEST_URL).openConnection() as HttpURLConnection
            conn.connectTimeout = 8000
            conn.readTimeout = 8000
            conn.setRequestProperty("User-Agent", "OpComms-Updater/3.0")
            val code = conn.responseCode
            if (code !in 200..299) return
            val body = conn.inputStream.bufferedReader().use { it.readText() }
            if (body.isNotBlank()) handleOfficialReleasePush(body)
        } catch (_: Exception) {
            // Manifest endpoint unreachable; ignore.
        } finally {
            conn?.disconnect()
        }
    }

    /**
     * Entry point for a signed OTA release push. Validates the publisher's ECDSA signature over
     * the canonical fields before download/install.
     */
    fun handleOfficialReleasePush(jsonRaw: String) {
        try {
            // Missing fields default to empty strings or 0, which the checks below reject. For
            // example, an absent verCode becomes 0 and fails versionCode <= localVersionCode. A
            // non-JSON body throws and is logged at the bottom.
            val json = JSONObject(jsonRaw)
            val pkg = json.optString("pkg", "").trim()
            val versionCode = json.optLong("verCode", 0L)
            // The default, e.g. "v42", is also what goes into the signed payload, so the signer
            // must sign that same default when verName is omitted.
            val versionName = json.optString("verName", "v$versionCode").trim()
            val downloadUrl = json.optString("url", "").trim()
            val sha256Hex = json.optString("sha256", "").trim().lowercase()
            val issuedAt = json.optLong("ts", 0L)
            val signatureB64 = json.optString("sig", "").trim()

            // Only a strictly newer build of this exact package passes; an equal version code is
            // ignored.
            if (pkg != packageName || versionCode <= localVersionCode) return
            // Unlocked pre-check that skips work for an already claimed or newer version; it is
            // repeated under the lock because two pushes can pass it at the same time.
            if (downloadUrl.isEmpty() || activeDownloadVersionCode >= versionCode) return
            // lowercase() ran above, so uppercase hex is accepted; any length other than 64 or any
            // non-hex character rejects the push.
            if (sha256Hex.length != 64 || !sha256Hex.all { it in '0'..'9' || it in 'a'..'f' }) {
                Log.w(TAG, "Rejected OTA push: missing or invalid SHA-256")
                return
            }
            if (!isAllowedDownloadUrl(downloadUrl)) {
                Log.w(TAG, "Rejected OTA push: untrusted host in $downloadUrl")
                return
            }
            // The signature is checked last, after the cheaper format and host checks have
            // filtered the push.
            if (signatureB64.isEmpty() ||
                !verifyManifestSignature(pkg, versionCode, versionName, downloadUrl, sha256Hex, issuedAt, signatureB64)
            ) {
                Log.e(TAG, "Rejected unsigned or forged OTA release push (verCode=$versionCode)")
                return
            }

            // Check and set happen under one lock, so concurrent pushes for the same or a lower
            // version stop here. A higher version replaces the claim.
            synchronized(this) {
                if (activeDownloadVersionCode >= versionCode) return
                activeDownloadVersionCode = versionCode
                // Starting at 0.02 shows the banner as begun before any bytes arrive, matching the
                // lower clamp used during the download.
                _updateState.value = UpdateProgress(
                    versionName,
                    versionCode,
                    "OFFICIAL RELEASE",
                    0.02f,
                )
                scope.launch { downloadAndVerify(downloadUrl, versionCode, versionName, sha256Hex) }
            }
        } catch (e: Exception) {
            Log.w(TAG, "Malformed release push: ${e.message}")
        }
    }

    /**
     * Accepts only https URLs whose host is listed in ALLOWED_HOSTS or ends in ".relay.example".
     * Unparsable URLs and URLs without a host return false.
     */
    private fun isAllowedDownloadUrl(rawUrl: String): Boolean {
        return try {
            val uri = URI(rawUrl)
            if (!uri.scheme.equals("https", ignoreCase = true)) return false
            val host = uri.host?.lowercase() ?: return false
            host in ALLOWED_HOSTS || host.endsWith(".relay.example")
        } catch (_: Exception) {
            false
        }
    }

    /** Canonical signing payload: pkg|verCode|verName|url|sha256|ts. */
    private fun verifyManifestSignature(
        pkg: String,
        verCode: Long,
        verName: String,
        url: String,
        sha256Lower: String,
        ts: Long,
        sigB64: String,
    ): Boolean {
        return try {
            // Fields are joined with '|' in fixed order, with the version code and timestamp in
            // decimal and the hash in lowercase; any change in order or formatting makes valid
            // signatures fail.
            val message = "$pkg|$verCode|$verName|$url|$sha256Lower|$ts".toByteArray(Charsets.UTF_8)
            // Bad Base64, a malformed DER signature or a key error throws and becomes false;
            // verify() itself returns false on a mismatch.
            val sigBytes = Base64.decode(sigB64, Base64.DEFAULT)
            val verifier = Signature.getInstance("SHA256withECDSA")
            verifier.initVerify(publisherPublicKey)
            verifier.update(message)
            verifier.verify(sigBytes)
        } catch (e: Exception) {
            Log.e(TAG, "OTA signature verification error: ${e.message}")
            false
        }
    }

    /**
     * Runs on the scope after a claim is taken. Every failure path either returns after
     * releaseClaim or lands in the catch that calls it, so a rejected version can be pushed again.
     */
    private fun downloadAndVerify(urlStr: String, verCode: Long, verName: String, expectedSha256: String) {
        var mConnection: HttpURLConnection? = null
        try {
            updatesDir.mkdirs()
            // Deletes files for other versions not newer than the installed one; this version's
            // .apk and .part survive, so an earlier partial download can resume.
            pruneStaleApks(keepVersionCode = verCode)
            val targetFile = File(updatesDir, "opcomms-official-$verCode.apk")
            val partFile = File(updatesDir, "opcomms-official-$verCode.apk.part")

            // A finished file from an earlier run is reused only if its hash and archive checks
            // pass; it is then shown as complete without relaunching the installer. Otherwise it
            // is deleted and downloaded again.
            if (targetFile.exists() && targetFile.length() > 0L) {
                val currentHash = computeSha256(targetFile)
                if (currentHash.equals(expectedSha256, ignoreCase = true) &&
                    verifyApkPackageAndCertificate(targetFile, verCode)
                ) {
                    _updateState.value = UpdateProgress(
                        verName,
                        verCode,
                        "OFFICIAL RELEASE",
                        1f,
                        targetFile,
                    )
                    return
                }
                targetFile.delete()
            }

            // The resume offset is the part file's size: a 3,000,000-byte part requests
            // "bytes=3000000-".
            val resumeOffset = if (partFile.exists()) partFile.length() else 0L
            val url = URL(urlStr)
            mConnection = url.openConnection() as HttpURLConnection
            mConnection.connectTimeout = 10000
            mConnection.readTimeout = 30000
            mConnection.instanceFollowRedirects = true
            mConnection.setRequestProperty("User-Agent", "OpComms-Updater/3.0")

            if (resumeOffset > 0) {
                mConnection.setRequestProperty("Range", "bytes=$resumeOffset-")
            }

            val responseCode = mConnection.responseCode
            // If the server ignores Range and answers 200, isResuming is false, so the part file
            // is truncated and the body is hashed as it streams.
            val isResuming = responseCode == 206 && resumeOffset > 0
            if (responseCode !in 200..299) {
                // 416 means the requested range cannot be satisfied, so the part file is dropped
                // and the next attempt starts from zero.
                if (responseCode == 416) partFile.delete()
                throw IllegalStateException("HTTP $responseCode")
            }

            val contentLength = mConnection.contentLengthLong
            // On 206, Content-Length counts only the remaining bytes, so 3,000,000 already held
            // plus 2,000,000 gives 5,000,000. It is -1 when unknown.
            var totalBytes = if (isResuming && contentLength > 0) resumeOffset + contentLength else contentLength
            var downloadedBytes = if (isResuming) resumeOffset else 0L
            // When resuming, the hash is computed over the whole part file afterwards.
            val digest = if (isResuming) null else MessageDigest.getInstance("SHA-256")

            val inputStream = mConnection.inputStream
            val buffer = ByteArray(65536)
            var bytesRead: Int
            var lastProgressUpdate = 0L

            // The append flag equals isResuming, so a fresh download overwrites any old part file.
            inputStream.use { stream ->
                FileOutputStream(partFile, isResuming).use { stream2 ->
                    while (stream.read(buffer).also { bytesRead = it } > 0) {
                        stream2.write(buffer, 0, bytesRead)
                        digest?.update(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead
                        val now = System.currentTimeMillis()
                        // State updates at most every 150 ms. Progress is clamped to 0.02–0.99 so
                        // 1.0 means verified; for example 2,500,000 of 5,000,000 gives 0.5. An
                        // unknown size shows 0.5 throughout.
                        if (now - lastProgressUpdate > 150) {
                            val progressVal = if (totalBytes > 0) {
                                (downloadedBytes.toFloat() / totalBytes).coerceIn(0.02f, 0.99f)
                            } else {
                                0.5f
                            }
                            // copy keeps version and label; if the banner was dismissed to null,
                            // no progress is shown.
                            _updateState.value = _updateState.value?.copy(progress = progressVal)
                            lastProgressUpdate = now
                        }
                    }
                    stream2.flush()
                }
            }

            // Fresh downloads use the streaming digest; resumed ones re-read the whole part file,
            // because bytes from the earlier run never passed through a digest.
            val actualHash = digest?.digest()?.joinToString("") { "%02x".format(it) }
                ?: computeSha256(partFile)

            // On a mismatch the part file is deleted so a corrupt prefix is never resumed.
            if (!actualHash.equals(expectedSha256, ignoreCase = true)) {
                Log.e(TAG, "Official APK SHA-256 mismatch! Aborting install.")
                partFile.delete()
                releaseClaim(verCode)
                return
            }

            // The archive is parsed only after its hash matches. If rename fails, for example
            // across filesystems, it is copied and then the part is deleted.
            if (verifyApkPackageAndCertificate(partFile, verCode)) {
                if (targetFile.exists()) targetFile.delete()
                if (!partFile.renameTo(targetFile)) {
                    partFile.copyTo(targetFile, overwrite = true, bufferSize = 65536)
                    partFile.delete()
                }
                _updateState.value = UpdateProgress(
                    verName,
                    verCode,
                    "OFFICIAL RELEASE",
                    1f,
                    targetFile,
                )
                // The claim stays set after a successful download, so the same version is not
                // fetched again while the installer is open.
                launchInstaller(targetFile)
            } else {
                Log.e(TAG, "Downloaded APK failed package/certificate pinning verification! Deleting.")
                partFile.delete()
                releaseClaim(verCode)
            }
        } catch (e: Exception) {
            Log.e(TAG, "Official update download failed: ${e.message}")
            // Network and IO errors keep the part file for a later resume but drop the claim.
            releaseClaim(verCode)
        } finally {
            mConnection?.disconnect()
        }
    }

    /** Clears the claim and banner only if this version still holds the claim. */
    private fun releaseClaim(verCode: Long) {
        // Clearing only a matching claim keeps a failed older download from wiping a newer
        // version's claim or banner.
        synchronized(this) {
            if (activeDownloadVersionCode == verCode) {
                activeDownloadVersionCode = -1L
                _updateState.value = null
            }
        }
    }

    /**
     * Returns true only when the archive parses, names this package, has exactly the expected
     * version code newer than the installed one, and yields a non-empty certificate-hash set equal
     * to the installed app's. Any exception gives false.
     */
    private fun verifyApkPackageAndCertificate(apkFile: File, expectedVerCode: Long): Boolean {
        try {
            val pm = appContext.packageManager
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageManager.GET_SIGNING_CERTIFICATES
            } else {
                @Suppress("DEPRECATION") PackageManager.GET_SIGNATURES
            }

            val installedPkgInfo = pm.getPackageInfo(packageName, flags) ?: return false
            val downloadedPkgInfo = pm.getPackageArchiveInfo(apkFile.absolutePath, flags) ?: return false

            if (downloadedPkgInfo.packageName != packageName) {
                Log.e(TAG, "APK package mismatch: ${downloadedPkgInfo.packageName} != $packageName")
                return false
            }

            val downloadedVerCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                downloadedPkgInfo.longVersionCode
            } else {
                @Suppress("DEPRECATION") downloadedPkgInfo.versionCode.toLong()
            }

            if (downloadedVerCode != expectedVerCode || downloadedVerCode <= localVersionCode) {
                Log.e(TAG, "APK versionCode mismatch: archive=$downloadedVerCode expected=$expectedVerCode local=$localVersionCode")
                return false
            }

            val installedCertHashes = extractCertSha256Set(installedPkgInfo)
            val downloadedCertHashes = extractCertSha256Set(downloadedPkgInfo)
            // Set equality means one extra or missing certificate fails, and an empty installed
            // set always fails.
            return installedCertHashes.isNotEmpty() && installedCertHashes == downloadedCertHashes
        } catch (e: Exception) {
            Log.e(TAG, "APK certificate verification error: ${e.message}")
            return false
        }
    }

    /**
     * On API 28+, the current signers are used when there are several; otherwise the
     * signing-certificate history, which includes rotated past certificates, is used. Each
     * certificate becomes a lowercase hex SHA-256.
     */
    private fun extractCertSha256Set(info: PackageInfo): Set<String> {
        val signatures = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val signingInfo = info.signingInfo ?: return emptySet()
            if (signingInfo.hasMultipleSigners()) {
                signingInfo.apkContentsSigners
            } else {
                signingInfo.signingCertificateHistory
            }
        } else {
            @Suppress("DEPRECATION") info.signatures
        }
        if (signatures == null) return emptySet()
        // One digest is reused, reset before each certificate so hashes don't mix.
        val digest = MessageDigest.getInstance("SHA-256")
        return signatures.map { sig ->
            digest.reset()
            val hash = digest.digest(sig.toByteArray())
            hash.joinToString("") { "%02x".format(it) }
        }.toSet()
    }

    /**
     * Deletes prefixed files whose version code doesn't parse, or is not newer than the installed
     * one unless it equals keepVersionCode. With 41 installed, "opcomms-official-40.apk" is
     * removed and "opcomms-official-42.apk.part" (parsed as 42) kept. Errors are swallowed.
     */
    private fun pruneStaleApks(keepVersionCode: Long = -1L) {
        try {
            if (!updatesDir.exists()) return
            val files = updatesDir.listFiles() ?: return
            for (file in files) {
                val name = file.name
                if (!name.startsWith("opcomms-official-")) continue
                val codeStr = name.removePrefix("opcomms-official-").substringBefore(".apk")
                val fileVerCode = codeStr.toLongOrNull()
                if (fileVerCode == null || (fileVerCode <= localVersionCode && fileVerCode != keepVersionCode)) {
                    file.delete()
                }
            }
        } catch (_: Exception) {}
    }

    /**
     * The FileProvider authority is built from the package name; NEW_TASK is needed to start an
     * activity from a non-Activity context, and the read grant lets the installer open the content
     * URI.
     */
    fun launchInstaller(apkFile: File) {
        try {
            val apkUri: Uri = FileProvider.getUriForFile(
                appContext,
                "${appContext.packageName}.fileprovider",
                apkFile
            )
            val intent = Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(apkUri, "application/vnd.android.package-archive")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            appContext.startActivity(intent)
        } catch (e: Exception) {
            Log.e(TAG, "Failed to launch APK installer: ${e.message}")
        }
    }

    fun dismissUpdateBanner() {
        // Hides the banner but keeps any claim, so a running download continues until a completion
        // or failure sets the state again.
        _updateState.value = null
    }

    /**
     * Reads the file in 64 KiB chunks and returns 64 lowercase hex characters, the same form as
     * the streaming digest above.
     */
    private fun computeSha256(file: File): String {
        val digest = MessageDigest.getInstance("SHA-256")
        file.inputStream().use { input ->
            val buffer = ByteArray(65536)
            var read: Int
            while (input.read(buffer).also { read = it } > 0) {
                digest.update(buffer, 0, read)
            }
        }
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    companion object {
        private const val TAG = "OfficialUpdater"
        private const val LATEST_MANIFEST_URL = "https://push.relay.example/release/latest.json"
        /**
         * Base64 of the publisher's DER-encoded key, decoded lazily by publisherPublicKey.
         */
        private const val OTA_PUBLISHER_PUBKEY_SPKI_B64 =
            "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEpe/wUU6y5dPpv8HX7fnVDZxvUI874ULBVsCyPm/RS1/qtxXo6tgll4LFsi42Iewix3F7fFfHW3CwmQEdNRDTNA=="

        /** Hosts an OTA download URL may point at, in addition to any subdomain of the release domain. */
        private val ALLOWED_HOSTS = setOf(
            "relay.example",
            "www.relay.example",
            "downloads.relay.example",
            "push.relay.example",
            "files.catbox.moe",
            "github.com",
            "objects.githubusercontent.com",
            "release-assets.githubusercontent.com",
        )
    }
}
