/*
 * Lets Compose re-run the action sheet by itself: it passes the stored title, subtitle and three
 * callbacks back unchanged, together with the saved changed mask.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of CommsScreens.ActionSheet: replays the call with the captured arguments when the scope recomposes. */
public final class ActionSheetUpdate implements Function2<Object, Object, Unit> {
    public final String title;
    public final String subtitle;
    public final ContentSupplier onDismiss;
    public final ContentSupplier onConfirm;
    public final ContentSupplier onConfirmAlternate;
    /**
     * The caller's Compose changed bitmask, kept as given.
     */
    public final int changed;

    public ActionSheetUpdate(String title, String subtitle, ContentSupplier onDismiss, ContentSupplier onConfirm, ContentSupplier onConfirmAlternate, int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onConfirmAlternate = onConfirmAlternate;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // Sets bit 0 of the mask before updateChangedFlags adjusts it. The composer argument is
        // cast to UiComposer, and changedArg is ignored.
        CommsScreens.ActionSheet(title, subtitle, onDismiss, onConfirm, onConfirmAlternate, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
