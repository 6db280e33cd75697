/*
 * Immutable value holding a plan entitlement and the outcome of the last managed turn, with
 * equals, hashCode and toString computed field by field. The full constructor stores every field
 * as given. The shorter constructor and the static copy use bit masks to choose between supplied
 * arguments and fixed defaults or the source's values. Each string argument is passed to Uz.s with
 * its field name before it is stored.
 */
package app.core;

import app.core.Uz;

public final class EntitlementState {

    /**
     * The six string fields go through Uz.s first. The ints, the long and lastTurnRemainingDaily
     * are stored as given, and lastTurnRemainingDaily may be null.
     */
    public EntitlementState(boolean isPaid, String plan, String licenseKey, String orgName, int seatsUsed, int maxSeats, long expiresAt, boolean managedTurnEnabled, String lastTurnReason, String lastTurnProvider, Integer lastTurnRemainingDaily, String lastError) {
        Uz.s(plan, "plan");
        Uz.s(licenseKey, "licenseKey");
        Uz.s(orgName, "orgName");
        Uz.s(lastTurnReason, "lastTurnReason");
        Uz.s(lastTurnProvider, "lastTurnProvider");
        Uz.s(lastError, "lastError");
        this.isPaid = isPaid;
        this.plan = plan;
        this.licenseKey = licenseKey;
        this.orgName = orgName;
        this.seatsUsed = seatsUsed;
        this.maxSeats = maxSeats;
        this.expiresAt = expiresAt;
        this.managedTurnEnabled = managedTurnEnabled;
        this.lastTurnReason = lastTurnReason;
        this.lastTurnProvider = lastTurnProvider;
        this.lastTurnRemainingDaily = lastTurnRemainingDaily;
        this.lastError = lastError;
    }

    public final boolean isPaid;
    public final String plan;
    public final String licenseKey;
    public final String orgName;
    public final int seatsUsed;
    public final int maxSeats;
    public final long expiresAt;
    public final boolean managedTurnEnabled;
    public final String lastTurnReason;
    public final String lastTurnProvider;
    public final Integer lastTurnRemainingDaily;
    public final String lastError;

    public EntitlementState(boolean z, String str, String str2, String str3, int i3, int i4, long j2, boolean z2, String str6, int i5) {
        // Mask bits pick defaults: 4 gives licenseKey "", 8 orgName "", 16 seatsUsed 0, 32
        // maxSeats 1, 64 expiresAt 0 and 2048 lastError "". lastTurnReason is always "standby",
        // lastTurnProvider "" and lastTurnRemainingDaily null. For i5 = 12 the passed str2 and
        // str3 are ignored and both fields become empty.
        this(z, str, (i5 & 4) != 0 ? "" : str2, (i5 & 8) != 0 ? "" : str3, (i5 & 16) != 0 ? 0 : i3, (i5 & 32) != 0 ? 1 : i4, (i5 & 64) != 0 ? 0L : j2, z2, "standby", "", null, (i5 & 2048) != 0 ? "" : str6);
    }

    /**
     * A set bit in i2 keeps the source's field and a clear bit takes the argument: 2 plan, 128
     * managedTurnEnabled, 256 lastTurnReason, 512 lastTurnProvider, 1024 lastTurnRemainingDaily,
     * 2048 lastError. For i2 = 3715 only lastTurnReason is replaced, by str2.
     */
    public static EntitlementState copy(EntitlementState entitlementState, String str, boolean z, String str2, String str3, Integer num, String str4, int i2) {
        // With bit 1 clear, isPaid becomes false, because no boolean argument for it is passed in.
        boolean z2 = (i2 & 1) != 0 ? entitlementState.isPaid : false;
        String str5 = (i2 & 2) != 0 ? entitlementState.plan : str;
        // licenseKey, orgName, both seat counts and expiresAt have no mask bit and are always
        // carried over from the source.
        String planKey = entitlementState.licenseKey;
        String orgName = entitlementState.orgName;
        int seatsUsed = entitlementState.seatsUsed;
        int maxSeats = entitlementState.maxSeats;
        long expiresAt = entitlementState.expiresAt;
        boolean managedTurnEnabled = (i2 & 128) != 0 ? entitlementState.managedTurnEnabled : z;
        String lastTurnReason = (i2 & 256) != 0 ? entitlementState.lastTurnReason : str2;
        String lastTurnProvider = (i2 & 512) != 0 ? entitlementState.lastTurnProvider : str3;
        Integer lastTurnRemainingDaily = (i2 & 1024) != 0 ? entitlementState.lastTurnRemainingDaily : num;
        String lastError = (i2 & 2048) != 0 ? entitlementState.lastError : str4;
        entitlementState.getClass();
        Uz.s(str5, "plan");
        Uz.s(planKey, "licenseKey");
        Uz.s(orgName, "orgName");
        Uz.s(lastTurnReason, "lastTurnReason");
        Uz.s(lastTurnProvider, "lastTurnProvider");
        Uz.s(lastError, "lastError");
        return new EntitlementState(z2, str5, planKey, orgName, seatsUsed, maxSeats, expiresAt, managedTurnEnabled, lastTurnReason, lastTurnProvider, lastTurnRemainingDaily, lastError);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only another EntitlementState can be equal. Primitive fields are compared directly and
        // object fields through Uz.g, in declaration order.
        if (!(obj instanceof EntitlementState entitlementState)) return false;

        if (this.isPaid != entitlementState.isPaid) return false;
        if (!Uz.g(this.plan, entitlementState.plan)) return false;
        if (!Uz.g(this.licenseKey, entitlementState.licenseKey)) return false;
        if (!Uz.g(this.orgName, entitlementState.orgName)) return false;
        if (this.seatsUsed != entitlementState.seatsUsed) return false;
        if (this.maxSeats != entitlementState.maxSeats) return false;
        if (this.expiresAt != entitlementState.expiresAt) return false;
        if (this.managedTurnEnabled != entitlementState.managedTurnEnabled) return false;
        if (!Uz.g(this.lastTurnReason, entitlementState.lastTurnReason)) return false;
        if (!Uz.g(this.lastTurnProvider, entitlementState.lastTurnProvider)) return false;
        return Uz.g(this.lastTurnRemainingDaily, entitlementState.lastTurnRemainingDaily) && Uz.g(this.lastError, entitlementState.lastError);
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with multiplier 31 via HashCombiner, so
        // reordering them changes every hash.
        int result = Boolean.hashCode(this.isPaid) * 31;
        result = HashCombiner.hashString(this.plan, result, 31);
        result = HashCombiner.hashString(this.licenseKey, result, 31);
        result = HashCombiner.hashString(this.orgName, result, 31);
        result = HashCombiner.hashInt(this.seatsUsed, result, 31);
        result = HashCombiner.hashInt(this.maxSeats, result, 31);
        result = HashCombiner.hashBool(HashCombiner.hashLong(this.expiresAt, result, 31), 31, this.managedTurnEnabled);
        result = HashCombiner.hashString(this.lastTurnReason, result, 31);
        result = HashCombiner.hashString(this.lastTurnProvider, result, 31);
        // A null lastTurnRemainingDaily contributes 0 before the multiply.
        result = (result + (this.lastTurnRemainingDaily == null ? 0 : this.lastTurnRemainingDaily.hashCode())) * 31;

        // lastError is added last, with no further multiply by 31.
        return this.lastError.hashCode() + result;
    }

    @Override
    public final String toString() {
        boolean z2 = this.isPaid;
        return JsonUtils.appendTwoStrings(new StringBuilder("EntitlementState(isPaid=")
                .append(z2).append(", plan=")
                .append(this.plan).append(", licenseKey=")
                .append(this.licenseKey).append(", orgName=")
                .append(this.orgName).append(", seatsUsed=")
                .append(this.seatsUsed).append(", maxSeats=")
                .append(this.maxSeats).append(", expiresAt=")
                .append(this.expiresAt).append(", managedTurnEnabled=")
                .append(this.managedTurnEnabled).append(", lastTurnReason=")
                .append(this.lastTurnReason).append(", lastTurnProvider=")
                .append(this.lastTurnProvider).append(", lastTurnRemainingDaily=")
                .append(this.lastTurnRemainingDaily).append(", lastError=")
                , this.lastError, ")");
    }
}
