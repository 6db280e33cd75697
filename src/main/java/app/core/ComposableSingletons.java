package app.core;

/**
 * The login screen's shared composable lambdas (ComposableSingletons of the compiled screen): the button contents
 * and the field labels, each built once from the program's label and button content classes.
 */
public final class ComposableSingletons {
    /** "BACK" in the recovery form's title row. */
    public static final ComposeContent importKeyButtonContent = new ComposeContent(-1601, ButtonContent2.INSTANCE, false);
    /** Key icon and "SELECT RECOVERY KEY (.JSON)". */
    public static final ComposeContent pickKeyButtonContent = new ComposeContent(-1602, ButtonContent2.SELECT_RECOVERY_KEY, false);
    /** The recovery form's first password field: "New Password (min 4 chars)". */
    public static final ComposeContent recoveryKeyLabel = new ComposeContent(-1603, CommsActionContent.NEW_PASSWORD, false);
    /** The recovery form's second password field: "Confirm New Password". */
    public static final ComposeContent passwordLabel = new ComposeContent(-1604, CommsActionContent.CONFIRM_PASSWORD, false);
    public static final ComposeContent accountLabel = new ComposeContent(-1605, CommsActionContent.USERNAME, false);
    /** The create-account form's "Screen Name / Callsign (optional)". */
    public static final ComposeContent emailLabel = new ComposeContent(-1606, CommsActionContent.SCREEN_NAME, false);
    public static final ComposeContent signInPasswordLabel = new ComposeContent(-1607, CommsActionContent.PASSWORD, false);
    /** "Forgot password? Recover with Key File (.json)". */
    public static final ComposeContent recoverAccountButtonContent = new ComposeContent(-1608, ButtonContent2.FORGOT_PASSWORD, false);

    /** The friend options panel's fields: "Private Nickname (Overrides Display Name)" and "Private Note (Stored Encrypted)". */
    public static final ComposeContent nicknameLabel = new ComposeContent(-1651, CallScreenComposables.NICKNAME_LABEL, false);
    public static final ComposeContent noteLabel = new ComposeContent(-1652, CallScreenComposables.PRIVATE_NOTE_LABEL, false);
    /** The vault re-encryption panel's three password fields. */
    public static final ComposeContent currentPasswordLabel = new ComposeContent(-1653, CallScreenComposables.CURRENT_PASSWORD_LABEL, false);
    public static final ComposeContent newPasswordLabel = new ComposeContent(-1654, CallScreenComposables.NEW_PASSWORD_LABEL, false);
    public static final ComposeContent confirmPasswordLabel = new ComposeContent(-1655, CallScreenComposables.CONFIRM_NEW_PASSWORD_LABEL, false);
    /** The account sync panel: "Account Password" field, "SYNC" and "ENABLE" buttons. */
    public static final ComposeContent syncPasswordLabel = new ComposeContent(-1656, CallScreenComposables.ACCOUNT_PASSWORD_LABEL, false);
    public static final ComposeContent syncNowLabel = new ComposeContent(-1657, ButtonContent.SYNC_BUTTON, false);
    public static final ComposeContent enableSyncLabel = new ComposeContent(-1658, ButtonContent.ENABLE_BUTTON, false);

    private ComposableSingletons() {
    }
}
