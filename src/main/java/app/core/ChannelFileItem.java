/*
 * Holds one shared file's identity (id, name, type, size, sender, time) together with its local
 * state: availability, download progress, saved path and seeding peers. Instances are immutable,
 * so state changes go through copy, which rebuilds the item and uses a bitmask to choose, field by
 * field, whether to keep the old value. toJson serializes only the identity fields, while equals
 * and hashCode cover all eleven.
 */
package app.core;

import java.util.LinkedHashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/** A file shared in a channel, with its local availability and download state. */
public final class ChannelFileItem {

    public final String fileId;
    public final String fileName;
    public final String mimeType;
    public final long sizeBytes;
    public final long timestamp;
    public final boolean isAvailableLocally;
    public final boolean isDownloading;
    public final float downloadProgress;
    /**
     * Peers known to hold the file; equals compares it and hashCode hashes it directly, so it must
     * not be null.
     */
    public final Set seederPeerIds;
    public final String senderCallsign;
    public final String savedDisplayPath;

    public ChannelFileItem(String fileId, String fileName, String mimeType, long sizeBytes, String senderCallsign, long timestamp, boolean isAvailableLocally, boolean isDownloading, float downloadProgress, String savedDisplayPath, Set seederPeerIds) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.mimeType = mimeType;
        this.sizeBytes = sizeBytes;
        this.senderCallsign = senderCallsign;
        this.timestamp = timestamp;
        this.isAvailableLocally = isAvailableLocally;
        this.isDownloading = isDownloading;
        this.downloadProgress = downloadProgress;
        this.savedDisplayPath = savedDisplayPath;
        this.seederPeerIds = seederPeerIds;
    }

    /**
     * Builds an item that is not downloading, with progress 0 and no saved path. If bit 1024 of
     * flag is set, the given seeder set is ignored and the shared empty set is used instead, so
     * flag 1024 yields no seeders.
     */
    public ChannelFileItem(String fileId, String fileName, String mimeType, long sizeBytes, String senderCallsign, long timestamp, boolean isAvailableLocally, Set seederPeerIds, int flag) {
        this(fileId, fileName, mimeType, sizeBytes, senderCallsign, timestamp, isAvailableLocally, false, 0.0f, null, (flag & 1024) != 0 ? EmptySets.INSTANCE : seederPeerIds);
    }

    /**
     * Each set bit of n keeps the item's own value instead of the argument: 64 availability, 128
     * downloading, 256 progress, 512 saved path, 1024 seeders. For n = 64 | 1024 = 1088,
     * availability and seeders stay as they were and the other three come from the arguments. The
     * identity fields are always copied.
     */
    public static ChannelFileItem copy(ChannelFileItem item, boolean isAvailableLocally, boolean isDownloading, float downloadProgress, String savedDisplayPath, LinkedHashSet seederPeerIds, int n) {
        return new ChannelFileItem(item.fileId, item.fileName, item.mimeType, item.sizeBytes, item.senderCallsign, item.timestamp, (n & 64) != 0 ? item.isAvailableLocally : isAvailableLocally, (n & 128) != 0 ? item.isDownloading : isDownloading, (n & 256) != 0 ? item.downloadProgress : downloadProgress, (n & 512) != 0 ? item.savedDisplayPath : savedDisplayPath, (n & 1024) != 0 ? item.seederPeerIds : seederPeerIds);
    }

    /**
     * Only the six identity fields are written, under short keys; availability, download state,
     * saved path and seeders stay local.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject o = new JSONObject();
        o.put("id", this.fileId);
        o.put("name", this.fileName);
        o.put("mime", this.mimeType);
        o.put("size", this.sizeBytes);
        o.put("sender", this.senderCallsign);
        o.put("ts", this.timestamp);
        return o;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChannelFileItem)) return false;
        ChannelFileItem context = (ChannelFileItem) obj;
        if (!Intrinsics.areEqual(this.fileId, context.fileId)) return false;
        if (!Intrinsics.areEqual(this.fileName, context.fileName)) return false;
        if (!Intrinsics.areEqual(this.mimeType, context.mimeType)) return false;
        if (this.sizeBytes != context.sizeBytes) return false;
        if (!Intrinsics.areEqual(this.senderCallsign, context.senderCallsign)) return false;
        if (this.timestamp != context.timestamp) return false;
        if (this.isAvailableLocally != context.isAvailableLocally) return false;
        if (this.isDownloading != context.isDownloading) return false;
        // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, unlike ==.
        if (Float.compare(this.downloadProgress, context.downloadProgress) != 0) return false;
        if (!Intrinsics.areEqual(this.savedDisplayPath, context.savedDisplayPath)) return false;
        if (!Intrinsics.areEqual(this.seederPeerIds, context.seederPeerIds)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields from fileId through downloadProgress via the hash helpers with factor
        // 31, adds savedDisplayPath (0 when null), multiplies by 31 and adds the seeder set's
        // hash; fileId must be non-null here.
        return this.seederPeerIds.hashCode() + ((ScalarUnits.hashFloat(this.downloadProgress, IterableIterator.hashBool(IterableIterator.hashBool(IterableIterator.hashLong(this.timestamp, IterableIterator.hashString(this.senderCallsign, IterableIterator.hashLong(this.sizeBytes, IterableIterator.hashString(this.mimeType, IterableIterator.hashString(this.fileName, this.fileId.hashCode() * 31, 31), 31), 31), 31), 31), 31, this.isAvailableLocally), 31, this.isDownloading), 31) + (this.savedDisplayPath == null ? 0 : this.savedDisplayPath.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "ChannelFileItem(fileId=" + this.fileId + ", fileName=" + this.fileName + ", mimeType=" + this.mimeType + ", sizeBytes=" + this.sizeBytes + ", senderCallsign=" + this.senderCallsign + ", timestamp=" + this.timestamp + ", isAvailableLocally=" + this.isAvailableLocally + ", isDownloading=" + this.isDownloading + ", downloadProgress=" + this.downloadProgress + ", savedDisplayPath=" + this.savedDisplayPath + ", seederPeerIds=" + this.seederPeerIds + ")";
    }
}
