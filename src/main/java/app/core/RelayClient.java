/*
 * Receives pushed release announcements for this app and vets them before an update is downloaded.
 * onReleasePush parses the JSON payload and checks it: same package, a version above both the
 * installed one and any earlier accepted push, a non-empty https URL on an allowed host, a
 * 64-digit hex SHA-256 and a valid ECDSA signature over the fields. Only then does it publish
 * progress and launch the downloader. verifyApkPackage compares a downloaded archive's package,
 * version and signing certificates with the installed app. installApk hands a file to the system
 * installer, and deleteStaleApks prunes the updates cache.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URI;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

public final class RelayClient {
    /**
     * Exact host names accepted by isTrustedUrl, compared after lowercasing; a suffix check there
     * also accepts further subdomains.
     */
    public static final Set trustedHosts = ArrayUtils.toSet(new String[]{"app-host.example", "www.app-host.example",
            "downloads.app-host.example", "push.app-host.example", "files.catbox.moe", "github.com",
            "objects.githubusercontent.com", "release-assets.githubusercontent.com"});
    public final Context context;
    public final CoroutineScopeHolder scope;
    public final File updatesDir;
    public final ObservableValue progressState;
    public final gU router;
    /**
     * Highest verCode accepted from a push, -1 until the first one. It is volatile because
     * onReleasePush reads it outside the lock and writes it inside.
     */
    public volatile long latestPushedVersion;
    public final String packageName;
    /**
     * Installed version code, computed on first read through getLocalVersionCode.
     */
    public final LazyValue localVersionCode;

    /**
     * Verification key for verifyOtaSignature, built on first use.
     */
    public final LazyValue publicKey;

    public RelayClient(Context context) {
        this.context = context;
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
        CoroutineScopeHolder holder = CoreUtils.createScope(ApiResult.createContext());
        this.scope = holder;
        this.updatesDir = new File(context.getCacheDir(), "updates");
        // Starts null; onReleasePush publishes an UpdateProgress into it.
        this.progressState = MiscUtils.mutableStateFlow(null);
        this.router = new gU((kotlinx.coroutines.flow.StateFlow) this.progressState);
        this.latestPushedVersion = -1L;
        this.publicKey = TextBase.lazyOf(new AlertParams(5));
        // A ReleaseChecker coroutine starts on the new scope as soon as the client is constructed.
        AsyncUtils.launch(holder, null, null, new ReleaseChecker(this, null), 3);
        String packageName = context.getPackageName();
        CoreUtils.checkNotNullValue(packageName, "getPackageName(...)");
        this.packageName = packageName;
        this.localVersionCode = TextBase.lazyOf(new UpdaterLazyInit(this, 0));
        TextBase.lazyOf(new UpdaterLazyInit(this, 1));
    }

    public static String sha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        FileInputStream input = new FileInputStream(file);
        try {
            // Hashes in 64 KiB chunks so large files are never loaded whole; read returns -1 at
            // end of file, which ends the loop.
            byte[] array = new byte[65536];
            while (true) {
                int n = input.read(array);
                if (n <= 0) {
                    break;
                }
                instance.update(array, 0, n);
            }
        } catch (Throwable e) {
            // The stream is closed on both paths: here with the failure before it is rethrown, and
            // below after a full read.
            try {
                throw e;
            } finally {
                kotlin.io.CloseableKt.closeFinally(input, e);
            }
        }
        kotlin.io.CloseableKt.closeFinally(input, null);
        byte[] digest = instance.digest();
        CoreUtils.checkNotNullValue(digest, "digest(...)");
        // Each digest byte is mapped by ValueMapper, and the pieces are joined with no separator,
        // prefix or suffix.
        return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueMapper(17));
    }

    public static Set certificateHashes(PackageInfo packageInfo) throws NoSuchAlgorithmException {
        Signature[] signatures;
        // From API 28 the signing data comes from SigningInfo: the content signers when there are
        // several, otherwise the single signer's certificate history, which includes rotated
        // certificates.
        if (Build.VERSION.SDK_INT >= 28) {
            SigningInfo signingInfo = packageInfo.signingInfo;
            if (signingInfo == null) {
                return kotlin.collections.EmptySet.INSTANCE;
            }
            signatures = signingInfo.hasMultipleSigners()
                ? signingInfo.getApkContentsSigners()
                : signingInfo.getSigningCertificateHistory();
        } else {
            signatures = packageInfo.signatures;
        }
        // Missing signing data yields an empty set, which verifyApkPackage treats as a failure.
        if (signatures == null) {
            return kotlin.collections.EmptySet.INSTANCE;
        }
        MessageDigest instance = MessageDigest.getInstance("SHA-256");
        ArrayList arrayList = new ArrayList(signatures.length);
        int n = signatures.length;
        for (int i = 0; i < n; i++) {
            Signature signature = signatures[i];
            instance.reset();
            byte[] digest = instance.digest(signature.toByteArray());
            CoreUtils.checkNotNullValue(digest, "digest(...)");
            arrayList.add(kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ValueMapper(15)));
        }
        // Converting to a set drops duplicate hashes and makes the comparison independent of
        // order.
        return ListUtils.toSet(arrayList);
    }

    public static boolean isTrustedUrl(String url) {
        try {
            URI uri = new URI(url);
            // Only https passes, and http is rejected before the host is looked at.
            if (!StringChecks.equalsNullable(uri.getScheme(), "https")) {
                return false;
            }
            String host = uri.getHost();
            // A URL with no host, or one that fails to parse, returns false.
            if (host != null) {
                // Locale.ROOT keeps the lowercasing independent of the device locale.
                Locale root = Locale.ROOT;
                CoreUtils.checkNotNullValue(root, "ROOT");
                String lowercase = host.toLowerCase(root);
                CoreUtils.checkNotNullValue(lowercase, "toLowerCase(...)");
                Set set = trustedHosts;
                if (set.contains(lowercase)) {
                    return true;
                }
                if (lowercase.endsWith(".app-host.example")) {
                    return true;
                }
            }
            return false;
        } catch (Exception ignored) {
            return false;
        }
    }

    public final long getLocalVersionCode() {
        return ((Number) this.localVersionCode.getValue()).longValue();
    }

    public final void onReleasePush(String jsonRaw) {
        CoreUtils.checkNotNullParameter(jsonRaw, "jsonRaw");
        try {
            JSONObject jsonObject = new JSONObject(jsonRaw);
            // Each text field is trimmed. Missing text fields read as empty and missing numbers as
            // 0, while verName defaults to "v" followed by the version code.
            String rawPkg = jsonObject.optString("pkg", "");
            CoreUtils.checkNotNullValue(rawPkg, "optString(...)");
            String computedHash = TextUtils2.trim(rawPkg).toString();
            long verCode = jsonObject.optLong("verCode", 0L);
            String rawVerName = jsonObject.optString("verName", "v" + verCode);
            CoreUtils.checkNotNullValue(rawVerName, "optString(...)");
            String computedHash2 = TextUtils2.trim(rawVerName).toString();
            String rawUrl = jsonObject.optString("url", "");
            CoreUtils.checkNotNullValue(rawUrl, "optString(...)");
            String computedHash3 = TextUtils2.trim(rawUrl).toString();
            String rawSha = jsonObject.optString("sha256", "");
            CoreUtils.checkNotNullValue(rawSha, "optString(...)");
            String computedHash4 = TextUtils2.trim(rawSha).toString();
            Locale root = Locale.ROOT;
            CoreUtils.checkNotNullValue(root, "ROOT");
            // The hash is lowercased before both validation and the signature check, so the sender
            // must sign the lowercase form.
            String lowercase = computedHash4.toLowerCase(root);
            CoreUtils.checkNotNullValue(lowercase, "toLowerCase(...)");
            long timestamp = jsonObject.optLong("ts", 0L);
            String rawSig = jsonObject.optString("sig", "");
            CoreUtils.checkNotNullValue(rawSig, "optString(...)");
            String signature = TextUtils2.trim(rawSig).toString();
            // Pushes for another package, or no newer than the installed version, are ignored
            // without logging.
            if (CoreUtils.areEqual(computedHash, this.packageName) && verCode > getLocalVersionCode()) {
                // An empty URL, or a version no newer than an earlier accepted push, is also
                // dropped silently.
                if (computedHash3.length() == 0 || this.latestPushedVersion >= verCode) {
                    return;
                }
                // The SHA-256 must be exactly 64 lowercase hex digits.
                boolean valid = lowercase.length() == 64;
                if (valid) {
                    for (int i = 0; i < lowercase.length(); i++) {
                        char charAt = lowercase.charAt(i);
                        // Accepts '0'..'9' (':' follows '9') and 'a'..'f' ('g' follows 'f'), and
                        // the first other character ends the scan.
                        if (('0' > charAt || charAt >= ':') && ('a' > charAt || charAt >= 'g')) {
                            valid = false;
                            break;
                        }
                    }
                }
                if (!valid) {
                    Log.w("OfficialUpdater", "Rejected OTA push: missing or invalid SHA-256");
                    return;
                }
                if (!isTrustedUrl(computedHash3)) {
                    Log.w("OfficialUpdater", "Rejected OTA push: untrusted host in " + computedHash3);
                    return;
                } else {
                    boolean hasSig = signature.length() != 0;
                    // The signed text uses the trimmed values and the lowercased hash, in the
                    // order pkg, verCode, verName, url, sha256, ts.
                    if (!hasSig || !verifyOtaSignature(computedHash, verCode, computedHash2, computedHash3, lowercase, timestamp, signature)) {
                        Log.e("OfficialUpdater", "Rejected unsigned or forged OTA release push (verCode=" + verCode + ")");
                        return;
                    }
                    // The earlier version check ran without the lock, so two pushes of the same
                    // version could both pass it. Checking and updating again here lets only one
                    // of them launch a download.
                    synchronized (this) {
                        if (this.latestPushedVersion >= verCode) {
                            return;
                        }
                        this.latestPushedVersion = verCode;
                        ObservableValue d = this.progressState;
                        // Publishes the new version with an initial progress of 0.02 before the
                        // download starts.
                        UpdateProgress state = new UpdateProgress(computedHash2, verCode, "OFFICIAL RELEASE", 0.02f, null);
                        d.getClass();
                        d.updateState(null, state);
                        AsyncUtils.launch(this.scope, null, null, new OfficialApkDownloader(this, computedHash3, verCode, computedHash2, lowercase, null), 3);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            // JSON parse errors and any other exception are logged as warnings, not thrown.
            HashCombiner.logWarning("Malformed release push: ", e.getMessage(), "OfficialUpdater");
        }
    }

    public final void installApk(File apkFile) {
        Context context = this.context;
        try {
            // The authority is the package name plus ".fileprovider", so a FileProvider with that
            // authority must cover the file.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // FLAG_ACTIVITY_NEW_TASK and FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(268435456);
            intent.addFlags(1);
            context.startActivity(intent);
        } catch (Exception e) {
            // Any failure, such as a missing provider or no activity to handle the intent, is
            // logged and swallowed.
            Log.e("OfficialUpdater", "Failed to launch APK installer: " + e.getMessage());
        }
    }

    // Deletes downloaded APKs that are not newer than the installed version, except keepVersion.
    public final void deleteStaleApks(long keepVersion) {
        File file = this.updatesDir;
        try {
            if (!file.exists()) {
                return;
            }
            long floor = getLocalVersionCode();
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File entry : listFiles) {
                    String name = entry.getName();
                    CoreUtils.checkNotNull(name);
                    // Only names with the "app-official-" prefix are considered; other files in
                    // the directory are left alone.
                    if (StringChecks.startsWith(name, "app-official-", false)) {
                        String substringAfter = TextUtils2.substringAfter(name, "app-official-");
                        // Cuts everything from ".apk" onward to leave the version text.
                        int index = TextUtils2.indexOf(substringAfter, ".apk", 0, false, 6);
                        if (index != -1) {
                            substringAfter = substringAfter.substring(0, index);
                            CoreUtils.checkNotNullValue(substringAfter, "substring(...)");
                        }
                        Long version = StringChecks.toLongOrNull(substringAfter);
                        // Example: installed 40 and keepVersion 42 keep app-official-41.apk and
                        // -42.apk but delete -40.apk and -39.apk. A name whose version text does
                        // not parse as a number is deleted as well.
                        if (version == null || (version.longValue() <= floor && version.longValue() != keepVersion)) {
                            entry.delete();
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    public final boolean verifyApkPackage(File apkFile, long expectedVersionCode) {
        String ownPackage = this.packageName;
        try {
            PackageManager packageManager = this.context.getPackageManager();
            // GET_SIGNING_CERTIFICATES from API 28, GET_SIGNATURES before
            int flags = Build.VERSION.SDK_INT >= 28 ? 134217728 : 64;
            PackageInfo packageInfo = packageManager.getPackageInfo(ownPackage, flags);
            if (packageInfo == null) {
                return false;
            }
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(apkFile.getAbsolutePath(), flags);
            if (packageArchiveInfo == null) {
                return false;
            }
            // The archive must declare this app's package name.
            if (!CoreUtils.areEqual(packageArchiveInfo.packageName, ownPackage)) {
                Log.e("OfficialUpdater", "APK package mismatch: " + packageArchiveInfo.packageName + " != " + ownPackage);
                return false;
            }
            long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageArchiveInfo.getLongVersionCode() : (long) packageArchiveInfo.versionCode;
            // Example: with expected 41 and local 40, an archive saying 41 passes, but an archive
            // of 42 fails, and so does an archive of 41 when 41 is already installed.
            if (longVersionCode != expectedVersionCode || longVersionCode <= getLocalVersionCode()) {
                Log.e("OfficialUpdater", "APK versionCode mismatch: archive=" + longVersionCode + " expected=" + expectedVersionCode + " local=" + getLocalVersionCode());
                return false;
            }
            Set set = certificateHashes(packageInfo);
            Set set2 = certificateHashes(packageArchiveInfo);
            // An empty installed set fails even if the archive's set is also empty; otherwise the
            // two sets must match exactly.
            return !set.isEmpty() && set.equals(set2);
        } catch (Exception e) {
            Log.e("OfficialUpdater", "APK certificate verification error: " + e.getMessage());
            return false;
        }
    }

    public final boolean verifyOtaSignature(String pkg, long verCode, String verName, String url, String sha256, long ts, String sig) {
        try {
            // Example: pkg "p", verCode 5, verName "v5" and ts 0 give "p|5|v5|<url>|<sha256>|0",
            // and the sender must sign this exact text encoded in UTF-8.
            String string = pkg + "|" + verCode + "|" + verName + "|" + url + "|" + sha256 + "|" + ts;
            byte[] decode = Base64.decode(sig, 0);
            java.security.Signature instance = java.security.Signature.getInstance("SHA256withECDSA");
            instance.initVerify((PublicKey) this.publicKey.getValue());
            byte[] bytes = string.getBytes(kotlin.text.Charsets.UTF_8);
            CoreUtils.checkNotNullValue(bytes, "getBytes(...)");
            instance.update(bytes);
            // Malformed Base64, key-loading errors and signatures that do not match all end as
            // false.
            return instance.verify(decode);
        } catch (Exception e) {
            Log.e("OfficialUpdater", "OTA signature verification error: " + e.getMessage());
            return false;
        }
    }

}
