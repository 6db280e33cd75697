/*
 * Captures the arguments of one SoundSettingRow call so the row can be composed again with
 * identical inputs. The constructor stores the values, and invoke replays the call with whatever
 * composer it is handed. Nothing here changes the captured arguments, so every replay shows the
 * same label, selection and callbacks.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of SettingsScreens.SoundSettingRow: replays the call with the captured arguments when the scope recomposes. */
public final class SoundSettingRowUpdate implements Function2<Object, Object, Unit> {
    public final String label;
    public final String type;
    public final String selectedId;
    public final boolean allowGlobalDefault;
    public final boolean isPremium;
    public final ClickAction2 onSelect;
    public final ClickAction2 onPreview;
    /**
     * The changed bits from the original call, kept so the replay starts from the same stability
     * information.
     */
    public final int changed;

    public SoundSettingRowUpdate(String label, String type, String selectedId, boolean allowGlobalDefault, boolean isPremium, ClickAction2 onSelect, ClickAction2 onPreview, int changed) {
        this.label = label;
        this.type = type;
        this.selectedId = selectedId;
        this.allowGlobalDefault = allowGlobalDefault;
        this.isPremium = isPremium;
        this.onSelect = onSelect;
        this.onPreview = onPreview;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // OR-ing in 1 sets the lowest changed bit, as Compose restart lambdas do, before
        // updateChangedFlags is applied. changedArg is ignored.
        SettingsScreens.SoundSettingRow(label, type, selectedId, allowGlobalDefault, isPremium, onSelect, onPreview, (UiComposer) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
