/*
 * Two static entry points pass every argument, the composer and change flags included, straight
 * through to SettingsScreens unchanged. The class keeps no state and adds no logic of its own.
 */
package app.core;

/**
 * The main screen's profile sheets under their call names: the profile sheet and the per-friend customization
 * sheet, drawn by SettingsScreens.ProfileSheet and SettingsScreens.ProfileEditDialog.
 */
public final class ProfileScreens {
    /**
     * The private constructor keeps the class from being instantiated outside itself.
     */
    private ProfileScreens() {
    }

    /**
     * Takes two flag words because 19 parameters need more change bits than one int holds. Both
     * words are passed on untouched.
     */
    public static void profileSheet(AccountIdentity account, String callsign, String fingerprint, EntitlementState entitlement,
            UserProfileData userProfile, AppLockConfig appLockConfig, ContentSupplier onDismiss, ClickAction2 onSaveCallsign,
            ContentSupplier onPickAvatar, ClickAction2 onUpdateProfile, ComposableLambda2 onChangePassword,
            ComposableLambda2 onSetAppLockPin, BiCallback onUpdateAppLockOptions, ContentSupplier onDisableAppLock,
            ClickAction2 onRequestUpgrade, BiCallback onEnableCloudSync, ContentSupplier onSyncVaultNow,
            ClickAction2 onExportRecoveryKey, ContentSupplier onLogout, UiComposer composer, int changed, int changed1) {
        SettingsScreens.ProfileSheet(account, callsign, fingerprint, entitlement, userProfile, appLockConfig, onDismiss,
                onSaveCallsign, onPickAvatar, onUpdateProfile, onChangePassword, onSetAppLockPin, onUpdateAppLockOptions,
                onDisableAppLock, onRequestUpgrade, onEnableCloudSync, onSyncVaultNow, onExportRecoveryKey, onLogout,
                composer, changed, changed1);
    }

    /**
     * The same pass-through for the per-friend customization dialog, with a single flag word.
     */
    public static void customizationSheet(SavedContact contact, ContentSupplier onDismiss, SaveFunction onSave,
            BiCallback onPreviewSound, UiComposer composer, int changed) {
        SettingsScreens.ProfileEditDialog(contact, onDismiss, onSave, onPreviewSound, composer, changed);
    }
}
