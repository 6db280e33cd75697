package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Profile switches, chosen by id: 0 shows or hides the plan badge, 1 hides message previews on the lock screen.
 * Each hands onUpdateProfile a transform that copies the profile with the new switch value.
 */
public final class SwitchHandler implements Callback1 {
    public final int id;
    public final Callback1 onUpdateProfile;

    public SwitchHandler(int id, Callback1 onUpdateProfile) {
        this.id = id;
        this.onUpdateProfile = onUpdateProfile;
    }

    @Override
    public Object invoke(Object checked) {
        final boolean on = (Boolean) checked;
        final int field = id;
        ((Function1) onUpdateProfile).invoke((ClickAction2) profile -> {
            UserProfileData p = (UserProfileData) profile;
            if (field == 0) {
                return UserProfileData.copy(p, null, null, null, null, false, null, null, null, null, on, ~0x200 & 0x3ff);
            }
            return UserProfileData.copy(p, null, null, null, null, on, null, null, null, null, false, ~0x10 & 0x3ff);
        });
        return Unit.INSTANCE;
    }
}
