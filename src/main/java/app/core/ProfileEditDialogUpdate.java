/*
 * Keeps the arguments of one ProfileEditDialog call so that call can run again when the runtime
 * restarts its recompose scope. invoke passes on the composer it receives and the stored flags,
 * not its own changedArg.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.ProfileEditDialog: replays the call with the captured arguments when the scope recomposes. */
public final class ProfileEditDialogUpdate implements Function2<Object, Object, Unit> {
    public final SavedContact contact;
    public final ContentSupplier onDismiss;
    public final SaveFunction onSave;
    public final BiCallback onPreviewSound;
    public final int changed;

    public ProfileEditDialogUpdate(SavedContact contact, ContentSupplier onDismiss, SaveFunction onSave, BiCallback onPreviewSound, int changed) {
        this.contact = contact;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.onPreviewSound = onPreviewSound;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The stored flags get bit 0 set before they pass through
        // AudioProfileParser.updateChangedFlags. ProfileSheetUpdate treats its first flag word the
        // same way.
        SettingsScreens.ProfileEditDialog(contact, onDismiss, onSave, onPreviewSound, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
