/*
 * Holds one contact's local settings and the remote profile strings kept for it as a value object.
 * The full constructor is the only place fields are set; the masked constructor and copy$default
 * both resolve a bit mask into a full argument list and delegate to it. getDisplayName chooses
 * between nickname and name. equals, hashCode and toString all work on field values, so two
 * contacts with the same values count as the same.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable contact record. Every string field goes through Intrinsics.checkNotNullParameter before it is
 * assigned. equals, hashCode and toString cover all 18 fields.
 */
public final class SavedContact {
    /**
     * Shown by getDisplayName whenever nickname is blank.
     */
    public final String name;
    public final String note;
    public final String fingerprint;
    /**
     * The masked constructor always passes false here.
     */
    public final boolean isOnlineNow;
    public final String username;
    public final boolean isFavorite;
    public final String nickname;
    public final boolean isMuted;
    public final boolean vipBypassDnd;
    public final String dmSoundId;
    public final String callSoundId;
    /**
     * Not settable through the masked constructor, which fills all seven remote fields with empty
     * strings.
     */
    public final String remoteAvatarB64;
    public final String remoteAvatarBg;
    public final String remoteStatus;
    public final String remoteStatusText;
    public final String remoteRoleTag;
    public final String remoteRoleColor;
    public final String remoteTierBadge;

    /**
     * Every non-null string check runs before any field is assigned, so a null argument fails
     * construction with that parameter's name in the message and no partly built contact results;
     * the booleans need no check.
     */
    public SavedContact(String name, String note, String fingerprint, boolean isOnlineNow, String username, boolean isFavorite, String nickname, boolean isMuted, boolean vipBypassDnd, String dmSoundId, String callSoundId, String remoteAvatarB64, String remoteAvatarBg, String remoteStatus, String remoteStatusText, String remoteRoleTag, String remoteRoleColor, String remoteTierBadge) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(dmSoundId, "dmSoundId");
        Intrinsics.checkNotNullParameter(callSoundId, "callSoundId");
        Intrinsics.checkNotNullParameter(remoteAvatarB64, "remoteAvatarB64");
        Intrinsics.checkNotNullParameter(remoteAvatarBg, "remoteAvatarBg");
        Intrinsics.checkNotNullParameter(remoteStatus, "remoteStatus");
        Intrinsics.checkNotNullParameter(remoteStatusText, "remoteStatusText");
        Intrinsics.checkNotNullParameter(remoteRoleTag, "remoteRoleTag");
        Intrinsics.checkNotNullParameter(remoteRoleColor, "remoteRoleColor");
        Intrinsics.checkNotNullParameter(remoteTierBadge, "remoteTierBadge");
        this.name = name;
        this.note = note;
        this.fingerprint = fingerprint;
        this.isOnlineNow = isOnlineNow;
        this.username = username;
        this.isFavorite = isFavorite;
        this.nickname = nickname;
        this.isMuted = isMuted;
        this.vipBypassDnd = vipBypassDnd;
        this.dmSoundId = dmSoundId;
        this.callSoundId = callSoundId;
        this.remoteAvatarB64 = remoteAvatarB64;
        this.remoteAvatarBg = remoteAvatarBg;
        this.remoteStatus = remoteStatus;
        this.remoteStatusText = remoteStatusText;
        this.remoteRoleTag = remoteRoleTag;
        this.remoteRoleColor = remoteRoleColor;
        this.remoteTierBadge = remoteTierBadge;
    }

    // Bits set in mask select the default value for the matching parameter.
    public SavedContact(String name, String note, String fingerprint, String username, boolean isFavorite, String nickname, boolean isMuted, boolean vipBypassDnd, String dmSoundId, String callSoundId, int mask) {
        // Bit values follow parameter positions in the full constructor: 2 note, 4 fingerprint, 32
        // isFavorite, 64 nickname, 128 isMuted, 256 vipBypassDnd, 512 dmSoundId, 1024 callSoundId,
        // with "" as the string default and false as the boolean default. Bits 1, 8 and 16 are
        // never read, so name and username are always taken as passed. Example: mask 66 (2 + 64)
        // blanks note and nickname and keeps every other argument.
        this(name, (mask & 2) != 0 ? "" : note, (mask & 4) != 0 ? "" : fingerprint, false, username, (mask & 32) != 0 ? false : isFavorite, (mask & 64) != 0 ? "" : nickname, (mask & 128) != 0 ? false : isMuted, (mask & 256) != 0 ? false : vipBypassDnd, (mask & 512) != 0 ? "" : dmSoundId, (mask & 1024) != 0 ? "" : callSoundId, "", "", "", "", "", "", "");
    }

    /**
     * Plain accessors; the other fields are read directly as public finals.
     */
    public String getRemoteStatus() {
        return this.remoteStatus;
    }

    public String getDisplayName() {
        // Example: nickname "Sam" gives "Sam", while a nickname that TextUtils2.isBlank reports
        // blank gives name.
        return TextUtils2.isBlank(this.nickname) ? this.name : this.nickname;
    }

    public boolean isOnlineNow() {
        return this.isOnlineNow;
    }

    public boolean isFavorite() {
        return this.isFavorite;
    }

    // Bits set in mask keep the value of the given contact instead of the passed one.
    public static SavedContact copy$default(SavedContact contact, String name, String note, String fingerprint, boolean isOnlineNow, String username, boolean isFavorite, String nickname, boolean isMuted, boolean vipBypassDnd, String dmSoundId, String callSoundId, String remoteAvatarB64, String remoteAvatarBg, String remoteStatus, String remoteStatusText, String remoteRoleTag, String remoteRoleColor, String remoteTierBadge, int mask) {
        // Bit n stands for the n-th parameter of the full constructor, from 1 for name up to
        // 131072 for remoteTierBadge. Example: mask 262135, all eighteen bits except 8, returns a
        // copy that differs from contact only in the isOnlineNow passed in.
        if ((mask & 1) != 0) {
            name = contact.name;
        }
        if ((mask & 2) != 0) {
            note = contact.note;
        }
        if ((mask & 4) != 0) {
            fingerprint = contact.fingerprint;
        }
        if ((mask & 8) != 0) {
            isOnlineNow = contact.isOnlineNow;
        }
        if ((mask & 16) != 0) {
            username = contact.username;
        }
        if ((mask & 32) != 0) {
            isFavorite = contact.isFavorite;
        }
        if ((mask & 64) != 0) {
            nickname = contact.nickname;
        }
        if ((mask & 128) != 0) {
            isMuted = contact.isMuted;
        }
        if ((mask & 256) != 0) {
            vipBypassDnd = contact.vipBypassDnd;
        }
        if ((mask & 512) != 0) {
            dmSoundId = contact.dmSoundId;
        }
        if ((mask & 1024) != 0) {
            callSoundId = contact.callSoundId;
        }
        if ((mask & 2048) != 0) {
            remoteAvatarB64 = contact.remoteAvatarB64;
        }
        if ((mask & 4096) != 0) {
            remoteAvatarBg = contact.remoteAvatarBg;
        }
        if ((mask & 8192) != 0) {
            remoteStatus = contact.remoteStatus;
        }
        if ((mask & 16384) != 0) {
            remoteStatusText = contact.remoteStatusText;
        }
        if ((mask & 32768) != 0) {
            remoteRoleTag = contact.remoteRoleTag;
        }
        if ((mask & 65536) != 0) {
            remoteRoleColor = contact.remoteRoleColor;
        }
        if ((mask & 131072) != 0) {
            remoteTierBadge = contact.remoteTierBadge;
        }
        // These checks run after merging, so a null argument whose bit is set has already been
        // replaced by the contact's value, and only an unmasked null fails.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(note, "note");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(nickname, "nickname");
        Intrinsics.checkNotNullParameter(dmSoundId, "dmSoundId");
        Intrinsics.checkNotNullParameter(callSoundId, "callSoundId");
        Intrinsics.checkNotNullParameter(remoteAvatarB64, "remoteAvatarB64");
        Intrinsics.checkNotNullParameter(remoteAvatarBg, "remoteAvatarBg");
        Intrinsics.checkNotNullParameter(remoteStatus, "remoteStatus");
        Intrinsics.checkNotNullParameter(remoteStatusText, "remoteStatusText");
        Intrinsics.checkNotNullParameter(remoteRoleTag, "remoteRoleTag");
        Intrinsics.checkNotNullParameter(remoteRoleColor, "remoteRoleColor");
        Intrinsics.checkNotNullParameter(remoteTierBadge, "remoteTierBadge");
        return new SavedContact(name, note, fingerprint, isOnlineNow, username, isFavorite, nickname, isMuted, vipBypassDnd, dmSoundId, callSoundId, remoteAvatarB64, remoteAvatarBg, remoteStatus, remoteStatusText, remoteRoleTag, remoteRoleColor, remoteTierBadge);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Fields are compared in declaration order, strings with Intrinsics.areEqual and booleans
        // with !=, and the first mismatch decides the result.
        if (this == other) {
            return true;
        }
        if (!(other instanceof SavedContact)) {
            return false;
        }
        SavedContact savedContact = (SavedContact) other;
        if (!Intrinsics.areEqual(this.name, savedContact.name) || !Intrinsics.areEqual(this.note, savedContact.note) || !Intrinsics.areEqual(this.fingerprint, savedContact.fingerprint) || this.isOnlineNow != savedContact.isOnlineNow || !Intrinsics.areEqual(this.username, savedContact.username) || this.isFavorite != savedContact.isFavorite || !Intrinsics.areEqual(this.nickname, savedContact.nickname) || this.isMuted != savedContact.isMuted || this.vipBypassDnd != savedContact.vipBypassDnd || !Intrinsics.areEqual(this.dmSoundId, savedContact.dmSoundId) || !Intrinsics.areEqual(this.callSoundId, savedContact.callSoundId) || !Intrinsics.areEqual(this.remoteAvatarB64, savedContact.remoteAvatarB64) || !Intrinsics.areEqual(this.remoteAvatarBg, savedContact.remoteAvatarBg) || !Intrinsics.areEqual(this.remoteStatus, savedContact.remoteStatus) || !Intrinsics.areEqual(this.remoteStatusText, savedContact.remoteStatusText) || !Intrinsics.areEqual(this.remoteRoleTag, savedContact.remoteRoleTag) || !Intrinsics.areEqual(this.remoteRoleColor, savedContact.remoteRoleColor) || !Intrinsics.areEqual(this.remoteTierBadge, savedContact.remoteTierBadge)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Built inside out: the innermost term is name.hashCode() times 31, each following field
        // in declaration order is folded in by HashCombiner with 31, and remoteTierBadge's hash is
        // added last. It reads the same eighteen fields as equals, so a field added to one must be
        // added to the other to keep equal contacts hashing alike.
        return this.remoteTierBadge.hashCode() + HashCombiner.hashString(this.remoteRoleColor, HashCombiner.hashString(this.remoteRoleTag, HashCombiner.hashString(this.remoteStatusText, HashCombiner.hashString(this.remoteStatus, HashCombiner.hashString(this.remoteAvatarBg, HashCombiner.hashString(this.remoteAvatarB64, HashCombiner.hashString(this.callSoundId, HashCombiner.hashString(this.dmSoundId, HashCombiner.hashBool(HashCombiner.hashBool(HashCombiner.hashString(this.nickname, HashCombiner.hashBool(HashCombiner.hashString(this.username, HashCombiner.hashBool(HashCombiner.hashString(this.fingerprint, HashCombiner.hashString(this.note, this.name.hashCode() * 31, 31), 31), 31, this.isOnlineNow), 31), 31, this.isFavorite), 31), 31, this.isMuted), 31, this.vipBypassDnd), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    @Override // java.lang.Object
    public String toString() {
        // Prints each field as name=value in declaration order, with remoteAvatarB64 included in
        // full; the builder, the last value and the closing parenthesis go to DrawUtils.finish,
        // whose result is returned.
        StringBuilder sb = new StringBuilder("SavedContact(name=");
        sb.append(this.name);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", fingerprint=");
        sb.append(this.fingerprint);
        sb.append(", isOnlineNow=");
        sb.append(this.isOnlineNow);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(", nickname=");
        sb.append(this.nickname);
        sb.append(", isMuted=");
        sb.append(this.isMuted);
        sb.append(", vipBypassDnd=");
        sb.append(this.vipBypassDnd);
        sb.append(", dmSoundId=");
        sb.append(this.dmSoundId);
        sb.append(", callSoundId=");
        sb.append(this.callSoundId);
        sb.append(", remoteAvatarB64=");
        sb.append(this.remoteAvatarB64);
        sb.append(", remoteAvatarBg=");
        sb.append(this.remoteAvatarBg);
        sb.append(", remoteStatus=");
        sb.append(this.remoteStatus);
        sb.append(", remoteStatusText=");
        sb.append(this.remoteStatusText);
        sb.append(", remoteRoleTag=");
        sb.append(this.remoteRoleTag);
        sb.append(", remoteRoleColor=");
        sb.append(this.remoteRoleColor);
        sb.append(", remoteTierBadge=");
        return DrawUtils.finish(sb, this.remoteTierBadge, ")");
    }
}
