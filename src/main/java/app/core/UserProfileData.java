/*
 * Immutable value holding a user's profile settings: avatar, status, role tag and color, two
 * visibility labels and two flags. copy builds a variant by choosing, field by field, between an
 * existing profile and new arguments under a bitmask. toJson and fromJson convert to and from a
 * JSONObject under short keys, and equals, hashCode and toString each cover the same ten fields.
 */
package app.core;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Profile data holder.
 */
public final class UserProfileData {

    /** Avatar image (base64). */
    public final String avatarB64;

    /** Avatar background color (hex). */
    public final String avatarBgHex;

    /** Current status label. */
    public final String status;

    /** Custom status text. */
    public final String statusText;

    /** Whether to hide previews on lock screen. */
    public final boolean hideLockScreenPreview;

    /** Role tag text. */
    public final String roleTag;

    /** Role tag color (hex). */
    public final String roleColorHex;

    /** Presence visibility label. */
    public final String presenceVisibility;

    /** Profile visibility label. */
    public final String profileVisibility;

    /** Whether to show the tier badge. */
    public final boolean showTierBadge;

    
    /**
     * Stores each argument as given; null strings are accepted, and equals, hashCode and toString
     * handle them.
     */
    public UserProfileData(
        String avatarB64,
        String avatarBgHex,
        String status,
        String statusText,
        boolean hideLockScreenPreview,
        String roleTag,
        String roleColorHex,
        String presenceVisibility,
        String profileVisibility,
        boolean showTierBadge
    ) {
        this.avatarB64 = avatarB64;
        this.avatarBgHex = avatarBgHex;
        this.status = status;
        this.statusText = statusText;
        this.hideLockScreenPreview = hideLockScreenPreview;
        this.roleTag = roleTag;
        this.roleColorHex = roleColorHex;
        this.presenceVisibility = presenceVisibility;
        this.profileVisibility = profileVisibility;
        this.showTierBadge = showTierBadge;
    }


    /**
     * Returns a copy of profile; each set bit of mask keeps that field from profile
     * instead of the given value.
     */
    public static UserProfileData copy(
        UserProfileData profile,
        String avatarB64,
        String avatarBgHex,
        String status,
        String statusText,
        boolean hideLockScreenPreview,
        String roleTag,
        String roleColorHex,
        String presenceVisibility,
        String profileVisibility,
        boolean showTierBadge,
        int mask
    ) {
        // Bits follow constructor order, from 1 for avatarB64 up to 0x200 for showTierBadge; for
        // example mask 0x5 keeps avatarB64 and status from profile and takes the other eight from
        // the arguments. With mask 0 profile is never read, so it may be null then; any set bit
        // needs a non-null profile.
        String newAvatarB64 = (mask & 1) != 0 ? profile.avatarB64 : avatarB64;
        String newAvatarBgHex = (mask & 2) != 0 ? profile.avatarBgHex : avatarBgHex;
        String newStatus = (mask & 4) != 0 ? profile.status : status;
        String newStatusText = (mask & 8) != 0 ? profile.statusText : statusText;
        boolean newHideLockScreenPreview = (mask & 0x10) != 0 ? profile.hideLockScreenPreview : hideLockScreenPreview;
        String newRoleTag = (mask & 0x20) != 0 ? profile.roleTag : roleTag;
        String newRoleColorHex = (mask & 0x40) != 0 ? profile.roleColorHex : roleColorHex;
        String newPresenceVisibility = (mask & 0x80) != 0 ? profile.presenceVisibility : presenceVisibility;
        String newProfileVisibility = (mask & 0x100) != 0 ? profile.profileVisibility : profileVisibility;
        boolean newShowTierBadge = (mask & 0x200) != 0 ? profile.showTierBadge : showTierBadge;
        // A new object is built even when every bit is set and the result equals profile.
        return new UserProfileData(
            newAvatarB64,
            newAvatarBgHex,
            newStatus,
            newStatusText,
            newHideLockScreenPreview,
            newRoleTag,
            newRoleColorHex,
            newPresenceVisibility,
            newProfileVisibility,
            newShowTierBadge
        );
    }


    /**
     * Four keys differ from the field names (avatarBg, roleColor, presenceVis, profileVis), so
     * fromJson must read the same keys. JSONObject.put with a null value removes the key instead
     * of storing it, so null fields are absent from the output.
     */
    public JSONObject toJson() {
        JSONObject j = new JSONObject();
        try {
            j.put("avatarB64", avatarB64);
            j.put("avatarBg", avatarBgHex);
            j.put("status", status);
            j.put("statusText", statusText);
            j.put("hideLockScreenPreview", hideLockScreenPreview);
            j.put("roleTag", roleTag);
            j.put("roleColor", roleColorHex);
            j.put("presenceVis", presenceVisibility);
            j.put("profileVis", profileVisibility);
            j.put("showTierBadge", showTierBadge);
        } catch (JSONException e) {
            // put declares the checked JSONException; it is rethrown as is rather than declared on
            // toJson.
            throw sneakyThrow(e);
        }
        return j;
    }


    /** The profile toJson wrote, read under its keys. */
    public static UserProfileData fromJson(JSONObject j) {
        // Missing keys read as an empty string for strings and false for booleans, so a field that
        // was null when toJson ran comes back as an empty string and the result then no longer
        // equals the original.
        return new UserProfileData(j.optString("avatarB64"), j.optString("avatarBg"), j.optString("status"), j.optString("statusText"),
            j.optBoolean("hideLockScreenPreview"), j.optString("roleTag"), j.optString("roleColor"), j.optString("presenceVis"),
            j.optString("profileVis"), j.optBoolean("showTierBadge"));
    }


    public boolean getHideLockScreenPreview() {
        return hideLockScreenPreview;
    }


    public String getPresenceVisibility() {
        return presenceVisibility;
    }


    public String getProfileVisibility() {
        return profileVisibility;
    }


    public String getRoleTag() {
        return roleTag;
    }


    @Override
    public boolean equals(Object o) {
        // Same reference short-circuits the field comparison.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass can make the
        // comparison asymmetric.
        if (!(o instanceof UserProfileData)) {
            return false;
        }
        UserProfileData other = (UserProfileData) o;
        // Objects.equals treats two nulls as equal, so a field that is null on both sides matches.
        return Objects.equals(avatarB64, other.avatarB64)
            && Objects.equals(avatarBgHex, other.avatarBgHex)
            && Objects.equals(status, other.status)
            && Objects.equals(statusText, other.statusText)
            && hideLockScreenPreview == other.hideLockScreenPreview
            && Objects.equals(roleTag, other.roleTag)
            && Objects.equals(roleColorHex, other.roleColorHex)
            && Objects.equals(presenceVisibility, other.presenceVisibility)
            && Objects.equals(profileVisibility, other.profileVisibility)
            && showTierBadge == other.showTierBadge;
    }


    @Override
    public int hashCode() {
        // Null String fields hash to 0, matching equals, which accepts nulls. Equal objects give
        // equal hashes because the same ten fields are combined in a fixed order.
        int result = Objects.hashCode(avatarB64);
        result = 31 * result + Objects.hashCode(avatarBgHex);
        result = 31 * result + Objects.hashCode(status);
        result = 31 * result + Objects.hashCode(statusText);
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = 31 * result + Boolean.hashCode(hideLockScreenPreview);
        result = 31 * result + Objects.hashCode(roleTag);
        result = 31 * result + Objects.hashCode(roleColorHex);
        result = 31 * result + Objects.hashCode(presenceVisibility);
        result = 31 * result + Objects.hashCode(profileVisibility);
        result = 31 * result + Boolean.hashCode(showTierBadge);
        return result;
    }


    @Override
    public String toString() {
        // avatarB64 is printed in full, so the string grows with the size of the encoded image.
        return "UserProfileData(avatarB64=" + avatarB64 + ", avatarBgHex=" + avatarBgHex + ", status=" + status
            + ", statusText=" + statusText + ", hideLockScreenPreview=" + hideLockScreenPreview
            + ", roleTag=" + roleTag + ", roleColorHex=" + roleColorHex + ", presenceVisibility="
            + presenceVisibility + ", profileVisibility=" + profileVisibility + ", showTierBadge="
            + showTierBadge + ")";
    }


    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unwrapped; the
        // RuntimeException return type exists only so callers can write throw sneakyThrow(e) and
        // satisfy the compiler's flow checks.
        throw (T) thrown;
    }
}
