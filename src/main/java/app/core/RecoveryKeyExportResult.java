/*
 * Carries the outcome of a recovery key export: a success flag, a suggested file name, the JSON
 * text, whether a cloud registration happened, and a message. A failure is built from the message
 * alone through the short constructor. Equality, hashing and text form all cover the five fields
 * in declaration order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RecoveryKeyExportResult {
    public final boolean ok;
    public final String suggestedFileName;
    public final String jsonContent;
    public final boolean cloudRegistered;
    public final String message;

    /**
     * Failure shortcut: ok and cloudRegistered become false, file name and content become empty
     * strings, and only the message is kept.
     */
    public RecoveryKeyExportResult(String message) {
        this(false, "", "", false, message);
    }

    public RecoveryKeyExportResult(boolean ok, String suggestedFileName, String jsonContent, boolean cloudRegistered, String message) {
        this.ok = ok;
        this.suggestedFileName = suggestedFileName;
        this.jsonContent = jsonContent;
        this.cloudRegistered = cloudRegistered;
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoveryKeyExportResult)) {
            return false;
        }
        RecoveryKeyExportResult other = (RecoveryKeyExportResult) obj;
        if (this.ok != other.ok) {
            return false;
        }
        // Intrinsics.areEqual accepts nulls on either side, so equals itself does not throw on
        // null string fields.
        if (!Intrinsics.areEqual(this.suggestedFileName, other.suggestedFileName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.jsonContent, other.jsonContent)) {
            return false;
        }
        if (this.cloudRegistered != other.cloudRegistered) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the ok hash times 31 and threads it through the file name, JSON content and
        // cloudRegistered helpers with multiplier 31. The message hash is added last. A null
        // message makes this throw NullPointerException, even though equals accepts it.
        int okHash = Boolean.hashCode(this.ok) * 31;
        int nameHash = Helpers.hashString(this.suggestedFileName, okHash, 31);
        int contentHash = Helpers.combineBoolean(Helpers.hashString(this.jsonContent, nameHash, 31), 31, this.cloudRegistered);
        return this.message.hashCode() + contentHash;
    }

    @Override
    public String toString() {
        // Output names every field in order, including the complete jsonContent.
        // SharedHelpers.appendClosing adds the message and the closing parenthesis.
        return SharedHelpers.appendClosing(new StringBuilder("RecoveryKeyExportResult(ok=").append(this.ok).append(", suggestedFileName=").append(this.suggestedFileName)
                .append(", jsonContent=").append(this.jsonContent).append(", cloudRegistered=").append(this.cloudRegistered).append(", message="), this.message, ")");
    }
}
