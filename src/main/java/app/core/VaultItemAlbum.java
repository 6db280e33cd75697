package app.core;

/**
 * Photo target: the vault of channel {@code name}, shared as a channel file.
 */
public final class VaultItemAlbum extends VaultItem2 {
    public final String name;

    public VaultItemAlbum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
