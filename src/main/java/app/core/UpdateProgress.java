/*
 * Immutable value holding an update's version name and code, an optional fromCallsign string, a
 * progress float and an optional ready APK file. equals compares all five fields, using
 * Float.compare for progress so NaN equals NaN while 0.0 and -0.0 differ, and hashCode folds the
 * same fields.
 */
package app.core;

import java.io.File;

public final class UpdateProgress {
    public final String fromCallsign;
    public final float progress;
    public final File readyApkFile;
    public final long versionCode;
    public final String versionName;

    public UpdateProgress(String versionName, long j, String str, float f, File file) {
        // versionName goes through a not-null check; fromCallsign and readyApkFile may be null and
        // are compared with NullChecks.areEqual.
        NullChecks.checkNotNullParameter(versionName, "versionName");
        this.versionName = versionName;
        this.versionCode = j;
        this.fromCallsign = str;
        this.progress = f;
        this.readyApkFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProgress)) {
            return false;
        }
        UpdateProgress updateProgress = (UpdateProgress) obj;
        if (!NullChecks.areEqual(this.versionName, updateProgress.versionName)) {
            return false;
        }
        if (this.versionCode != updateProgress.versionCode) {
            return false;
        }
        if (!NullChecks.areEqual(this.fromCallsign, updateProgress.fromCallsign)) {
            return false;
        }
        if (Float.compare(this.progress, updateProgress.progress) != 0) {
            return false;
        }
        if (!NullChecks.areEqual(this.readyApkFile, updateProgress.readyApkFile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds versionName, versionCode, fromCallsign and progress in that order with multiplier
        // 31, then adds the file's hash, or 0 when the file is null.
        int hashString = Helpers.hashString(this.fromCallsign, Helpers.hashLong(this.versionCode, this.versionName.hashCode() * 31, 31), 31);
        File file = this.readyApkFile;
        return JsonUtils.hashFloat(this.progress, hashString, 31) + (file == null ? 0 : file.hashCode());
    }

    @Override
    public final String toString() {
        return "UpdateProgress(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", fromCallsign=" + this.fromCallsign + ", progress=" + this.progress + ", readyApkFile=" + this.readyApkFile + ")";
    }
}
