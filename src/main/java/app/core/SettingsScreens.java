/*
 * Builds the settings and profile screens as composable functions that emit UI through a
 * UiComposer: a profile sheet, an App Lock PIN pad, notification sound settings, a contact edit
 * dialog, a theme picker, and small plan and avatar badges. Each composable first folds
 * per-parameter change bits into a dirty mask. It skips its body when every tracked argument is
 * unchanged and the composer allows skipping. Otherwise it reads or creates its local state in
 * remembered composer slots and emits layout nodes, passing those states and the caller's
 * callbacks into content lambdas. AudioProfileSettings drives SoundSettingRow once per sound type.
 * Each composable closes its restart group and, when a scope comes back, stores an update object
 * that holds its arguments.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.vector.ImageVector;

import android.app.KeyguardManager;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds only static members: three constant lists, the composables and a few small readers and
 * getters, so it is never instantiated.
 */
public abstract class SettingsScreens {
    /**
     * Six color strings in #RRGGBB form. getAccentColors hands out this same list instance on
     * every call, so the order here is the order callers receive.
     */
    public static final List accentColors = ListBuilders.listOf(new String[]{"#FF5C28", "#0284C7", "#10E890", "#A855F7", "#F59E0B", "#EF4444"});
    /**
     * Six upper-case role labels, handed out unchanged by getRoleNames; the list has the same
     * length as the two color lists.
     */
    public static final List roleNames = ListBuilders.listOf(new String[]{"SQUAD LEAD", "MEDIC", "BASE OPS", "DISPATCH", "RECON", "MOBILE"});
    /**
     * Six avatar color strings returned by getAvatarColors. The first entry, #38BDF8, is also the
     * text PlanBadge uses when its roleColor argument is defaulted.
     */
    public static final List avatarColors = ListBuilders.listOf(new String[]{"#38BDF8", "#10E890", "#F59E0B", "#FF5C28", "#A855F7", "#FB7185"});

    /**
     * Renders the account profile sheet inside a rounded dialog scaffold. With nineteen arguments,
     * change tracking is split over two masks: changed and dirty cover account through
     * onUpdateProfile in ten 3-bit slots, and changed1 and dirty1 cover onChangePassword through
     * onLogout in nine slots. All editable form state is created here and handed, together with
     * every callback, to ProfileSheetContent, which builds the body.
     */
    public static final void ProfileSheet(AccountIdentity account, String callsign, String fingerprint, EntitlementState entitlement, UserProfileData userProfile,
            AppLockConfig appLockConfig, ContentSupplier onDismiss, ClickAction2 onSaveCallsign, ContentSupplier onPickAvatar, ClickAction2 onUpdateProfile, ComposableLambda2 onChangePassword,
            ComposableLambda2 onSetAppLockPin, BiCallback onUpdateAppLockOptions, ContentSupplier onDisableAppLock, ClickAction2 onRequestUpgrade,
            BiCallback onEnableCloudSync, ContentSupplier onSyncVaultNow, ClickAction2 onExportRecoveryKey, ContentSupplier onLogout, UiComposer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(callsign, "callsign");
        Intrinsics.checkNotNullParameter(fingerprint, "fingerprint");
        Intrinsics.checkNotNullParameter(entitlement, "entitlement");
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        Intrinsics.checkNotNullParameter(appLockConfig, "appLockConfig");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSaveCallsign, "onSaveCallsign");
        Intrinsics.checkNotNullParameter(onPickAvatar, "onPickAvatar");
        Intrinsics.checkNotNullParameter(onUpdateProfile, "onUpdateProfile");
        Intrinsics.checkNotNullParameter(onChangePassword, "onChangePassword");
        Intrinsics.checkNotNullParameter(onSetAppLockPin, "onSetAppLockPin");
        Intrinsics.checkNotNullParameter(onUpdateAppLockOptions, "onUpdateAppLockOptions");
        Intrinsics.checkNotNullParameter(onDisableAppLock, "onDisableAppLock");
        Intrinsics.checkNotNullParameter(onRequestUpgrade, "onRequestUpgrade");
        Intrinsics.checkNotNullParameter(onEnableCloudSync, "onEnableCloudSync");
        Intrinsics.checkNotNullParameter(onSyncVaultNow, "onSyncVaultNow");
        Intrinsics.checkNotNullParameter(onExportRecoveryKey, "onExportRecoveryKey");
        Intrinsics.checkNotNullParameter(onLogout, "onLogout");
        // Opens the restart group that endRestartGroup closes at the bottom; both the skip path
        // and the full path must reach that single end call so group start and end stay balanced.
        composer.startRestartGroup(58268839);
        int dirty;
        // Each parameter owns three bits of the mask, starting at bit 0 for the first. If the
        // caller already supplied bits for a slot they are kept and the composer is not asked;
        // otherwise the slot gets 4 when the value changed or 2 when it did not, shifted into
        // place. For example callsign's slot is bits 3-5, so it receives 32 or 16.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(account) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(callsign) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(fingerprint) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(entitlement) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(userProfile) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(appLockConfig) ? 131072 : 65536;
        }
        // From onDismiss on, the callbacks are compared with changedInstance, while the value
        // parameters above go through changed; both feed the same 4-or-2 encoding.
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedInstance(onSaveCallsign) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInstance(onPickAvatar) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(onUpdateProfile) ? 536870912 : 268435456;
        }
        // dirty1 applies the same encoding to the second mask, restarting at bit 0 with
        // onChangePassword; its slot numbers are therefore independent of those in dirty.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onChangePassword) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onSetAppLockPin) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(onUpdateAppLockOptions) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(onDisableAppLock) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onRequestUpgrade) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onEnableCloudSync) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(onSyncVaultNow) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(onExportRecoveryKey) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(onLogout) ? 67108864 : 33554432;
        }
        // The body runs unless all nineteen slots report unchanged. 306783378 is 0x12492492, the
        // mask 0x12492493 with bit 0 cleared, so the test needs the value-2 bit of every slot set
        // and bit 0 clear; ten unchanged parameters give exactly 0x12492492. 38347922 is
        // 0x2492492, the same test for nine slots. Even then getSkipping must be true before
        // skipToGroupEnd is used.
        if ((dirty & 0x12492493) != 306783378 || (dirty1 & 0x2492493) != 38347922 || !composer.getSkipping()) {
            boolean isPaid = entitlement.isPaid;
            // Derives the short plan label: an unpaid entitlement gives "", a paid one whose plan
            // StringCompare.matches accepts against "BUSINESS" gives "BIZ", and any other paid
            // plan gives "PRO". The same label goes to both the header and the sheet content.
            final String planLabel = !isPaid ? "" : StringCompare.matches(entitlement.plan, "BUSINESS") ? "BIZ" : "PRO";
            composer.startReplaceGroup(-1247688619);
            // callsign's slot is bits 3-5, and (dirty & 0x70) == 32 picks out its changed value.
            // So the editable callsign state is replaced by a fresh one holding the new callsign
            // whenever the caller passes a different callsign, and an edit that has not been saved
            // is dropped.
            boolean callsignChanged = (dirty & 0x70) == 32;
            // Remembered values are read back by position inside the current group, so the number
            // and order of these reads must be the same on every pass. SlotMarkers.EMPTY means the
            // slot has never been filled, which is the first composition.
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (callsignChanged || remembered == empty) {
                remembered = StateFactory.stateOf(callsign, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableValue callsignState = (MutableValue) remembered;
            composer.end(false);
            composer.startReplaceGroup(-1247686191);
            String statusText = userProfile.statusText;
            // statusText and roleTag are fields of userProfile rather than parameters, so they
            // have no dirty slot and are compared directly with changed; a new value from
            // userProfile replaces the matching edit state.
            boolean statusChanged = composer.changed(statusText);
            Object remembered2 = composer.rememberedValue();
            if (statusChanged || remembered2 == empty) {
                remembered2 = StateFactory.stateOf(statusText, policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue statusTextState = (MutableValue) remembered2;
            composer.end(false);
            composer.startReplaceGroup(-1247682997);
            String roleTag = userProfile.roleTag;
            boolean roleTagChanged = composer.changed(roleTag);
            Object remembered3 = composer.rememberedValue();
            if (roleTagChanged || remembered3 == empty) {
                remembered3 = StateFactory.stateOf(roleTag, policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableValue roleTagState = (MutableValue) remembered3;
            // From here on, each state is created once, while its slot is still EMPTY, and then
            // survives recompositions. None of these is keyed to an argument, so no argument
            // change resets them.
            Object remembered4 = ComposeHelpers.nextRemembered(composer, false, -1247678296);
            if (remembered4 == empty) {
                remembered4 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered4);
            }
            MutableValue pinSetupOpen = (MutableValue) remembered4;
            // Three empty password strings follow (current, new, confirm), then a busy flag, a
            // message string and a success flag for the password change. All start as "" or false.
            Object remembered5 = ComposeHelpers.nextRemembered(composer, false, -1247676571);
            if (remembered5 == empty) {
                remembered5 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered5);
            }
            MutableValue currentPassword = (MutableValue) remembered5;
            Object remembered6 = ComposeHelpers.nextRemembered(composer, false, -1247674939);
            if (remembered6 == empty) {
                remembered6 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered6);
            }
            MutableValue newPassword = (MutableValue) remembered6;
            Object remembered7 = ComposeHelpers.nextRemembered(composer, false, -1247673179);
            if (remembered7 == empty) {
                remembered7 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered7);
            }
            MutableValue confirmPassword = (MutableValue) remembered7;
            Object remembered8 = ComposeHelpers.nextRemembered(composer, false, -1247671512);
            if (remembered8 == empty) {
                remembered8 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered8);
            }
            MutableValue passwordBusy = (MutableValue) remembered8;
            Object remembered9 = ComposeHelpers.nextRemembered(composer, false, -1247669787);
            if (remembered9 == empty) {
                remembered9 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered9);
            }
            MutableValue passwordMessage = (MutableValue) remembered9;
            Object remembered10 = ComposeHelpers.nextRemembered(composer, false, -1247668184);
            if (remembered10 == empty) {
                remembered10 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered10);
            }
            MutableValue passwordSuccess = (MutableValue) remembered10;
            // App Lock section state: an expanded flag and the new and confirm PIN strings, each
            // starting as false or "".
            Object remembered11 = ComposeHelpers.nextRemembered(composer, false, -1247665208);
            if (remembered11 == empty) {
                remembered11 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered11);
            }
            MutableValue appLockExpanded = (MutableValue) remembered11;
            Object remembered12 = ComposeHelpers.nextRemembered(composer, false, -1247663451);
            if (remembered12 == empty) {
                remembered12 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered12);
            }
            MutableValue newPin = (MutableValue) remembered12;
            Object remembered13 = ComposeHelpers.nextRemembered(composer, false, -1247661723);
            if (remembered13 == empty) {
                remembered13 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered13);
            }
            MutableValue confirmPin = (MutableValue) remembered13;
            composer.end(false);
            composer.startReplaceGroup(-1247659833);
            // The enabled switch is keyed to appLockConfig.enabled through changedBoolean, so a
            // new value from the caller overwrites a toggled but unsaved state. The timeout below
            // uses changedLong the same way and holds its value in a LongValueState instead of a
            // boxed Long.
            boolean lockEnabled = appLockConfig.enabled;
            boolean lockEnabledChanged = composer.changedBoolean(lockEnabled);
            Object remembered14 = composer.rememberedValue();
            if (lockEnabledChanged || remembered14 == empty) {
                remembered14 = StateFactory.stateOf(lockEnabled, policy);
                composer.updateRememberedValue(remembered14);
            }
            MutableValue appLockEnabled = (MutableValue) remembered14;
            composer.end(false);
            composer.startReplaceGroup(-1247655913);
            long timeoutMillis = appLockConfig.timeoutMillis;
            boolean timeoutChanged = composer.changedLong(timeoutMillis);
            Object remembered15 = composer.rememberedValue();
            if (timeoutChanged || remembered15 == empty) {
                remembered15 = LongStateFactory.ofLong(timeoutMillis);
                composer.updateRememberedValue(remembered15);
            }
            LongValueState lockTimeout = (LongValueState) remembered15;
            Object remembered16 = ComposeHelpers.nextRemembered(composer, false, -1247652731);
            if (remembered16 == empty) {
                remembered16 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered16);
            }
            MutableValue pinMessage = (MutableValue) remembered16;
            // The remaining slots hold the cloud sync busy flag, message, prompt visibility and
            // password, then the recovery key dialog's visibility, password and busy flag, all
            // starting as false or "".
            Object remembered17 = ComposeHelpers.nextRemembered(composer, false, -1247648792);
            if (remembered17 == empty) {
                remembered17 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered17);
            }
            MutableValue syncBusy = (MutableValue) remembered17;
            Object remembered18 = ComposeHelpers.nextRemembered(composer, false, -1247647035);
            if (remembered18 == empty) {
                remembered18 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered18);
            }
            MutableValue syncMessage = (MutableValue) remembered18;
            Object remembered19 = ComposeHelpers.nextRemembered(composer, false, -1247645368);
            if (remembered19 == empty) {
                remembered19 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered19);
            }
            MutableValue syncPromptOpen = (MutableValue) remembered19;
            Object remembered20 = ComposeHelpers.nextRemembered(composer, false, -1247643643);
            if (remembered20 == empty) {
                remembered20 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered20);
            }
            MutableValue syncPassword = (MutableValue) remembered20;
            Object remembered21 = ComposeHelpers.nextRemembered(composer, false, -1247640408);
            if (remembered21 == empty) {
                remembered21 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered21);
            }
            MutableValue recoveryDialogOpen = (MutableValue) remembered21;
            Object remembered22 = ComposeHelpers.nextRemembered(composer, false, -1247638715);
            if (remembered22 == empty) {
                remembered22 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered22);
            }
            MutableValue recoveryPassword = (MutableValue) remembered22;
            Object remembered23 = ComposeHelpers.nextRemembered(composer, false, -1247637144);
            if (remembered23 == empty) {
                remembered23 = StateFactory.stateOf(Boolean.FALSE, policy);
                composer.updateRememberedValue(remembered23);
            }
            MutableValue recoveryBusy = (MutableValue) remembered23;
            composer.end(false);
            // The AppScope is created once from the composer and stored wrapped in a ScopeHolder.
            // Later passes unwrap the same holder, so ProfileSheetContent receives the same scope
            // instance on every recomposition.
            Object remembered24 = composer.rememberedValue();
            if (remembered24 == empty) {
                AppScope createdScope = ScopeFactory.create(composer);
                ScopeHolder scopeHolder = new ScopeHolder(createdScope);
                composer.updateRememberedValue(scopeHolder);
                remembered24 = scopeHolder;
            }
            AppScope scope = ((ScopeHolder) remembered24).scope;
            // Dialog frame: corners of 22 units on the current theme's panel background color.
            // ProfileEditDialog uses the same shape and color.
            CornerShape dialogShape = RoundedCornerDefaults.allCorners(22);
            HashMap palette = BrushPalette.cache;
            long surfaceColor = ThemeManager.currentTheme().scheme.panelBg;
            // onDismiss serves both as the scaffold's dismiss request and as the action of one
            // ActionButtonContent, while onLogout drives the other. ProfileHeaderContent gets
            // planLabel and userProfile. In the flags, dirty >> 18 & 0xe moves onDismiss's slot
            // (bits 18-20) down to bits 0-2, so the scaffold learns whether onDismiss changed
            // without asking again: a changed value 0x100000 becomes 4.
            ComposeHelper.scaffold(onDismiss, LambdaHelpers.rememberLambda(-1210023585, new ActionButtonContent(onDismiss, 4), composer), null,
                    LambdaHelpers.rememberLambda(1675223069, new ActionButtonContent(onLogout, 5), composer), null,
                    LambdaHelpers.rememberLambda(265502427, new ProfileHeaderContent(6, planLabel, userProfile), composer),
                    LambdaHelpers.rememberLambda(-439357894,
                    new ProfileSheetContent(isPaid, onRequestUpgrade, userProfile, onUpdateProfile, appLockConfig, account, onPickAvatar, callsignState,
                    callsign, fingerprint, onSaveCallsign, statusTextState, planLabel, roleTagState, onDisableAppLock, appLockExpanded, pinMessage, appLockEnabled,
                    onUpdateAppLockOptions, lockTimeout, newPin, confirmPin, onSetAppLockPin, pinSetupOpen, scope, onChangePassword, currentPassword, newPassword, confirmPassword,
                    passwordMessage, passwordSuccess, passwordBusy, onEnableCloudSync, onSyncVaultNow, syncBusy, syncMessage, syncPassword, syncPromptOpen, onExportRecoveryKey, recoveryPassword,
                    recoveryBusy, recoveryDialogOpen), composer), dialogShape, surfaceColor, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 18 & 0xe | 0x1b0c30, 0, 15892);
        } else {
            // Skipping leaves every node and remembered slot of this group in place, including all
            // the form state.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // endRestartGroup may return null. When a scope comes back, its update block gets an
        // object holding all nineteen arguments and the incoming changed and changed1 masks, not
        // the computed dirty ones.
        if (restartScope != null) {
            restartScope.updateBlock = new ProfileSheetUpdate(account, callsign, fingerprint, entitlement, userProfile, appLockConfig, onDismiss, onSaveCallsign,
                    onPickAvatar, onUpdateProfile, onChangePassword, onSetAppLockPin, onUpdateAppLockOptions,
                    onDisableAppLock, onRequestUpgrade, onEnableCloudSync, onSyncVaultNow, onExportRecoveryKey,
                    onLogout, changed, changed1);
        }
    }

    /**
     * Draws a full-screen unlock pad: a lock title, one dot per PIN character, a 4-by-3 keypad, an
     * optional device credential button and an unlock button. The PIN and error text live in two
     * remembered strings. Each keypad key and the submit action receive those states, and the
     * unlock button is enabled only once the PIN has at least four characters.
     */
    public static final void AppLockPinScreen(boolean allowDeviceCredential, ClickAction2 onVerifyPin, ContentSupplier onRequestDeviceCredential, ContentSupplier onUnlocked, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onVerifyPin, "onVerifyPin");
        Intrinsics.checkNotNullParameter(onRequestDeviceCredential, "onRequestDeviceCredential");
        Intrinsics.checkNotNullParameter(onUnlocked, "onUnlocked");
        composer.startRestartGroup(1523244233);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(allowDeviceCredential) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onVerifyPin) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRequestDeviceCredential) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onUnlocked) ? 2048 : 1024;
        }
        // Four slots, mask 0x493, target 1170 (0x492). With every argument unchanged, dirty is
        // 2|16|128|1024 = 1170 and the body can be skipped. A new onUnlocked instance makes slot 3
        // equal 2048, the masked value drops to 146 and the body runs.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceGroup(-1455680869);
            // The keyguard is queried again only on first composition or when
            // allowDeviceCredential itself changed (slot 0 equal to 4). Otherwise the stored
            // Boolean is reused, so a lock screen set up while this screen stays composed is not
            // seen until the argument changes.
            boolean allowChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (allowChanged || remembered == empty) {
                // The device credential button is only offered when the device itself has a secure lock screen
                boolean canUseDeviceCredential = false;
                if (allowDeviceCredential) {
                    Object systemService = context.getSystemService("keyguard");
                    KeyguardManager keyguardManager;
                    // The instanceof test also covers a null service: keyguardManager stays null
                    // and the device credential button stays hidden.
                    if (systemService instanceof KeyguardManager) {
                        keyguardManager = (KeyguardManager) systemService;
                    } else {
                        keyguardManager = null;
                    }
                    // isDeviceSecure is true when a PIN, pattern or password protects the device.
                    if (keyguardManager != null && keyguardManager.isDeviceSecure()) {
                        canUseDeviceCredential = true;
                    }
                }
                // Stored boxed in the slot and unboxed again right below, so both the first and
                // later passes read it the same way.
                remembered = canUseDeviceCredential;
                composer.updateRememberedValue(remembered);
            }
            boolean showDeviceCredential = (Boolean) remembered;
            composer.end(false);
            composer.startReplaceGroup(-1455672975);
            Object remembered2 = composer.rememberedValue();
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            // pinState and errorState both start empty and are created only once. They are not
            // keyed to any argument, so an entered PIN survives recompositions of this screen.
            if (remembered2 == empty) {
                remembered2 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue pinState = (MutableValue) remembered2;
            Object remembered3 = ComposeHelpers.nextRemembered(composer, false, -1455671311);
            if (remembered3 == empty) {
                remembered3 = StateFactory.stateOf("", policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableValue errorState = (MutableValue) remembered3;
            composer.end(false);
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier rootModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.a(androidx.compose.foundation.layout.c.c,
                    BrushPalette.chassisBrush(), null, 6), 28);
            // The root box centers the column inside it on the chassis brush background.
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.center, false);
            // Every layout node here follows the same sequence: capture the compound key hash and
            // current locals, resolve the modifier, start a reusable node, create it when
            // inserting or reuse the existing one otherwise, then set the measure policy, locals,
            // key hash and modifier. The key hash is written only on insertion or when the
            // remembered value differs, which avoids needless writes on recomposition.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, rootModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            HorizontalAlign centerHorizontal = Alignments.centerHorizontal;
            Alignment spacing = Arrangements.INSTANCE;
            float gap16 = 16;
            // The main column stacks logo, title, hint, dots, error, keypad and actions with a gap
            // of 16 and centers them horizontally.
            SpacedBy columnSpacing = new SpacedBy(gap16);
            UiModifier columnModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(columnSpacing, centerHorizontal, composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ComposeHelper.applyModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap2, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                DrawUtils.setIfChanged(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            // logoSize (64) is also passed below as the size for every keypad key.
            float logoSize = 64;
            AppLogo.show(logoSize, null, null, composer, 6, 6);
            long accentColor = ThemeManager.currentTheme().scheme.primary;
            androidx.compose.ui.text.font.FontFamily titleFont = Fonts.monospace;
            FontWeights titleWeight = FontWeights.heavy;
            // Title in heavy monospace using the theme's primary color; the hint under it uses the
            // secondary text color.
            TextViews.text("OPCOMMS LOCKED", null, accentColor, TextHelpers.packInt(18), null, titleWeight, titleFont, TextHelpers.packDouble(1.5), null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 12782598, 0, 130834);
            TextViews.text("Enter your App Lock PIN to unlock", null, ThemeManager.currentTheme().scheme.textSecondary, TextHelpers.packInt(13), null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            float gap10 = 10;
            SpacedBy rowSpacing = new SpacedBy(gap10);
            VerticalAlign topVertical = Alignments.topVertical;
            // The dot row uses a gap of 10 between dots.
            RowPolicy dotsPolicy = RowPolicyFactory.rowPolicy(rowSpacing, topVertical, composer, 6);
            int keyHash3 = composer.compoundKeyHash;
            LocalMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = ComposeHelper.applyModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(dotsPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap3, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                DrawUtils.setIfChanged(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdater.set(materialized3, composer, setModifier);
            // At least four dots are shown; entered digits are filled with the accent color
            int dotCount = Math.max(4, ((String) pinState.getValue()).length());
            composer.startReplaceGroup(-726731048);
            // With a PIN of "12", dotCount is 4: indexes 0 and 1 get the primary color and 2 and 3
            // the muted color. A sixth digit grows the row to six dots, all filled.
            for (int index = 0; index < dotCount; index++) {
                UiModifier dotSize = androidx.compose.foundation.layout.c.k(modifier, 14);
                CornerShape circle = RoundedCornerDefaults.Circular;
                UiModifier clipped = Clipping.clip(dotSize, circle);
                long dotColor;
                if (index < ((String) pinState.getValue()).length()) {
                    HashMap dotPalette = BrushPalette.cache;
                    dotColor = ThemeManager.currentTheme().scheme.primary;
                } else {
                    HashMap dotPalette = BrushPalette.cache;
                    dotColor = ThemeManager.currentTheme().scheme.textMuted;
                }
                // Each dot is clipped to a circle, filled with dotColor and outlined by a 1-unit
                // panel-border stroke.
                BoxLayouts.box(MiscUtils.border(androidx.compose.foundation.a.b(clipped, dotColor, Buttons.rectangleShape), 1, ThemeManager.currentTheme().scheme.panelBorder, circle), composer, 0);
            }
            composer.end(false);
            // end(false) closes the dot loop's replace group and end(true) closes the dot row
            // node.
            composer.end(true);
            composer.startReplaceGroup(1640506468);
            // The error line is emitted only when errorState is not blank, in bold 12-size text
            // using the theme's red color, so an empty message takes no space.
            if (!StringOps.isBlank((String) errorState.getValue())) {
                String errorText = (String) errorState.getValue();
                HashMap errorPalette = BrushPalette.cache;
                TextViews.text(errorText, null, ThemeManager.currentTheme().scheme.txRed, TextHelpers.packInt(12), null, FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131026);
            }
            composer.end(false);
            // Four rows of three keys: digits 1 to 9 in reading order, then CLR, 0 and DEL. The
            // list is rebuilt on every pass that runs the body.
            Iterable keyRows = ListBuilders.listOf(new List[]{ListBuilders.listOf(new String[]{"1", "2", "3"}), ListBuilders.listOf(new String[]{"4", "5", "6"}),
                    ListBuilders.listOf(new String[]{"7", "8", "9"}), ListBuilders.listOf(new String[]{"CLR", "0", "DEL"})});
            Alignment keypadSpacing = Arrangements.INSTANCE;
            // The keypad column uses a gap of 10 between rows and aligns rows to the start.
            ColumnPolicy keypadPolicy = ColumnPolicyFactory.columnPolicy(new SpacedBy(gap10), Alignments.startHorizontal, composer, 6);
            int keyHash4 = composer.compoundKeyHash;
            LocalMap localMap4 = composer.currentLocalMap();
            UiModifier materialized4 = ComposeHelper.applyModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor keypadConstructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(keypadConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(keypadPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap4, composer, UiNodeOps.setLocalMap);
            NodeSetter keypadSetKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash4)) {
                DrawUtils.setIfChanged(keyHash4, composer, keyHash4, keypadSetKeyHash);
            }
            NodeUpdater.set(materialized4, composer, UiNodeOps.setModifier);
            composer.startReplaceGroup(-726699375);
            Iterator rowIterator = keyRows.iterator();
            while (rowIterator.hasNext()) {
                Iterable keys = (List) rowIterator.next();
                Alignment keyRowSpacing = Arrangements.INSTANCE;
                // Each key row spaces its keys with a gap of 16.
                RowPolicy keyRowPolicy = RowPolicyFactory.rowPolicy(new SpacedBy(gap16), topVertical, composer, 6);
                int keyHash5 = composer.compoundKeyHash;
                LocalMap localMap5 = composer.currentLocalMap();
                UiModifier materialized5 = ComposeHelper.applyModifier(composer, modifier);
                UiNode.COMPANION.getClass();
                NodeConstructor keyRowConstructor = UiNodeOps.constructor;
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(keyRowConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(keyRowPolicy, composer, UiNodeOps.setMeasurePolicy);
                NodeUpdater.set(localMap5, composer, UiNodeOps.setLocalMap);
                NodeSetter keyRowSetKeyHash = UiNodeOps.setKeyHash;
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash5)) {
                    DrawUtils.setIfChanged(keyHash5, composer, keyHash5, keyRowSetKeyHash);
                }
                NodeUpdater.set(materialized5, composer, UiNodeOps.setModifier);
                composer.startReplaceGroup(-1584578069);
                for (String key : (Iterable<String>) keys) {
                    CornerShape keyShape = RoundedCornerDefaults.Circular;
                    HashMap keyPalette = BrushPalette.cache;
                    long keySurface = ThemeManager.currentTheme().scheme.panelBg;
                    androidx.compose.foundation.BorderStroke keyStroke = ComposeHelper.borderStroke(1, ThemeManager.currentTheme().scheme.panelBorder);
                    UiModifier keyModifier = androidx.compose.foundation.layout.c.k(modifier, logoSize);
                    composer.startReplaceGroup(1737457462);
                    // Each key's action is remembered in its own group and rebuilt only when the
                    // key label differs from the stored one, so the same PinKeyAction is kept
                    // across recompositions. It is built from the key, errorState and pinState.
                    boolean keyChanged = composer.changed(key);
                    Object keyAction = composer.rememberedValue();
                    if (keyChanged || keyAction == empty) {
                        keyAction = new PinKeyAction(key, errorState, pinState, 6);
                        composer.updateRememberedValue(keyAction);
                    }
                    ContentSupplier onKey = (ContentSupplier) keyAction;
                    composer.end(false);
                    // Each key is a circular clickable surface on the panel background with a
                    // 1-unit panel-border stroke; KeyLabelContent draws the key text.
                    Surfaces.clickableSurface(onKey, keyModifier, false, keyShape, keySurface, 0L, 0.0F, keyStroke, null, LambdaHelpers.rememberLambda(1799644643, new KeyLabelContent(key, 8), composer), composer, 48,
                            740);
                }
                // Closes the key loop group and then the row node. After the row loop, the next
                // pair closes the rows group and the keypad column.
                composer.end(false);
                composer.end(true);
            }
            composer.end(false);
            composer.end(true);
            Alignment actionsSpacing = Arrangements.INSTANCE;
            SpacedBy actionsArrangement = new SpacedBy(gap10);
            // The action row spans the width, and each button takes an equal weight, so a single
            // unlock button fills the row when the device credential button is hidden.
            UiModifier actionsModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            RowPolicy actionsPolicy = RowPolicyFactory.rowPolicy(actionsArrangement, topVertical, composer, 6);
            int keyHash6 = composer.compoundKeyHash;
            LocalMap localMap6 = composer.currentLocalMap();
            UiModifier materialized6 = ComposeHelper.applyModifier(composer, actionsModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor actionsConstructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(actionsConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(actionsPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap6, composer, UiNodeOps.setLocalMap);
            NodeSetter actionsSetKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash6)) {
                DrawUtils.setIfChanged(keyHash6, composer, keyHash6, actionsSetKeyHash);
            }
            NodeUpdater.set(materialized6, composer, UiNodeOps.setModifier);
            composer.startReplaceGroup(-726634810);
            // The device credential button runs onRequestDeviceCredential directly. In its flags,
            // dirty >> 6 & 0xe moves that callback's slot (bits 6-8) to bits 0-2.
            if (showDeviceCredential) {
                CornerShape deviceShape = RoundedCornerDefaults.allCorners(12);
                Buttons.outlinedButton(onRequestDeviceCredential, Weights.weight(1.0F), false, deviceShape, null, null, null, null, null, SettingsLambdas.deviceCredentialLabel, composer, dirty >> 6 & 0xe | 0x30000000,
                        500);
            }
            composer.end(false);
            // "123" keeps the unlock button disabled and "1234" enables it. Longer PINs are
            // accepted as well, matching the dot row growing past four.
            boolean pinComplete = ((String) pinState.getValue()).length() >= 4;
            CornerShape unlockShape = RoundedCornerDefaults.allCorners(12);
            ButtonStyleDefaults buttonStyles = ButtonDefaults.INSTANCE;
            HashMap unlockPalette = BrushPalette.cache;
            androidx.compose.material3.ButtonColors unlockColors = ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.onPrimary, composer, 12);
            UiModifier unlockModifier = Weights.weight(1.0F);
            composer.startReplaceGroup(-726614521);
            // The submit action is rebuilt when onVerifyPin changed (slot 1 equal to 32) or
            // onUnlocked changed (slot 3 equal to 2048); the single | evaluates both tests. It
            // receives both callbacks plus pinState and errorState.
            boolean callbacksChanged = (dirty & 0x70) == 32 | (dirty & 0x1c00) == 2048;
            Object submitAction = composer.rememberedValue();
            if (callbacksChanged || submitAction == empty) {
                PinSubmitAction action = new PinSubmitAction(onVerifyPin, onUnlocked, pinState, errorState, 0);
                composer.updateRememberedValue(action);
                submitAction = action;
            }
            ContentSupplier onSubmit = (ContentSupplier) submitAction;
            composer.end(false);
            Buttons.button(onSubmit, unlockModifier, pinComplete, unlockShape, unlockColors, null, null, null, null, SettingsLambdas.unlockLabel, composer, 805306368, 480);
            // The three node ends close the action row, the main column and the root box, in that
            // order.
            composer.end(true);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // ScopeUpdate is also built by ChoiceList with a different argument list; here it
            // carries this screen's four arguments and the incoming mask.
            restartScope.updateBlock = new ScopeUpdate(allowDeviceCredential, onVerifyPin, onRequestDeviceCredential, onUnlocked, changed);
        }
    }

    /**
     * Lists the notification sound choices for direct messages, calls, channel pings and friend
     * requests under a titled header, with a PRO badge when isPremium is false. Each row is a
     * SoundSettingRow bound to the matching sound id from audioProfile and to per-type select and
     * preview actions. The select action also carries isPremium and onRequestUpgrade.
     */
    public static final void AudioProfileSettings(VoxStatus audioProfile, boolean isPremium, BiCallback onSelectSound, BiCallback onPreviewSound, ClickAction2 onRequestUpgrade, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(audioProfile, "audioProfile");
        Intrinsics.checkNotNullParameter(onSelectSound, "onSelectSound");
        Intrinsics.checkNotNullParameter(onPreviewSound, "onPreviewSound");
        Intrinsics.checkNotNullParameter(onRequestUpgrade, "onRequestUpgrade");
        composer.startRestartGroup(1969300739);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(audioProfile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(isPremium) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSelectSound) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPreviewSound) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onRequestUpgrade) ? 16384 : 8192;
        }
        // Five slots: 9362 is 0x2492, which holds only when audioProfile, isPremium and the three
        // callbacks all report unchanged and bit 0 is clear.
        if ((dirty & 0x2493) != 9362 || !composer.getSkipping()) {
            Alignment spacing = Arrangements.INSTANCE;
            SpacedBy columnSpacing = new SpacedBy(8);
            EmptyModifier modifier = EmptyModifier.instance;
            ColumnPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(columnSpacing, Alignments.startHorizontal, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            VerticalAlign centerVertical = Alignments.centerVertical;
            // The header row puts space between its children, so the icon and title group sits at
            // the start and the PRO badge, when present, sits at the end.
            SpaceArrangement spaceBetween = Spacing.spaceBetween;
            UiModifier headerModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            RowPolicy headerPolicy = RowPolicyFactory.rowPolicy(spaceBetween, centerVertical, composer, 54);
            int keyHash2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ComposeHelper.applyModifier(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(headerPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap2, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                DrawUtils.setIfChanged(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            RowPolicy titlePolicy = RowPolicyFactory.rowPolicy(new SpacedBy(6), centerVertical, composer, 54);
            int keyHash3 = composer.compoundKeyHash;
            LocalMap localMap3 = composer.currentLocalMap();
            UiModifier materialized3 = ComposeHelper.applyModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(titlePolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap3, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash3)) {
                DrawUtils.setIfChanged(keyHash3, composer, keyHash3, setKeyHash);
            }
            NodeUpdater.set(materialized3, composer, setModifier);
            // The volume icon is built once and cached
            ImageVector volumeIcon = IconCache.volumeUp;
            if (volumeIcon == null) {
                // The 24-by-24 path draws a speaker: from (3,9) down to (3,15), right to (7,15),
                // diagonally to (12,20), up to (12,4) and back through (7,9). Then a small arc
                // runs between x 14 and 16.5 around y 12, and a larger one from (14,3.23) out to x
                // 21 and back. Each piece is closed as its own subpath.
                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.VolumeUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                int fillType = VectorDefaults.defaultFillType;
                SolidFill fill = new SolidFill(ColorValue.BLACK);
                PathBuilder path = new PathBuilder(0);
                path.moveTo(3.0F, 9.0F);
                path.verticalLineToRelative(6.0F);
                path.horizontalLineToRelative(4.0F);
                path.lineToRelative(5.0F, 5.0F);
                path.lineTo(12.0F, 4.0F);
                path.lineTo(7.0F, 9.0F);
                path.lineTo(3.0F, 9.0F);
                path.close();
                path.moveTo(16.5F, 12.0F);
                path.curveToRelative(0.0F, -1.77F, -1.02F, -3.29F, -2.5F, -4.03F);
                path.verticalLineToRelative(8.05F);
                path.curveToRelative(1.48F, -0.73F, 2.5F, -2.25F, 2.5F, -4.02F);
                path.close();
                path.moveTo(14.0F, 3.23F);
                path.verticalLineToRelative(2.06F);
                path.curveToRelative(2.89F, 0.86F, 5.0F, 3.54F, 5.0F, 6.71F);
                path.reflectiveCurveToRelative(-2.11F, 5.85F, -5.0F, 6.71F);
                path.verticalLineToRelative(2.06F);
                path.curveToRelative(4.01F, -0.91F, 7.0F, -4.49F, 7.0F, -8.77F);
                path.reflectiveCurveToRelative(-2.99F, -7.86F, -7.0F, -8.77F);
                path.close();
                ImageVectorBuilder.addPath(builder, path.nodes, fill);
                volumeIcon = builder.build();
                IconCache.volumeUp = volumeIcon;
            }
            HashMap palette = BrushPalette.cache;
            long iconTint = ThemeManager.currentTheme().scheme.primary;
            // The icon and the title both use the theme's primary color, read at composition time.
            IconViews.icon(volumeIcon, null, androidx.compose.foundation.layout.c.k(modifier, 16), iconTint, composer, 432, 0);
            long titleColor = ThemeManager.currentTheme().scheme.primary;
            androidx.compose.ui.text.font.FontFamily titleFont = Fonts.monospace;
            FontWeights titleWeight = FontWeights.bold;
            TextViews.text("NOTIFICATION AUDIO PROFILES", null, titleColor, TextHelpers.packDouble(10.5), null, titleWeight, titleFont, 0L, null, null, 0L, 0, false, 0,
                    0, null, null, composer, 199686, 0, 130962);
            composer.end(true);
            composer.startReplaceGroup(2134411111);
            // The PRO badge shows only for non-premium users, on a 16 percent primary-tinted
            // surface with corners of 5.
            if (!isPremium) {
                Surfaces.surface(null, RoundedCornerDefaults.allCorners(5), ColorValue.withAlpha(0.16F, ThemeManager.currentTheme().scheme.primary), 0.0F, 0.0F, null, SettingsLambdas.proBadge, composer, 12582912, 121);
            }
            composer.end(false);
            composer.end(true);
            // Each Trio is display label, sound type key and currently selected id. For example,
            // ("Channel Pings", "ping", audioProfile.pingSound) becomes a row whose actions are
            // keyed to "ping".
            Iterable rows = ListBuilders.listOf(new Trio[]{new Trio("Direct Messages & Files", "dm", audioProfile.dmSound),
                    new Trio("Incoming Voice & Video Calls", "call", audioProfile.callSound), new Trio("Channel Pings", "ping", audioProfile.pingSound),
                    new Trio("Friend Requests", "friend", audioProfile.friendSound)});
            composer.startReplaceGroup(1046670647);
            for (Trio row : (Iterable<Trio>) rows) {
                String label = (String) row.first;
                String type = (String) row.second;
                String selectedId = (String) row.third;
                composer.startReplaceGroup(2134452942);
                // The select action is rebuilt when isPremium (slot 1 equal to 32),
                // onRequestUpgrade (slot 4 equal to 16384), onSelectSound (slot 2 equal to 256) or
                // the row type changes.
                boolean selectChanged = (dirty & 0x70) == 32 | (dirty & 0xe000) == 16384 | (dirty & 0x380) == 256 | composer.changed(type);
                Object remembered = composer.rememberedValue();
                Object empty = SlotMarkers.EMPTY;
                if (selectChanged || remembered == empty) {
                    remembered = new SoundSelectAction(isPremium, onRequestUpgrade, onSelectSound, type);
                    composer.updateRememberedValue(remembered);
                }
                ClickAction2 onSelect = (ClickAction2) remembered;
                composer.end(false);
                composer.startReplaceGroup(2134461903);
                // The preview action depends only on onPreviewSound (slot 3 equal to 2048) and the
                // type.
                boolean previewChanged = (dirty & 0x1c00) == 2048 | composer.changed(type);
                Object remembered2 = composer.rememberedValue();
                if (previewChanged || remembered2 == empty) {
                    remembered2 = new SoundPreviewAction(9, onPreviewSound, type);
                    composer.updateRememberedValue(remembered2);
                }
                ClickAction2 onPreview = (ClickAction2) remembered2;
                composer.end(false);
                // dirty << 9 & 0xe000 moves isPremium's slot (bits 3-5) to bits 12-14, which is
                // SoundSettingRow's own isPremium slot, so the row trusts this result instead of
                // comparing again; a change becomes 32 << 9 = 16384. 0xc00 fills the slot of the
                // constant false allowGlobalDefault. Every other slot is 0, so the row compares
                // those arguments itself.
                SoundSettingRow(label, type, selectedId, false, isPremium, onSelect, onPreview, composer, dirty << 9 & 0xe000 | 0xc00);
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AudioProfileSettingsUpdate(audioProfile, isPremium, onSelectSound, onPreviewSound, onRequestUpgrade, changed);
        }
    }

    /**
     * Opens a dialog for editing one saved contact: nickname, note, favorite, mute and VIP flags,
     * plus the message and call sound ids, each held in its own remembered state.
     * ProfileEditContent receives these states with onDismiss and onSave, PrivacyPanelLambda
     * receives them with onPreviewSound, and ProfileActionsContent gets the contact itself.
     */
    public static final void ProfileEditDialog(SavedContact contact, ContentSupplier onDismiss, SaveFunction onSave, BiCallback onPreviewSound, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(onSave, "onSave");
        Intrinsics.checkNotNullParameter(onPreviewSound, "onPreviewSound");
        composer.startRestartGroup(-983262724);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(contact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSave) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onPreviewSound) ? 2048 : 1024;
        }
        // Four slots with the same 0x493 and 1170 test used by AppLockPinScreen.
        if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
            // Every state is reset when another contact is shown
            composer.startReplaceGroup(847253966);
            String username = contact.username;
            // Each state is keyed to the contact's username plus its own field. A different
            // username resets all seven, while a change to one field of the same contact resets
            // only that state: if the caller updates only isMuted, mutedState is replaced and the
            // other unsaved edits stay.
            boolean usernameChanged = composer.changed(username);
            String nickname = contact.nickname;
            boolean nicknameChanged = usernameChanged | composer.changed(nickname);
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
            if (nicknameChanged || remembered == empty) {
                remembered = StateFactory.stateOf(nickname, policy);
                composer.updateRememberedValue(remembered);
            }
            MutableValue nicknameState = (MutableValue) remembered;
            composer.end(false);
            composer.startReplaceGroup(847256870);
            boolean usernameChanged2 = composer.changed(username);
            String note = contact.note;
            boolean noteChanged = usernameChanged2 | composer.changed(note);
            Object remembered2 = composer.rememberedValue();
            if (noteChanged || remembered2 == empty) {
                remembered2 = StateFactory.stateOf(note, policy);
                composer.updateRememberedValue(remembered2);
            }
            MutableValue noteState = (MutableValue) remembered2;
            composer.end(false);
            composer.startReplaceGroup(847259570);
            boolean usernameChanged3 = composer.changed(username);
            boolean isFavorite = contact.isFavorite;
            boolean favoriteChanged = usernameChanged3 | composer.changedBoolean(isFavorite);
            Object remembered3 = composer.rememberedValue();
            if (favoriteChanged || remembered3 == empty) {
                remembered3 = StateFactory.stateOf(isFavorite, policy);
                composer.updateRememberedValue(remembered3);
            }
            MutableValue favoriteState = (MutableValue) remembered3;
            composer.end(false);
            composer.startReplaceGroup(847262700);
            boolean usernameChanged4 = composer.changed(username);
            boolean isMuted = contact.isMuted;
            boolean mutedChanged = usernameChanged4 | composer.changedBoolean(isMuted);
            Object remembered4 = composer.rememberedValue();
            if (mutedChanged || remembered4 == empty) {
                remembered4 = StateFactory.stateOf(isMuted, policy);
                composer.updateRememberedValue(remembered4);
            }
            MutableValue mutedState = (MutableValue) remembered4;
            composer.end(false);
            composer.startReplaceGroup(847265718);
            boolean usernameChanged5 = composer.changed(username);
            boolean vipBypassDnd = contact.vipBypassDnd;
            boolean vipChanged = usernameChanged5 | composer.changedBoolean(vipBypassDnd);
            Object remembered5 = composer.rememberedValue();
            if (vipChanged || remembered5 == empty) {
                remembered5 = StateFactory.stateOf(vipBypassDnd, policy);
                composer.updateRememberedValue(remembered5);
            }
            MutableValue vipState = (MutableValue) remembered5;
            composer.end(false);
            composer.startReplaceGroup(847268976);
            boolean usernameChanged6 = composer.changed(username);
            String dmSoundId = contact.dmSoundId;
            boolean dmSoundChanged = usernameChanged6 | composer.changed(dmSoundId);
            Object remembered6 = composer.rememberedValue();
            if (dmSoundChanged || remembered6 == empty) {
                remembered6 = StateFactory.stateOf(dmSoundId, policy);
                composer.updateRememberedValue(remembered6);
            }
            MutableValue dmSoundState = (MutableValue) remembered6;
            composer.end(false);
            composer.startReplaceGroup(847272116);
            boolean usernameChanged7 = composer.changed(username);
            String callSoundId = contact.callSoundId;
            boolean callSoundChanged = usernameChanged7 | composer.changed(callSoundId);
            Object remembered7 = composer.rememberedValue();
            if (callSoundChanged || remembered7 == empty) {
                remembered7 = StateFactory.stateOf(callSoundId, policy);
                composer.updateRememberedValue(remembered7);
            }
            MutableValue callSoundState = (MutableValue) remembered7;
            composer.end(false);
            CornerShape dialogShape = RoundedCornerDefaults.allCorners(22);
            HashMap palette = BrushPalette.cache;
            long surfaceColor = ThemeManager.currentTheme().scheme.panelBg;
            // dirty >> 3 & 0xe moves onDismiss's slot (bits 3-5) into the scaffold's first slot,
            // the same hand-off ProfileSheet makes from bits 18-20.
            ComposeHelper.scaffold(onDismiss, LambdaHelpers.rememberLambda(-1378280892, new ProfileEditContent(onDismiss, onSave, nicknameState, noteState, favoriteState, mutedState, vipState, dmSoundState, callSoundState), composer), null,
                    LambdaHelpers.rememberLambda(-710899002, new ActionButtonContent(onDismiss, 6), composer), null, LambdaHelpers.rememberLambda(-43517112, new ProfileActionsContent(contact, 3), composer),
                    LambdaHelpers.rememberLambda(-1857309815, new PrivacyPanelLambda((UH) nicknameState, (UH) noteState, (UH) dmSoundState, onPreviewSound, (UH) callSoundState, (UH) favoriteState, (UH) vipState, (UH) mutedState), composer), dialogShape, surfaceColor, 0L, 0L, 0L, 0.0F,
                    null, composer, dirty >> 3 & 0xe | 0x1b0c30, 0, 15892);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ProfileEditDialogUpdate(contact, onDismiss, onSave, onPreviewSound, changed);
        }
    }

    /**
     * One settings row: a dropdown field on the left and a square preview button on the right. The
     * field shows label and a summary. Tapping it opens a menu whose entries SoundOptionsContent
     * builds from the options for type, selectedId, isPremium, onSelect, onPreview and the menu
     * state. The preview button uses previewId and onPreview.
     */
    public static final void SoundSettingRow(String label, String type, String selectedId, boolean allowGlobalDefault, boolean isPremium, ClickAction2 onSelect, ClickAction2 onPreview, UiComposer composer, int changed) {
        // previewId starts as selectedId and is switched to "default" when selectedId is blank, so
        // the preview button always has a non-blank id.
        String previewId = selectedId;
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(selectedId, "selectedId");
        Intrinsics.checkNotNullParameter(onSelect, "onSelect");
        Intrinsics.checkNotNullParameter(onPreview, "onPreview");
        composer.startRestartGroup(-1071351683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(type) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(selectedId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(allowGlobalDefault) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBoolean(isPremium) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onPreview) ? 1048576 : 524288;
        }
        // Seven slots: 599186 is 0x92492, the unchanged pattern for label through onPreview with
        // bit 0 clear.
        if ((dirty & 0x92493) != 599186 || !composer.getSkipping()) {
            // menuOpen starts false and is created once; only the two toggle actions below are
            // bound to it.
            composer.startReplaceGroup(-1309434088);
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (remembered == empty) {
                remembered = StateFactory.stateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            MutableValue menuOpen = (MutableValue) remembered;
            composer.end(false);
            List catalog = VoxStatus.catalog;
            List options = MiscUtils.optionsFor(type);
            // With allowGlobalDefault true and selectedId "", the summary reads "Use Global
            // Setting". AudioProfileSettings passes false, so there a blank id is shown through
            // resolveOption(type, "") instead.
            String summary = allowGlobalDefault && StringOps.isBlank(selectedId) ? "Use Global Setting" : MiscUtils.resolveOption(type, selectedId).label;
            if (StringOps.isBlank(selectedId)) {
                previewId = "default";
            }
            EmptyModifier modifier = EmptyModifier.instance;
            UiModifier rowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            VerticalAlign centerVertical = Alignments.centerVertical;
            Alignment spacing = Arrangements.INSTANCE;
            RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(new SpacedBy(6), centerVertical, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, rowModifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            // The field box takes all width left over after the fixed-size preview button and the
            // 6-unit gap.
            UiModifier weighted = Weights.weight(1.0F);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ComposeHelper.applyModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap2, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                DrawUtils.setIfChanged(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            float cornerRadius = 10;
            CornerShape fieldShape = RoundedCornerDefaults.allCorners(cornerRadius);
            HashMap palette = BrushPalette.cache;
            long fieldColor = ThemeManager.currentTheme().scheme.textMuted;
            float strokeWidth = 1;
            androidx.compose.foundation.BorderStroke fieldStroke = ComposeHelper.borderStroke(strokeWidth, ThemeManager.currentTheme().scheme.panelBorder);
            UiModifier fieldModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            // Both toggle actions are created once and bound only to menuOpen; the one built with
            // 11 is attached to the field, the one built with 10 is the dropdown's dismiss action.
            composer.startReplaceGroup(622920711);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new ToggleAction(menuOpen, 11);
                composer.updateRememberedValue(remembered2);
            }
            ContentSupplier openMenu = (ContentSupplier) remembered2;
            composer.end(false);
            // The field surface has corners of 10, a muted fill and a 1-unit panel-border stroke;
            // MessagePlaceholderContent draws label and summary inside it.
            Surfaces.surface(androidx.compose.foundation.a.f(7, null, openMenu, fieldModifier, false), fieldShape, fieldColor, 0.0F, 0.0F, fieldStroke,
                    LambdaHelpers.rememberLambda(1065924674, new MessagePlaceholderContent(1, label, summary), composer), composer, 12582912, 56);
            // Reading menuOpen here ties this row's recomposition to the menu state, so toggling
            // it re-runs the body and updates the dropdown's expanded flag.
            boolean expanded = (Boolean) menuOpen.getValue();
            composer.startReplaceGroup(622970088);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                remembered3 = new ToggleAction(menuOpen, 10);
                composer.updateRememberedValue(remembered3);
            }
            ContentSupplier closeMenu = (ContentSupplier) remembered3;
            composer.end(false);
            // The dropdown sits in the same box as the field, on the panel background color.
            Menus.dropdownMenu(expanded, closeMenu,
                    androidx.compose.foundation.layout.c.h(androidx.compose.foundation.a.b(modifier, ThemeManager.currentTheme().scheme.panelBg, Buttons.rectangleShape), 0.0F,
                    320, 1), 0L, null, null, null, 0L, 0.0F, 0.0F, null,
                    LambdaHelpers.rememberLambda(-672895028, new SoundOptionsContent(allowGlobalDefault, onSelect, options, selectedId, menuOpen, isPremium, onPreview), composer), composer, 48, 48);
            composer.end(true);
            CornerShape previewShape = RoundedCornerDefaults.allCorners(cornerRadius);
            long previewColor = ColorValue.withAlpha(0.16F, ThemeManager.currentTheme().scheme.primary);
            androidx.compose.foundation.BorderStroke previewStroke = ComposeHelper.borderStroke(strokeWidth, ColorValue.withAlpha(0.55F, ThemeManager.currentTheme().scheme.primary));
            UiModifier previewModifier = androidx.compose.foundation.layout.c.k(modifier, 38);
            composer.startReplaceGroup(-639957747);
            // The preview action is rebuilt when onPreview changed (slot 6 equal to 1048576) or
            // previewId differs, which covers a blank selection switching to "default".
            boolean previewChanged = (dirty & 0x380000) == 1048576;
            boolean idChanged = composer.changed(previewId) | previewChanged;
            Object remembered4 = composer.rememberedValue();
            if (idChanged || remembered4 == empty) {
                remembered4 = new SoundRowLambda(7, previewId, onPreview);
                composer.updateRememberedValue(remembered4);
            }
            ContentSupplier preview = (ContentSupplier) remembered4;
            composer.end(false);
            // The preview button uses corners of 10, a 16 percent primary tint and a stroke at 55
            // percent primary; SettingsLambdas.previewIcon supplies its content.
            Surfaces.clickableSurface(preview, previewModifier, false, previewShape, previewColor, 0L, 0.0F, previewStroke, null, SettingsLambdas.previewIcon, composer, 48, 740);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new SoundSettingRowUpdate(label, type, selectedId, allowGlobalDefault, isPremium, onSelect, onPreview, changed);
        }
    }

    /**
     * Shows the theme picker as a full-width tinted card. ThemePickerContent receives the
     * expansion state, the theme current at composition time, isPremium and both callbacks, and
     * builds the card's contents.
     */
    public static final void ThemePicker(boolean isPremium, ClickAction2 onSelectTheme, ClickAction2 onRequestUpgrade, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(onSelectTheme, "onSelectTheme");
        Intrinsics.checkNotNullParameter(onRequestUpgrade, "onRequestUpgrade");
        composer.startRestartGroup(-1582453102);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(isPremium) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelectTheme) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onRequestUpgrade) ? 256 : 128;
        }
        // Three slots, so the target is 146 (0x92). All unchanged gives dirty = 2|16|128 = 146 and
        // the body can be skipped. A new onSelectTheme gives 2|32|128 = 162, masked to 130, and
        // the body runs.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            composer.startReplaceGroup(960492338);
            Object remembered = composer.rememberedValue();
            // expandedState starts false and is created only once, so it survives recompositions
            // and is not reset by argument changes.
            if (remembered == SlotMarkers.EMPTY) {
                remembered = StateFactory.stateOf(Boolean.FALSE, EqualityPolicy.STRUCTURAL);
                composer.updateRememberedValue(remembered);
            }
            MutableValue expandedState = (MutableValue) remembered;
            composer.end(false);
            ProfileModel theme = ThemeManager.currentTheme();
            CornerShape shape = RoundedCornerDefaults.allCorners(14);
            HashMap palette = BrushPalette.cache;
            long background = ColorValue.withAlpha(0.1F, ThemeManager.currentTheme().scheme.primary);
            // The card has corners of 14, a 10 percent primary background and a 1.2-unit border at
            // 55 percent primary.
            androidx.compose.foundation.BorderStroke stroke = ComposeHelper.borderStroke((float) 1.2, ColorValue.withAlpha(0.55F, ThemeManager.currentTheme().scheme.primary));
            Surfaces.surface(androidx.compose.foundation.layout.c.d(EmptyModifier.instance, 1.0F), shape, background, 0.0F, 0.0F, stroke,
                    LambdaHelpers.rememberLambda(-563121939, new ThemePickerContent(onRequestUpgrade, onSelectTheme, expandedState, theme, isPremium), composer), composer, 12582918, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new ThemePickerUpdate(isPremium, onSelectTheme, onRequestUpgrade, changed);
        }
    }

    /**
     * Shows up to two small chips in a row: a plan chip for PRO or BIZ, and a role chip for a
     * non-blank role tag. When neither applies, nothing is emitted. defaults is a bit set of
     * omitted arguments: bit value 2 for roleTag and 4 for roleColor, which then become "" and
     * "#38BDF8".
     */
    public static final void PlanBadge(String plan, String roleTag, String roleColor, UiModifier modifier, UiComposer composer, int changed, int defaults) {
        composer.startRestartGroup(-1234201804);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(plan) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When roleTag was omitted, its slot is set to 0x30 instead of being compared, so the skip
        // test reads the slot as unchanged; roleColor does the same with 0x180.
        int tagDefault = defaults & 2;
        String tag = roleTag;
        if (tagDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(roleTag) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        String color = roleColor;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changed(roleColor) ? 256 : 128;
        }
        UiModifier appliedModifier;
        // OR-ing 0xc00 marks the modifier slot, so only plan, roleTag and roleColor decide; 1170
        // is 0x492, the unchanged pattern for four slots.
        if (((dirty | 0xc00) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            // Defaults are applied only on the path that runs the body; the skip path keeps
            // whatever tag and color were passed.
            if (tagDefault != 0) {
                tag = "";
            }
            if (colorDefault != 0) {
                color = "#38BDF8";
            }
            EmptyModifier base = EmptyModifier.instance;
            // The plan is trimmed and upper-cased with Locale.ROOT, so the result does not depend
            // on the device language: " pro " becomes "PRO" and "Biz" becomes "BIZ".
            String trimmedPlan = StringOps.trim(plan).toString();
            Locale locale = Locale.ROOT;
            String planCode = ComposeHelpers.upperCase(locale, "ROOT", trimmedPlan, locale, "toUpperCase(...)");
            String trimmedTag = StringOps.trim(tag).toString();
            // Nothing to show without a paid plan or a role tag
            if (!planCode.equals("PRO") && !planCode.equals("BIZ") && trimmedTag.length() == 0) {
                // Only the restart group opened at the top is open here, so it is ended and its
                // update block set before returning, keeping groups balanced. A plan of "free"
                // with a blank tag takes this exit.
                RestartScope restartScope = composer.endRestartGroup();
                if (restartScope != null) {
                    restartScope.updateBlock = new PlanBadgeUpdate(plan, tag, color, base, changed, defaults, 0);
                }
                return;
            }
            Alignment spacing = Arrangements.INSTANCE;
            RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(new SpacedBy(4), Alignments.centerVertical, composer, 54);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, base);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.setModifier);
            composer.startReplaceGroup(1023390526);
            if (planCode.equals("PRO") || planCode.equals("BIZ")) {
                long planColor;
                // BIZ chips use the theme's custom violet and PRO chips use primary. The chip fill
                // is 18 percent of that color and the stroke is 0.9 units of it.
                if (planCode.equals("BIZ")) {
                    HashMap palette = BrushPalette.cache;
                    planColor = ThemeManager.currentTheme().scheme.customViolet;
                } else {
                    HashMap palette = BrushPalette.cache;
                    planColor = ThemeManager.currentTheme().scheme.primary;
                }
                Surfaces.surface(null, RoundedCornerDefaults.allCorners(5), ColorValue.withAlpha(0.18F, planColor), 0.0F, 0.0F, ComposeHelper.borderStroke((float) 0.9, planColor),
                        LambdaHelpers.rememberLambda(-1824387634, new LabelTextContent(planColor, planCode, 2), composer), composer, 12582912, 57);
            }
            composer.end(false);
            composer.startReplaceGroup(1023416324);
            if (trimmedTag.length() > 0) {
                HashMap palette = BrushPalette.cache;
                // The tag color is parsed from color, with the theme primary passed as the other
                // argument. For an omitted roleColor this parses "#38BDF8"; the chip fill uses 15
                // percent alpha and the stroke 70 percent.
                long tagColor = ColorParser.parseOr(ThemeManager.currentTheme().scheme.primary, color);
                Surfaces.surface(null, RoundedCornerDefaults.allCorners(5), ColorValue.withAlpha(0.15F, tagColor), 0.0F, 0.0F, ComposeHelper.borderStroke((float) 0.8, ColorValue.withAlpha(0.7F, tagColor)),
                        LambdaHelpers.rememberLambda(551655045, new LabelTextContent(tagColor, trimmedTag, 3), composer), composer, 12582912, 57);
            }
            composer.end(false);
            composer.end(true);
            appliedModifier = base;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new PlanBadgeUpdate(plan, tag, color, appliedModifier, changed, defaults, 1);
        }
    }

    /**
     * Draws a circular avatar of the given size: a tinted fill and ring around content that
     * AvatarContent builds from the loaded image, name, size and initials, plus an optional
     * presence dot. The image, the tint and the initials are each recomputed only when their own
     * argument's change bits report a change.
     */
    public static final void AvatarBadge(String name, String avatarUri, String avatarColor, String presence, float size, UiModifier modifier, UiComposer composer, int changed) {
        Intrinsics.checkNotNullParameter(name, "name");
        composer.startRestartGroup(-2097650563);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(avatarUri) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(avatarColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(presence) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedFloat(size) ? 16384 : 8192;
        }
        // 0x30000 marks the modifier slot as unchanged, so only the first five arguments decide.
        // 74898 is 0x12492, the unchanged pattern for six slots.
        dirty |= 0x30000;
        UiModifier appliedModifier;
        if ((0x12493 & dirty) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            appliedModifier = modifier;
        } else {
            EmptyModifier base = EmptyModifier.instance;
            composer.startReplaceGroup(1617430785);
            // The image is loaded during composition, but only on first composition or when
            // avatarUri's slot (bits 3-5) reports a change.
            boolean uriChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            if (uriChanged || remembered == empty) {
                remembered = AvatarLoader.load(avatarUri);
                composer.updateRememberedValue(remembered);
            }
            androidx.compose.ui.graphics.ImageBitmap image = (androidx.compose.ui.graphics.ImageBitmap) remembered;
            composer.end(false);
            composer.startReplaceGroup(1617433293);
            // The tint is recomputed only when avatarColor's slot (bits 6-8) equals 256, and it is
            // stored wrapped in a ColorValue.
            boolean colorChanged = (dirty & 0x380) == 256;
            Object remembered2 = composer.rememberedValue();
            if (colorChanged || remembered2 == empty) {
                long parsed = ColorParser.parseOr(ArgbColors.argb(4280166715L), avatarColor);
                remembered2 = new ColorValue(parsed);
                composer.updateRememberedValue(remembered2);
            }
            long tint = ((ColorValue) remembered2).value;
            composer.end(false);
            composer.startReplaceGroup(1617436536);
            boolean nameChanged = (dirty & 0xe) == 4;
            Object remembered3 = composer.rememberedValue();
            if (nameChanged || remembered3 == empty) {
                // Initials: first letters of the first two words, else the first two letters, else "OC"
                String trimmed = StringOps.trim(name).toString();
                // Splits on runs of whitespace, dots, underscores or hyphens, so "jane.doe" gives
                // "jane" and "doe", and "Ops_Team lead" gives three words.
                Pattern pattern = Pattern.compile("[\\s._-]+");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                Intrinsics.checkNotNullParameter(trimmed, "input");
                StringOps.checkLimit(0);
                Matcher matcher = pattern.matcher(trimmed);
                Iterable parts;
                // With no separator the whole trimmed name is one piece. Otherwise the pieces
                // between matches are collected, including empty leading or trailing ones, which
                // the blank filter below drops.
                if (!matcher.find()) {
                    parts = ListOps.listOfSingle(trimmed.toString());
                } else {
                    ArrayList found = new ArrayList<>(10);
                    int start = 0;
                    do {
                        found.add(trimmed.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    found.add(trimmed.subSequence(start, trimmed.length()).toString());
                    parts = found;
                }
                ArrayList words = new ArrayList<>();
                for (Object part : parts) {
                    if (!StringOps.isBlank((String) part)) {
                        words.add(part);
                    }
                }
                String joined;
                Locale locale;
                // Two or more words give the first letter of each of the first two, upper-cased
                // with Locale.US: "jane.doe" gives "JD" and "Ops_Team lead" gives "OT".
                if (words.size() >= 2) {
                    joined = "" + StringOps.first((CharSequence) words.get(0)) + StringOps.first((CharSequence) words.get(1));
                    locale = Locale.US;
                    remembered3 = ComposeHelpers.upperCase(locale, "US", joined, locale, "toUpperCase(...)");
                } else if (StringOps.trim(name).toString().length() < 2) {
                    if (StringOps.trim(name).toString().length() == 1) {
                        String single = StringOps.trim(name).toString();
                        Locale usLocale = Locale.US;
                        remembered3 = ComposeHelpers.upperCase(usLocale, "US", single, usLocale, "toUpperCase(...)");
                    } else {
                        remembered3 = "OC";
                    }
                } else {
                    joined = StringOps.take(2, StringOps.trim(name).toString());
                    locale = Locale.US;
                    remembered3 = ComposeHelpers.upperCase(locale, "US", joined, locale, "toUpperCase(...)");
                }
                composer.updateRememberedValue(remembered3);
            }
            String initials = (String) remembered3;
            composer.end(false);
            UiModifier sized = androidx.compose.foundation.layout.c.k(base, size);
            BoxPolicy boxPolicy = BoxLayouts.boxPolicy(Alignments.topStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, sized);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(boxPolicy, composer, UiNodeOps.setMeasurePolicy);
            NodeUpdater.set(localMap, composer, UiNodeOps.setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeUpdater.set(materialized, composer, UiNodeOps.setModifier);
            androidx.compose.foundation.layout.a boxScope = androidx.compose.foundation.layout.a.a;
            CornerShape circle = RoundedCornerDefaults.Circular;
            // The circle is filled with the tint at 25 percent alpha and ringed by a 1.4-unit
            // stroke at 85 percent.
            long fill = ColorValue.withAlpha(0.25F, tint);
            androidx.compose.foundation.BorderStroke ring = ComposeHelper.borderStroke((float) 1.4, ColorValue.withAlpha(0.85F, tint));
            Surfaces.surface(androidx.compose.foundation.layout.c.c, circle, fill, 0.0F, 0.0F, ring,
                    LambdaHelpers.rememberLambda(-417873250, new AvatarContent(image, name, size, initials), composer), composer, 12582918, 56);
            composer.startReplaceGroup(114795502);
            if (!StringOps.isBlank(presence)) {
                // Presence dot in the bottom end corner, scaled with the avatar
                float dotSize = LambdaHelpers.clamp(0.28F * size, 8.0F, 14.0F);
                UiModifier dotModifier = Clipping.clip(androidx.compose.foundation.layout.c.k(boxScope.a(base, Alignments.bottomEnd), dotSize), circle);
                HashMap palette = BrushPalette.cache;
                long surfaceColor = ThemeManager.currentTheme().scheme.panelBg;
                androidx.compose.ui.graphics.Shape rectangle = Buttons.rectangleShape;
                // The dot is first filled with the panel background, then clipped again to a
                // circle and filled with PresenceStatus.statusColor(presence), so the status color
                // sits inside a ring of panel background.
                BoxLayouts.box(androidx.compose.foundation.a.b(Clipping.clip(androidx.compose.foundation.layout.b.i(androidx.compose.foundation.a.b(dotModifier,
                        surfaceColor, rectangle), (float) 1.5), circle), PresenceStatus.statusColor(presence), rectangle), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            appliedModifier = base;
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new AvatarBadgeUpdate(name, avatarUri, avatarColor, presence, size, appliedModifier, changed);
        }
    }

    /**
     * Shows a caption and a row of equal-width chips, one for each entry of ChoiceOptions.all,
     * highlighting the entry equal to selected. A tap on a chip goes through a SoundRowLambda
     * built from that option and onSelect.
     */
    public static final void ChoiceList(String label, String selected, boolean enabled, ClickAction2 onSelect, UiComposer composer, int changed) {
        composer.startRestartGroup(211158308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // The test covers slots 0, 1 and 3 (label, selected and onSelect): 1042 is 2 + 16 + 1024.
        // enabled's slot 2 is not part of it.
        if ((dirty & 0x413) != 1042 || !composer.getSkipping()) {
            Alignment spacing = Arrangements.INSTANCE;
            SpacedBy columnSpacing = new SpacedBy(4);
            EmptyModifier modifier = EmptyModifier.instance;
            ColumnPolicy columnPolicy = ColumnPolicyFactory.columnPolicy(columnSpacing, Alignments.startHorizontal, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier materialized = ComposeHelper.applyModifier(composer, modifier);
            UiNode.COMPANION.getClass();
            NodeConstructor constructor = UiNodeOps.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            NodeUpdater.set(columnPolicy, composer, setMeasurePolicy);
            NodeSetter setLocalMap = UiNodeOps.setLocalMap;
            NodeUpdater.set(localMap, composer, setLocalMap);
            NodeSetter setKeyHash = UiNodeOps.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                DrawUtils.setIfChanged(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeOps.setModifier;
            NodeUpdater.set(materialized, composer, setModifier);
            HashMap palette = BrushPalette.cache;
            TextViews.text(label, null, ThemeManager.currentTheme().scheme.textSecondary, TextHelpers.packInt(11), null, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x30c00, 0, 131026);
            SpacedBy rowSpacing = new SpacedBy(6);
            UiModifier rowModifier = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
            RowPolicy rowPolicy = RowPolicyFactory.rowPolicy(rowSpacing, Alignments.topVertical, composer, 6);
            int keyHash2 = composer.compoundKeyHash;
            LocalMap localMap2 = composer.currentLocalMap();
            UiModifier materialized2 = ComposeHelper.applyModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(rowPolicy, composer, setMeasurePolicy);
            NodeUpdater.set(localMap2, composer, setLocalMap);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash2)) {
                DrawUtils.setIfChanged(keyHash2, composer, keyHash2, setKeyHash);
            }
            NodeUpdater.set(materialized2, composer, setModifier);
            composer.startReplaceGroup(-1130101108);
            Iterator iterator = ChoiceOptions.all.iterator();
            while (iterator.hasNext()) {
                String option = (String) iterator.next();
                // Intrinsics.areEqual accepts null, so a null selected matches no option unless an
                // option is itself null.
                boolean isSelected = Intrinsics.areEqual(selected, option);
                CornerShape chipShape = RoundedCornerDefaults.allCorners(8);
                HashMap chipPalette = BrushPalette.cache;
                // The selected chip gets an 18 percent primary fill and a primary stroke; the
                // others get the muted fill and the panel border.
                long chipColor = isSelected ? ColorValue.withAlpha(0.18F, ThemeManager.currentTheme().scheme.primary) : ThemeManager.currentTheme().scheme.textMuted;
                float strokeWidth = 1;
                long strokeColor;
                if (isSelected) {
                    strokeColor = ThemeManager.currentTheme().scheme.primary;
                } else {
                    strokeColor = ThemeManager.currentTheme().scheme.panelBorder;
                }
                androidx.compose.foundation.BorderStroke stroke = ComposeHelper.borderStroke(strokeWidth, strokeColor);
                UiModifier chipModifier = Weights.weight(1.0F);
                composer.startReplaceGroup(1530700894);
                // A chip's action is rebuilt when onSelect changed (slot 3 equal to 2048) or the
                // option in this position differs.
                boolean callbackChanged = (dirty & 0x1c00) == 2048;
                boolean optionChanged = callbackChanged | composer.changed(option);
                Object remembered = composer.rememberedValue();
                if (optionChanged || remembered == SlotMarkers.EMPTY) {
                    remembered = new SoundRowLambda(8, option, onSelect);
                    composer.updateRememberedValue(remembered);
                }
                ContentSupplier onClick = (ContentSupplier) remembered;
                composer.end(false);
                Surfaces.surface(androidx.compose.foundation.a.f(7, null, onClick, chipModifier, false), chipShape, chipColor, 0.0F, 0.0F, stroke,
                        LambdaHelpers.rememberLambda(85085459, new ChoiceContent(option, isSelected, 6), composer), composer, 12582912, 56);
            }
            composer.end(false);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Uses the five-argument ScopeUpdate constructor, distinct from the one
            // AppLockPinScreen uses.
            restartScope.updateBlock = new ScopeUpdate(label, selected, enabled, onSelect, changed);
        }
    }

    /**
     * Casts the state's value to String; a non-String value throws ClassCastException and a null
     * value comes back as null.
     */
    public static final String readString(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Same read as readString: the value cast to String.
     */
    public static final String readText(MutableValue state) {
        return (String) state.getValue();
    }

    /**
     * Reads the primitive long from the holder without boxing.
     */
    public static final long readLong(LongValueState state) {
        return state.getLong();
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public static final List getAccentColors() {
        return accentColors;
    }

    /**
     * Returns the shared roleNames list itself.
     */
    public static final List getRoleNames() {
        return roleNames;
    }

    /**
     * Returns the shared avatarColors list itself.
     */
    public static final List getAvatarColors() {
        return avatarColors;
    }
}
