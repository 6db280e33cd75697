/*
 * Immutable value type for one vault file. It holds identity and thread (fileId, threadKey), the
 * file's description (name, MIME type, size, voice-memo flag and duration), the sender and
 * ownership, and local state (whether it is on the device, the download flag and progress, and an
 * exported display path). Nothing is changed in place: copy builds a new instance in which only
 * the thread key, size and local-state fields can differ. equals, hashCode and toString each cover
 * the same fifteen fields in declaration order, so two instances are equal only when every field
 * matches.
 */
package app.core;

// Metadata and local state for a file available in the files vault.
public final class CommsVaultFile {

    /**
     * Not checked at construction, but hashCode dereferences it, so a null fileId makes hashCode
     * throw NullPointerException.
     */
    public final String fileId;
    public final String threadKey;
    public final String fileName;
    public final String mimeType;
    public final long sizeBytes;
    public final String senderCallsign;
    public final String senderUsername;
    public final long timestamp;
    public final boolean isMine;
    public final boolean isVoiceMemo;
    public final long durationMs;
    public final boolean isAvailableLocally;
    public final boolean isDownloading;
    /**
     * No range is enforced, so any float, including values outside 0..1, is stored as given.
     */
    public final float downloadProgress;
    /**
     * May be null, and hashCode contributes 0 for it in that case.
     */
    public final String exportedDisplayPath;

    public CommsVaultFile(
        String fileId,
        String threadKey,
        String fileName,
        String mimeType,
        long sizeBytes,
        String senderCallsign,
        String senderUsername,
        long timestamp,
        boolean isMine,
        boolean isVoiceMemo,
        long durationMs,
        boolean isAvailableLocally,
        boolean isDownloading,
        float downloadProgress,
        String exportedDisplayPath
    ) {
        // Only these four strings go through the not-null check here; fileId, mimeType and
        // exportedDisplayPath are stored without one.
        Intrinsics.checkNotNullParameter(threadKey, "threadKey");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(senderCallsign, "senderCallsign");
        Intrinsics.checkNotNullParameter(senderUsername, "senderUsername");
        this.fileId = fileId;
        this.threadKey = threadKey;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.senderCallsign = senderCallsign;
        this.senderUsername = senderUsername;
        this.timestamp = timestamp;
        this.isMine = isMine;
        this.isVoiceMemo = isVoiceMemo;
        this.durationMs = durationMs;
        this.isAvailableLocally = isAvailableLocally;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.exportedDisplayPath = exportedDisplayPath;
    }

    public final String getFileId() {
        return this.fileId;
    }

    /**
     * Only threadKey, sizeBytes, the three download-state fields and exportedDisplayPath can
     * change; every other field comes from commsVaultFile. The mask bits are 2 for threadKey, 16
     * for sizeBytes, 2048 for isAvailableLocally, 4096 for isDownloading, 8192 for
     * downloadProgress and 16384 for exportedDisplayPath. Example: mask 18 (2|16) keeps the
     * original thread key and size and takes the four state arguments, while mask 0 takes all six
     * arguments.
     */
    public static CommsVaultFile copy(CommsVaultFile commsVaultFile, String threadKey, long sizeBytes, boolean isAvailableLocally, boolean isDownloading, float downloadProgress, String exportedDisplayPath, int mask) {
        // A set bit in mask keeps the original value instead of the argument.
        String newThreadKey = (mask & 2) != 0 ? commsVaultFile.threadKey : threadKey;
        long newSizeBytes = (mask & 16) != 0 ? commsVaultFile.sizeBytes : sizeBytes;
        boolean newAvailableLocally = (mask & 2048) != 0 ? commsVaultFile.isAvailableLocally : isAvailableLocally;
        boolean newDownloading = (mask & 4096) != 0 ? commsVaultFile.isDownloading : isDownloading;
        float newProgress = (mask & 8192) != 0 ? commsVaultFile.downloadProgress : downloadProgress;
        String newDisplayPath = (mask & 16384) != 0 ? commsVaultFile.exportedDisplayPath : exportedDisplayPath;
        // Fields carried over from the original still go through the not-null check here,
        // including fileId and mimeType, which the constructor does not check.
        String fileId = commsVaultFile.fileId;
        Intrinsics.checkNotNullParameter(fileId, "fileId");
        Intrinsics.checkNotNullParameter(newThreadKey, "threadKey");
        String fileName = commsVaultFile.fileName;
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        String mimeType = commsVaultFile.mimeType;
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        String senderCallsign = commsVaultFile.senderCallsign;
        Intrinsics.checkNotNullParameter(senderCallsign, "senderCallsign");
        String senderUsername = commsVaultFile.senderUsername;
        Intrinsics.checkNotNullParameter(senderUsername, "senderUsername");
        // timestamp, isMine, isVoiceMemo and durationMs are always carried over unchanged.
        return new CommsVaultFile(fileId, newThreadKey, fileName, mimeType, newSizeBytes, senderCallsign, senderUsername, commsVaultFile.timestamp, commsVaultFile.isMine, commsVaultFile.isVoiceMemo, commsVaultFile.durationMs, newAvailableLocally, newDownloading, newProgress, newDisplayPath);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommsVaultFile)) {
            return false;
        }
        CommsVaultFile commsVaultFile = (CommsVaultFile) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.fileId, commsVaultFile.fileId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threadKey, commsVaultFile.threadKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileName, commsVaultFile.fileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mimeType, commsVaultFile.mimeType)) {
            return false;
        }
        if (this.sizeBytes != commsVaultFile.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderCallsign, commsVaultFile.senderCallsign)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.senderUsername, commsVaultFile.senderUsername)) {
            return false;
        }
        if (this.timestamp != commsVaultFile.timestamp) {
            return false;
        }
        if (this.isMine != commsVaultFile.isMine) {
            return false;
        }
        if (this.isVoiceMemo != commsVaultFile.isVoiceMemo) {
            return false;
        }
        if (this.durationMs != commsVaultFile.durationMs) {
            return false;
        }
        if (this.isAvailableLocally != commsVaultFile.isAvailableLocally) {
            return false;
        }
        if (this.isDownloading != commsVaultFile.isDownloading) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as unequal to -0.0f, unlike the ==
        // used for the other primitives.
        if (Float.compare(this.downloadProgress, commsVaultFile.downloadProgress) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.exportedDisplayPath, commsVaultFile.exportedDisplayPath);
    }

    @Override
    public final int hashCode() {
        // Seeds with fileId.hashCode() * 31, then folds in the following fields in declaration
        // order through HashCombiner, passing 31 at every step; the chain continues in
        // durationHash and flagsHash.
        int headHash = HashCombiner.hashLong(this.sizeBytes, HashCombiner.hashString(this.mimeType, HashCombiner.hashString(this.fileName, HashCombiner.hashString(this.threadKey, this.fileId.hashCode() * 31, 31), 31), 31), 31);

        int durationHash = HashCombiner.hashLong(this.durationMs, HashCombiner.hashBool(
            HashCombiner.hashBool(
                HashCombiner.hashLong(this.timestamp, HashCombiner.hashString(this.senderUsername, HashCombiner.hashString(this.senderCallsign, headHash, 31), 31), 31), 31, this.isMine), 31, this.isVoiceMemo), 31);
        int flagsHash = HashCombiner.hashBool(HashCombiner.hashBool(durationHash, 31, this.isAvailableLocally), 31, this.isDownloading);

        float progress = this.downloadProgress;
        // downloadProgress is folded in through JsonUtils.hashFloat, and then the hash of
        // exportedDisplayPath is added, or 0 when it is null.
        return JsonUtils.hashFloat(progress, flagsHash, 31) + (this.exportedDisplayPath == null ? 0 : this.exportedDisplayPath.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order, e.g. CommsVaultFile(fileId=a,
        // threadKey=t, ...); a null string field prints as null.
        StringBuilder sb = new StringBuilder("CommsVaultFile(fileId=");
        sb.append(this.fileId);
        sb.append(", threadKey=");

        sb.append(this.threadKey);
        sb.append(", fileName=");
        sb.append(this.fileName);
        sb.append(", mimeType=");
        sb.append(this.mimeType);
        sb.append(", sizeBytes=");

        sb.append(this.sizeBytes);
        sb.append(", senderCallsign=");
        sb.append(this.senderCallsign);
        sb.append(", senderUsername=");
        sb.append(this.senderUsername);
        sb.append(", timestamp=");

        sb.append(this.timestamp);
        sb.append(", isMine=");
        sb.append(this.isMine);
        sb.append(", isVoiceMemo=");
        sb.append(this.isVoiceMemo);
        sb.append(", durationMs=");

        sb.append(this.durationMs);
        sb.append(", isAvailableLocally=");
        sb.append(this.isAvailableLocally);
        sb.append(", isDownloading=");
        sb.append(this.isDownloading);
        sb.append(", downloadProgress=");

        sb.append(this.downloadProgress);
        sb.append(", exportedDisplayPath=");
        sb.append(this.exportedDisplayPath);
        sb.append(")");
        return sb.toString();
    }
}
