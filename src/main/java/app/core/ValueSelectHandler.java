package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Profile value clicks, chosen by id: 9 picks the avatar ring colour, 10 the presence status and 11 the role tag
 * colour. Each hands onUpdateProfile a transform that copies the profile with that one field set.
 */
public final class ValueSelectHandler implements Callback0 {
    public final int id;
    public final String value;
    public final Callback1 onUpdateProfile;

    public ValueSelectHandler(int id, String value, Callback1 onUpdateProfile) {
        this.id = id;
        this.value = value;
        this.onUpdateProfile = onUpdateProfile;
    }

    @Override
    public Object invoke() {
        final String v = value;
        final int field = id;
        ((Function1) onUpdateProfile).invoke((ClickAction2) profile -> {
            UserProfileData p = (UserProfileData) profile;
            if (field == 9) {
                return UserProfileData.copy(p, null, v, null, null, false, null, null, null, null, false, ~0x2 & 0x3ff);
            }
            if (field == 10) {
                return UserProfileData.copy(p, null, null, v, null, false, null, null, null, null, false, ~0x4 & 0x3ff);
            }
            return UserProfileData.copy(p, null, null, null, null, false, null, v, null, null, false, ~0x40 & 0x3ff);
        });
        return Unit.INSTANCE;
    }
}
