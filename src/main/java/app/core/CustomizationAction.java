package app.core;

/**
 * Saves a friend's customization: the dialog's (nickname, note, favourite, muted, VIP, DM sound, call sound) go into
 * a copy of the contact, and onUpdateFriendCustomization gets (contact, customized copy).
 */
public final class CustomizationAction implements CustomizationCallback {
    /** copy$default mask keeping every field but note, favourite, nickname, muted, VIP and the two sounds. */
    private static final int KEEP_OTHERS = 262143 & ~(2 | 32 | 64 | 128 | 256 | 512 | 1024);

    public final FriendCustomizationCallback onUpdate;
    public final SavedContact contact;

    public CustomizationAction(FriendCustomizationCallback onUpdate, SavedContact contact) {
        this.onUpdate = onUpdate;
        this.contact = contact;
    }

    @Override
    public Object invoke(Object nickname, Object note, Object favorite, Object muted, Object vip, Object dmSoundId,
            Object callSoundId) {
        SavedContact updated = SavedContact.copy$default(contact, null, (String) note, null, false, null,
                (Boolean) favorite, (String) nickname, (Boolean) muted, (Boolean) vip, (String) dmSoundId,
                (String) callSoundId, null, null, null, null, null, null, null, KEEP_OTHERS);
        onUpdate.invoke(contact, updated);
        return kotlin.Unit.INSTANCE;
    }
}
