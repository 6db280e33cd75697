package app.core;

/**
 * Profile transforms under their R8 name (one class for several lambdas, picked by variant): each copies the
 * profile it is given with the captured visibility mode; 6 sets presenceVisibility, 3 profileVisibility.
 */
public final class dF implements ClickAction2 {
    public final String mode;
    public final int variant;

    public dF(String mode, int variant) {
        this.mode = mode;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object profile) {
        UserProfileData p = (UserProfileData) profile;
        switch (variant) {
            case 6:
                return UserProfileData.copy(p, null, null, null, null, false, null, null, mode, null, false, ~0x80 & 0x3ff);
            case 3:
                return UserProfileData.copy(p, null, null, null, null, false, null, null, null, mode, false, ~0x100 & 0x3ff);
            default:
                throw new NoBranchMatched(variant);
        }
    }
}
