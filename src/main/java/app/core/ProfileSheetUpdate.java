/*
 * Captures the nineteen arguments and two change-flag words of one SettingsScreens.ProfileSheet
 * call so the runtime can run that call again when the sheet's recompose scope is invalidated. The
 * constructor only stores values. invoke replays the call with the composer it is given, ignores
 * its own changedArg, and returns Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.ProfileSheet: replays the call with the captured arguments when the scope recomposes. */
public final class ProfileSheetUpdate implements Function2<Object, Object, Unit> {
    public final AccountIdentity account;
    public final String callsign;
    public final String fingerprint;
    public final EntitlementState entitlement;
    public final UserProfileData userProfile;
    public final AppLockConfig appLockConfig;
    public final ContentSupplier onDismiss;
    public final ClickAction2 onSaveCallsign;
    public final ContentSupplier onPickAvatar;
    public final ClickAction2 onUpdateProfile;
    public final ComposableLambda2 onChangePassword;
    public final ComposableLambda2 onSetAppLockPin;
    public final BiCallback onUpdateAppLockOptions;
    public final ContentSupplier onDisableAppLock;
    public final ClickAction2 onRequestUpgrade;
    public final BiCallback onEnableCloudSync;
    public final ContentSupplier onSyncVaultNow;
    public final ClickAction2 onExportRecoveryKey;
    public final ContentSupplier onLogout;
    /**
     * These are the flag words of the first call. Two are needed because 19 parameters need more
     * change bits than one int supplies; changed covers the leading parameters and changed1 the
     * rest.
     */
    public final int changed;
    public final int changed1;

    /**
     * References are stored as given; nothing is copied or validated, so a rerun sees the same
     * handler and data objects as the first call.
     */
    public ProfileSheetUpdate(AccountIdentity account, String callsign, String fingerprint, EntitlementState entitlement, UserProfileData userProfile, AppLockConfig appLockConfig, ContentSupplier onDismiss, ClickAction2 onSaveCallsign, ContentSupplier onPickAvatar, ClickAction2 onUpdateProfile, ComposableLambda2 onChangePassword, ComposableLambda2 onSetAppLockPin, BiCallback onUpdateAppLockOptions, ContentSupplier onDisableAppLock, ClickAction2 onRequestUpgrade, BiCallback onEnableCloudSync, ContentSupplier onSyncVaultNow, ClickAction2 onExportRecoveryKey, ContentSupplier onLogout, int changed, int changed1) {
        this.account = account;
        this.callsign = callsign;
        this.fingerprint = fingerprint;
        this.entitlement = entitlement;
        this.userProfile = userProfile;
        this.appLockConfig = appLockConfig;
        this.onDismiss = onDismiss;
        this.onSaveCallsign = onSaveCallsign;
        this.onPickAvatar = onPickAvatar;
        this.onUpdateProfile = onUpdateProfile;
        this.onChangePassword = onChangePassword;
        this.onSetAppLockPin = onSetAppLockPin;
        this.onUpdateAppLockOptions = onUpdateAppLockOptions;
        this.onDisableAppLock = onDisableAppLock;
        this.onRequestUpgrade = onRequestUpgrade;
        this.onEnableCloudSync = onEnableCloudSync;
        this.onSyncVaultNow = onSyncVaultNow;
        this.onExportRecoveryKey = onExportRecoveryKey;
        this.onLogout = onLogout;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // Only changed gets bit 0 set before AudioProfileParser.updateChangedFlags. changed1 goes
        // through the same helper without it, because in Compose the force bit lives in the first
        // flag word alone.
        SettingsScreens.ProfileSheet(account, callsign, fingerprint, entitlement, userProfile, appLockConfig, onDismiss, onSaveCallsign, onPickAvatar, onUpdateProfile, onChangePassword, onSetAppLockPin, onUpdateAppLockOptions, onDisableAppLock, onRequestUpgrade, onEnableCloudSync, onSyncVaultNow, onExportRecoveryKey, onLogout, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1), AudioProfileParser.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
