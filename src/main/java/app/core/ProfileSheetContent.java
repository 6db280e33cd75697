/*
 * Carries the profile sheet's values, handlers and state holders from SettingsScreens.ProfileSheet
 * into PrivacySettingsScreen. The constructor only stores its forty-two arguments. Each invoke
 * builds a new PrivacySettingsScreen from them and runs it at once with the wrapped composer and
 * the caller's changed value. Handlers are converted by adapt0 and adapt1 and other values by
 * casts, so a value of the wrong runtime type fails only when the sheet is composed, not when this
 * object is made.
 */
package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Body of the profile sheet (SettingsScreens.ProfileSheet's text slot): the captured sheet values handed on to
 * PrivacySettingsScreen, the tree's body of that sheet, which takes them in the same order under older type names.
 */
public final class ProfileSheetContent implements Function2<Object, Object, Object> {
    private final boolean isPro;
    private final ClickAction2 onPresenceToggle;
    private final UserProfileData profileInfo;
    private final ClickAction2 onAvatarRingChange;
    private final AppLockConfig appLockSettings;
    private final AccountIdentity user;
    private final ContentSupplier onBack;
    /**
     * The MutableValue holders are neither read nor written here. Only the references are kept and
     * handed on, so the sheet and the screen work on the same state objects.
     */
    private final MutableValue nameState;
    private final String defaultStatus;
    private final String fingerprintLabel;
    private final ClickAction2 onStatusEdit;
    private final MutableValue statusState;
    private final String tierName;
    private final MutableValue roleState;
    private final ContentSupplier onAppLockChange;
    private final MutableValue appLockState;
    private final MutableValue pinState;
    private final MutableValue fingerprintState;
    /**
     * BiCallback handlers get no adapter: invoke casts them to Callback2, so each one must already
     * implement that type.
     */
    private final BiCallback onLockTimeoutChange;
    /**
     * Reaches the screen as a Clock by cast, so the object given here must also implement Clock.
     */
    private final LongValueState autoLockState;
    private final MutableValue pinDialogState;
    private final MutableValue pinEntryState;
    /**
     * Unlike the other handlers, the two ComposableLambda2 hosts reach the screen as they are,
     * with no cast or adapter.
     */
    private final ComposableLambda2 pinDialogHost;
    private final MutableValue biometricState;
    /**
     * Declared as AppScope but handed to the screen as a CoroutineScopeHolder by cast.
     */
    private final AppScope onDismissDialog;
    private final ComposableLambda2 dialogHost;
    private final MutableValue rolePickerState;
    private final MutableValue tagPickerState;
    private final MutableValue tagColorState;
    private final MutableValue tagEditState;
    private final MutableValue tagNameState;
    private final MutableValue tagDescriptionState;
    private final BiCallback onTagSelected;
    private final ContentSupplier onTagConfirm;
    private final MutableValue tagSaveState;
    private final MutableValue tagDeleteState;
    private final MutableValue tagPreviewState;
    private final MutableValue tagOptionsState;
    private final ClickAction2 onEditTag;
    private final MutableValue tagFocusState;
    private final MutableValue tagValidState;
    private final MutableValue tagErrorState;

    /**
     * Stores every argument as given, with nothing copied or checked. A null reaches the screen
     * unchanged, except for handlers that go through adapt0 or adapt1.
     */
    public ProfileSheetContent(boolean isPro, ClickAction2 onPresenceToggle, UserProfileData profileInfo, ClickAction2 onAvatarRingChange,
            AppLockConfig appLockSettings, AccountIdentity user, ContentSupplier onBack,
            MutableValue nameState, String defaultStatus, String fingerprintLabel, ClickAction2 onStatusEdit,
            MutableValue statusState, String tierName, MutableValue roleState,
            ContentSupplier onAppLockChange, MutableValue appLockState, MutableValue pinState,
            MutableValue fingerprintState, BiCallback onLockTimeoutChange, LongValueState autoLockState,
            MutableValue pinDialogState, MutableValue pinEntryState, ComposableLambda2 pinDialogHost,
            MutableValue biometricState, AppScope onDismissDialog, ComposableLambda2 dialogHost,
            MutableValue rolePickerState, MutableValue tagPickerState, MutableValue tagColorState,
            MutableValue tagEditState, MutableValue tagNameState, MutableValue tagDescriptionState,
            BiCallback onTagSelected, ContentSupplier onTagConfirm, MutableValue tagSaveState,
            MutableValue tagDeleteState, MutableValue tagPreviewState, MutableValue tagOptionsState,
            ClickAction2 onEditTag, MutableValue tagFocusState, MutableValue tagValidState,
            MutableValue tagErrorState) {
        this.isPro = isPro;
        this.onPresenceToggle = onPresenceToggle;
        this.profileInfo = profileInfo;
        this.onAvatarRingChange = onAvatarRingChange;
        this.appLockSettings = appLockSettings;
        this.user = user;
        this.onBack = onBack;
        this.nameState = nameState;
        this.defaultStatus = defaultStatus;
        this.fingerprintLabel = fingerprintLabel;
        this.onStatusEdit = onStatusEdit;
        this.statusState = statusState;
        this.tierName = tierName;
        this.roleState = roleState;
        this.onAppLockChange = onAppLockChange;
        this.appLockState = appLockState;
        this.pinState = pinState;
        this.fingerprintState = fingerprintState;
        this.onLockTimeoutChange = onLockTimeoutChange;
        this.autoLockState = autoLockState;
        this.pinDialogState = pinDialogState;
        this.pinEntryState = pinEntryState;
        this.pinDialogHost = pinDialogHost;
        this.biometricState = biometricState;
        this.onDismissDialog = onDismissDialog;
        this.dialogHost = dialogHost;
        this.rolePickerState = rolePickerState;
        this.tagPickerState = tagPickerState;
        this.tagColorState = tagColorState;
        this.tagEditState = tagEditState;
        this.tagNameState = tagNameState;
        this.tagDescriptionState = tagDescriptionState;
        this.onTagSelected = onTagSelected;
        this.onTagConfirm = onTagConfirm;
        this.tagSaveState = tagSaveState;
        this.tagDeleteState = tagDeleteState;
        this.tagPreviewState = tagPreviewState;
        this.tagOptionsState = tagOptionsState;
        this.onEditTag = onEditTag;
        this.tagFocusState = tagFocusState;
        this.tagValidState = tagValidState;
        this.tagErrorState = tagErrorState;
    }

    /**
     * A fresh screen object is built on every call, and this class keeps none between
     * recompositions.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        // Each (Type) (Object) pair casts through Object so that the code compiles for unrelated
        // declared types. The real check runs now: a value that does not implement ValueState,
        // Clock, Callback2, CoroutineScopeHolder or AccountSnapshot throws ClassCastException
        // here. The raw composer is cast to Compose's Composer and passed through fj.wrap, while
        // changed goes on untouched.
        return new PrivacySettingsScreen(isPro, adapt1(onPresenceToggle), profileInfo, adapt1(onAvatarRingChange),
                appLockSettings, (AccountSnapshot) (Object) user, adapt0(onBack),
                (ValueState) (Object) nameState, defaultStatus, fingerprintLabel,
                adapt1(onStatusEdit), (ValueState) (Object) statusState, tierName,
                (ValueState) (Object) roleState, adapt0(onAppLockChange),
                (ValueState) (Object) appLockState, (ValueState) (Object) pinState,
                (ValueState) (Object) fingerprintState, (Callback2) (Object) onLockTimeoutChange,
                (Clock) (Object) autoLockState, (ValueState) (Object) pinDialogState,
                (ValueState) (Object) pinEntryState, pinDialogHost, (ValueState) (Object) biometricState,
                (CoroutineScopeHolder) (Object) onDismissDialog, dialogHost,
                (ValueState) (Object) rolePickerState, (ValueState) (Object) tagPickerState,
                (ValueState) (Object) tagColorState, (ValueState) (Object) tagEditState,
                (ValueState) (Object) tagNameState, (ValueState) (Object) tagDescriptionState,
                (Callback2) (Object) onTagSelected, adapt0(onTagConfirm),
                (ValueState) (Object) tagSaveState, (ValueState) (Object) tagDeleteState,
                (ValueState) (Object) tagPreviewState, (ValueState) (Object) tagOptionsState,
                adapt1(onEditTag), (ValueState) (Object) tagFocusState,
                (ValueState) (Object) tagValidState, (ValueState) (Object) tagErrorState).invoke(fj.wrap((androidx.compose.runtime.Composer) composer), changed);
    }

    /** A no-argument handler as the screen's Callback0. */
    private static Callback0 adapt0(ContentSupplier handler) {
        // A handler that already implements Callback0 is passed as it is; any other is wrapped in
        // a reference to getContent. A null handler fails the instanceof test and then throws
        // NullPointerException when the reference is formed.
        return handler instanceof Callback0 ? (Callback0) handler : handler::getContent;
    }

    /** A one-argument handler as the screen's Callback1. */
    private static Callback1 adapt1(ClickAction2 handler) {
        // The same rule holds for one-argument handlers: Callback1 ones pass as they are, others
        // become a reference to invoke, and a null handler throws NullPointerException here.
        return handler instanceof Callback1 ? (Callback1) handler : handler::invoke;
    }
}
