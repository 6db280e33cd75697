/*
 * Value holder for three recovery key strings, with equality, hashing and a string form over all
 * three fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RecoverySubkeys {
    public final String recoveryKeyHex;
    public final String recoveryAuthKeyHex;
    public final String recoveryWrapKeyB64;

    /**
     * No null checks are made here, but hashCode calls hashCode on recoveryKeyHex and
     * recoveryWrapKeyB64 directly, so those two must be non-null for hashing.
     */
    public RecoverySubkeys(String str, String str2, String str3) {
        this.recoveryKeyHex = str;
        this.recoveryAuthKeyHex = str2;
        this.recoveryWrapKeyB64 = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecoverySubkeys)) {
            return false;
        }
        RecoverySubkeys recoverySubkeys = (RecoverySubkeys) obj;
        // Intrinsics.areEqual compares nulls safely, so equals works even where hashCode would
        // throw.
        return Intrinsics.areEqual(this.recoveryKeyHex, recoverySubkeys.recoveryKeyHex) && Intrinsics.areEqual(this.recoveryAuthKeyHex, recoverySubkeys.recoveryAuthKeyHex) && Intrinsics.areEqual(this.recoveryWrapKeyB64, recoverySubkeys.recoveryWrapKeyB64);
    }

    @Override
    public final int hashCode() {
        // recoveryKeyHex is scaled by 31 and mixed with recoveryAuthKeyHex, and then the wrap
        // key's hash is added.
        return this.recoveryWrapKeyB64.hashCode() + Helpers.hashString(this.recoveryAuthKeyHex, this.recoveryKeyHex.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // The string form contains all three key values in full.
        StringBuilder sb = new StringBuilder("RecoverySubkeys(recoveryKeyHex=");
        sb.append(this.recoveryKeyHex);
        sb.append(", recoveryAuthKeyHex=");
        sb.append(this.recoveryAuthKeyHex);
        sb.append(", recoveryWrapKeyB64=");
        // Appends the last value and the closing parenthesis through JsonUtils.appendTwoStrings
        // and returns its result.
        return JsonUtils.appendTwoStrings(sb, this.recoveryWrapKeyB64, ")");
    }
}
