/*
 * Immutable rule set that decides whether a quirk class applies. Explicit force-enable and
 * force-disable sets override a global switch, which otherwise follows whether the device has the
 * quirk.
 */
package app.core;

import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public final class QuirkSettings {
    public final boolean enabledWhenDeviceHasQuirk;
    public final Set forceDisabledQuirks;
    public final Set forceEnabledQuirks;

    public QuirkSettings(boolean z, HashSet set, HashSet set2) {
        this.enabledWhenDeviceHasQuirk = z;
        // Both sets are copies, and null becomes an empty set, so later changes to the caller's
        // sets have no effect here.
        this.forceEnabledQuirks = set == null ? Collections.emptySet() : new HashSet(set);
        this.forceDisabledQuirks = set2 == null ? Collections.emptySet() : new HashSet(set2);
    }

    public final boolean isEnabledFor(Class cls, boolean z) {
        // Force-enable is checked first, so a class found in both sets counts as enabled.
        if (this.forceEnabledQuirks.contains(cls)) {
            return true;
        }
        if (this.forceDisabledQuirks.contains(cls)) {
            return false;
        }
        // Otherwise both flags must hold. With the global switch on, a device reporting the quirk
        // gives true and one without it gives false.
        return this.enabledWhenDeviceHasQuirk && z;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QuirkSettings)) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        QuirkSettings quirkSettings = (QuirkSettings) obj;
        return this.enabledWhenDeviceHasQuirk == quirkSettings.enabledWhenDeviceHasQuirk && Objects.equals(this.forceEnabledQuirks, quirkSettings.forceEnabledQuirks) && Objects.equals(this.forceDisabledQuirks, quirkSettings.forceDisabledQuirks);
    }

    @Override
    public int hashCode() {
        return Objects.hash(Boolean.valueOf(this.enabledWhenDeviceHasQuirk), this.forceEnabledQuirks, this.forceDisabledQuirks);
    }

    @Override
    public String toString() {
        return "QuirkSettings{enabledWhenDeviceHasQuirk=" + this.enabledWhenDeviceHasQuirk + ", forceEnabledQuirks=" + this.forceEnabledQuirks + ", forceDisabledQuirks=" + this.forceDisabledQuirks + '}';
    }
}
