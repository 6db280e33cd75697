/*
 * Static composable contents for the profile and privacy screens, each pairing its own negative
 * key with a body from CallScreenComposables or ButtonContent. All are created once at class load,
 * so every recomposition of a screen gets back the same instance rather than a new lambda.
 */
package app.core;

/** The profile and privacy settings screens' shared lambdas: field placeholders, button labels, badges and icons. */
public final class ScreenLambdas {
    /**
     * Keys run consecutively from -1421 to -1432, one per field, and each is built with false as
     * its third argument.
     */
    public static final ComposeContent editBadge = new ComposeContent(-1421, CallScreenComposables.CHANGE_AVATAR_ICON, false);
    public static final ComposeContent changePhotoLabel = new ComposeContent(-1422, ButtonContent.CHANGE_PHOTO_BUTTON, false);
    public static final ComposeContent removePhotoIcon = new ComposeContent(-1423, CallScreenComposables.REMOVE_PHOTO_ICON, false);
    public static final ComposeContent namePlaceholder = new ComposeContent(-1424, PanelContent.CALLSIGN_FIELD, false);
    public static final ComposeContent saveNameLabel = new ComposeContent(-1425, ButtonContent.SAVE_BUTTON, false);
    public static final ComposeContent statusPlaceholder = new ComposeContent(-1426, CallScreenComposables.STATUS_NOTE_LABEL, false);
    public static final ComposeContent saveStatusLabel = new ComposeContent(-1427, ButtonContent.SET_OUTLINED_BUTTON, false);
    public static final ComposeContent rolePlaceholder = new ComposeContent(-1428, CallScreenComposables.ROLE_TAG_LABEL, false);
    public static final ComposeContent saveRoleLabel = new ComposeContent(-1429, ButtonContent.SET_BUTTON, false);
    public static final ComposeContent upgradeCard = new ComposeContent(-1430, CallScreenComposables.ROLE_TAG_UPGRADE_HINT, false);
    /**
     * biometricButtonLabel draws the CHANGE_ACCOUNT_PASSWORD_BUTTON body, so the text it shows
     * follows that content and not the field's name.
     */
    public static final ComposeContent changePinLabel = new ComposeContent(-1431, ButtonContent.CHANGE_APP_LOCK_PIN_BUTTON, false);
    public static final ComposeContent biometricButtonLabel = new ComposeContent(-1432, ButtonContent.CHANGE_ACCOUNT_PASSWORD_BUTTON, false);

    private ScreenLambdas() {
    }
}
