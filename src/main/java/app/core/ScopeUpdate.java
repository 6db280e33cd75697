/*
 * Holds the arguments of one of two settings composables and, when invoked with a composer, calls
 * that composable again with them. Each public constructor fixes the target through kind and fills
 * only the fields that target needs; the others stay null.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.AppLockPinScreen (case 0) and ChoiceList (case 1): replays the call. */
public final class ScopeUpdate implements Function2<Object, Object, Object> {
    /**
     * 0 replays AppLockPinScreen and any other value replays ChoiceList; only the public
     * constructors set it, to 0 or 1.
     */
    private final int kind;
    /**
     * Carries allowDeviceCredential for kind 0 and enabled for kind 1.
     */
    private final boolean flag;
    private final String label;
    private final String selected;
    private final ClickAction2 onAction;
    private final ContentSupplier first;
    private final ContentSupplier second;
    private final int changed;

    public ScopeUpdate(boolean allowDeviceCredential, ClickAction2 onVerifyPin, ContentSupplier onRequestDeviceCredential,
            ContentSupplier onUnlocked, int changed) {
        this(0, allowDeviceCredential, null, null, onVerifyPin, onRequestDeviceCredential, onUnlocked, changed);
    }

    public ScopeUpdate(String label, String selected, boolean enabled, ClickAction2 onSelect, int changed) {
        this(1, enabled, label, selected, onSelect, null, null, changed);
    }

    private ScopeUpdate(int kind, boolean flag, String label, String selected, ClickAction2 onAction,
            ContentSupplier first, ContentSupplier second, int changed) {
        this.kind = kind;
        this.flag = flag;
        this.label = label;
        this.selected = selected;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        UiComposer wrapped = fj.wrap((androidx.compose.runtime.Composer) composer);
        // The stored mask is passed with bit 0 set before the flag update, so a stored 6 goes in
        // as 7.
        int flags = Border.updateChangedFlags(changed | 1);
        if (kind == 0) {
            SettingsScreens.AppLockPinScreen(flag, onAction, first, second, wrapped, flags);
        } else {
            SettingsScreens.ChoiceList(label, selected, flag, onAction, wrapped, flags);
        }
        return Unit.INSTANCE;
    }
}
