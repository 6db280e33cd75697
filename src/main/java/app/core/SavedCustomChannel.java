/*
 * Value object for a channel name and passphrase, both required non-null, with equality, hashing
 * and text all built from both fields.
 */
package app.core;

/**
 * A saved custom channel with its name and passphrase.
 */
public final class SavedCustomChannel {
    public final String name;
    public final String passphrase;

    public SavedCustomChannel(String name, String passphrase) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(passphrase, "passphrase");
        this.name = name;
        this.passphrase = passphrase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SavedCustomChannel)) {
            return false;
        } else {
            SavedCustomChannel channel = (SavedCustomChannel)other;
            // Equal only when both name and passphrase match; the class is final, so no subclass
            // instance can take part.
            if (!Intrinsics.areEqual(this.name, channel.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.passphrase, channel.passphrase);
            }
        }
    }

    @Override
    public int hashCode() {
        int nameHash = this.name.hashCode();
        // Combines the two hashes with multiplier 31, consistent with equals; name "a" (97) and
        // passphrase "b" (98) give 97 * 31 + 98 = 3105.
        return nameHash * 31 + this.passphrase.hashCode();
    }

    @Override
    public String toString() {
        // Produces, for example, SavedCustomChannel(name=a, passphrase=b), with the passphrase
        // included.
        StringBuilder builder = new StringBuilder("SavedCustomChannel(name=");
        builder.append(this.name);
        builder.append(", passphrase=");
        builder.append(this.passphrase);
        builder.append(")");
        return builder.toString();
    }
}
