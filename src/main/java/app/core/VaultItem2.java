package app.core;

/**
 * Where a photo taken from the main screen goes (MainActivity.activeOverlay): a friend (VaultItemSong) or the
 * channel's vault (VaultItemAlbum).
 */
public abstract class VaultItem2 {
}
