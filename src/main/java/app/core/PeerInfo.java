/*
 * Immutable record describing one peer: its identity, callsign, link state, transmit and video
 * flags, and profile display strings. Equality, hashing and the text form each cover all thirteen
 * fields, so two instances built from the same values behave identically as map keys or set
 * members.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class PeerInfo {
    public final String peerId;
    public final String callsign;
    public final ConnectionState linkState;
    public final boolean isTransmitting;
    public final boolean hasVideo;
    public final String username;
    public final String avatarB64;
    public final String avatarBgHex;
    public final String status;
    public final String statusText;
    public final String roleTag;
    public final String roleColorHex;
    public final String tierBadge;

    public PeerInfo(String peerId, String callsign, ConnectionState linkState, boolean isTransmitting, boolean hasVideo, String username, String avatarB64, String avatarBgHex, String status, String statusText, String roleTag, String roleColorHex, String tierBadge) {
        // The eleven reference parameters are checked before any field is set, and a null throws
        // NullPointerException naming the parameter. The two booleans need no check.
        Intrinsics.checkNotNullParameter(peerId, "peerId");
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(linkState, "linkState");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(avatarB64, "avatarB64");
        Intrinsics.checkNotNullParameter(avatarBgHex, "avatarBgHex");
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(statusText, "statusText");
        Intrinsics.checkNotNullParameter(roleTag, "roleTag");
        Intrinsics.checkNotNullParameter(roleColorHex, "roleColorHex");
        Intrinsics.checkNotNullParameter(tierBadge, "tierBadge");
        this.peerId = peerId;
        this.callsign = callsign;
        this.linkState = linkState;
        this.isTransmitting = isTransmitting;
        this.hasVideo = hasVideo;
        this.username = username;
        this.avatarB64 = avatarB64;
        this.avatarBgHex = avatarBgHex;
        this.status = status;
        this.statusText = statusText;
        this.roleTag = roleTag;
        this.roleColorHex = roleColorHex;
        this.tierBadge = tierBadge;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise the other object must be a PeerInfo
        // and match field by field: strings by value, linkState by reference, and booleans
        // directly.
        if (this != obj) {
            if (!(obj instanceof PeerInfo)) {
                return false;
            }
            PeerInfo peerInfo = (PeerInfo) obj;
            if (!Intrinsics.areEqual(this.peerId, peerInfo.peerId) || !Intrinsics.areEqual(this.callsign, peerInfo.callsign) || this.linkState != peerInfo.linkState || this.isTransmitting != peerInfo.isTransmitting || this.hasVideo != peerInfo.hasVideo || !Intrinsics.areEqual(this.username, peerInfo.username) || !Intrinsics.areEqual(this.avatarB64, peerInfo.avatarB64) || !Intrinsics.areEqual(this.avatarBgHex, peerInfo.avatarBgHex) || !Intrinsics.areEqual(this.status, peerInfo.status) || !Intrinsics.areEqual(this.statusText, peerInfo.statusText) || !Intrinsics.areEqual(this.roleTag, peerInfo.roleTag) || !Intrinsics.areEqual(this.roleColorHex, peerInfo.roleColorHex) || !Intrinsics.areEqual(this.tierBadge, peerInfo.tierBadge)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from peerId's hash times 31, then folds each later field in declaration order
        // through Helpers with multiplier 31. tierBadge's hash is added last without a further
        // multiply. Any field added to equals must be added here too.
        int hash = this.peerId.hashCode() * 31;
        hash = Helpers.mixHash(this.callsign, hash, 31);
        // linkState's hash is added and the sum multiplied by 31 before the two booleans are mixed
        // in, isTransmitting first.
        hash = Helpers.mixBooleanHash(Helpers.mixBooleanHash((this.linkState.hashCode() + hash) * 31, 31, this.isTransmitting), 31, this.hasVideo);
        hash = Helpers.mixHash(this.username, hash, 31);
        hash = Helpers.mixHash(this.avatarB64, hash, 31);
        hash = Helpers.mixHash(this.avatarBgHex, hash, 31);
        hash = Helpers.mixHash(this.status, hash, 31);
        hash = Helpers.mixHash(this.statusText, hash, 31);
        hash = Helpers.mixHash(this.roleTag, hash, 31);
        hash = Helpers.mixHash(this.roleColorHex, hash, 31);
        return this.tierBadge.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces PeerInfo(peerId=..., callsign=..., ..., tierBadge=...) with fields in
        // declaration order. avatarB64 is written in full, so the result can be long.
        StringBuilder sb = new StringBuilder("PeerInfo(peerId=");
        sb.append(this.peerId);
        sb.append(", callsign=");
        sb.append(this.callsign);
        sb.append(", linkState=");
        sb.append(this.linkState);
        sb.append(", isTransmitting=");
        sb.append(this.isTransmitting);
        sb.append(", hasVideo=");
        sb.append(this.hasVideo);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(", avatarB64=");
        sb.append(this.avatarB64);
        sb.append(", avatarBgHex=");
        sb.append(this.avatarBgHex);
        sb.append(", status=");
        sb.append(this.status);
        sb.append(", statusText=");
        sb.append(this.statusText);
        sb.append(", roleTag=");
        sb.append(this.roleTag);
        sb.append(", roleColorHex=");
        sb.append(this.roleColorHex);
        sb.append(", tierBadge=");
        return JsonUtils.appendTwoStrings(sb, this.tierBadge, ")");
    }
}
