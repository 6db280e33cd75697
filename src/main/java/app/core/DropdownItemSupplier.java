package app.core;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * Click of one theme row in the theme picker's dropdown: closes the menu, then either asks for the upgrade (a
 * premium theme without the premium plan; the theme's title names what is asked for) or selects the theme.
 */
public final class DropdownItemSupplier implements ContentSupplier {
    public final ClickAction2 onRequestUpgrade;
    public final ClickAction2 onSelectTheme;
    public final MutableState expanded;
    public final ProfileModel theme;
    public final boolean locked;

    public DropdownItemSupplier(ClickAction2 onRequestUpgrade, ClickAction2 onSelectTheme, MutableState expanded, ProfileModel theme, boolean locked) {
        this.onRequestUpgrade = onRequestUpgrade;
        this.onSelectTheme = onSelectTheme;
        this.expanded = expanded;
        this.theme = theme;
        this.locked = locked;
    }

    @Override
    public Object getContent() {
        expanded.setValue(Boolean.FALSE);
        if (locked) {
            onRequestUpgrade.invoke(theme.title);
        } else {
            onSelectTheme.invoke(theme.id);
        }
        return Unit.INSTANCE;
    }
}
