/*
 * Value-style key whose equality and hash do not depend on any instance state. Every instance
 * hashes to the same constant array hash, and equals between two instances depends only on what
 * ChannelValidator.check returns for null arguments.
 */
package app.core;

import java.util.Arrays;

public final class DefaultSettingsKey {
    public static final DefaultSettingsKey INSTANCE = new DefaultSettingsKey();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DefaultSettingsKey)) {
            return false;
        }
        DefaultSettingsKey defaultSettingsKey = (DefaultSettingsKey) obj;
        defaultSettingsKey.getClass();
        // Two instances compare equal exactly when every ChannelValidator.check call on two nulls
        // returns true.
        return ChannelValidator.check(null, null) && ChannelValidator.check(null, null) && ChannelValidator.check(null, null) && ChannelValidator.check(null, null) && ChannelValidator.check(null, null);
    }

    @Override
    public final int hashCode() {
        // The array is constant, so every instance gives the same hash code.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }
}
