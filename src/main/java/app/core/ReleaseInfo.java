/*
 * Value type holding a json string; it is compared, hashed and printed by that string alone.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ReleaseInfo extends app.core.AbstractPlaceholder
{
    public final String json;
    
    public ReleaseInfo(final String json) {
        this.json = json;
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof check also rejects null, so equals(null) returns false. json itself is
        // compared with areEqual, which tolerates null.
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        final ReleaseInfo releaseInfo = (ReleaseInfo)other;
        return Intrinsics.areEqual(this.json, releaseInfo.json);
    }
    
    @Override
    public final int hashCode() {
        return this.json.hashCode();
    }
    
    @Override
    public final String toString() {
        // Prints as Release(json=...) with the raw string inside the parentheses.
        final StringBuilder sb = new StringBuilder("Release(json=");
        sb.append(this.json);
        sb.append(")");
        return sb.toString();
    }
}
