/*
 * Holds an app context together with a settings store. The constructor calls the store's n() and
 * then reads two boolean entries, mc.e and mc.f, with false as the default.
 */
package app.core;

import app.core.Cc;
import app.core.mc;
import app.core.oc;
import app.core.ru;

public final class SettingsHolder extends ru {
    public final Cc context;
    public final oc settings;

    public SettingsHolder(Cc appContext, oc settingsStore) {
        super(appContext);
        this.context = appContext;
        this.settings = settingsStore;
        settingsStore.n();
        // The reads happen only after n(). Each result must be a Boolean or the cast throws, and
        // neither value is kept.
        Boolean defaultValue = Boolean.FALSE;
        ((Boolean)settingsStore.h(mc.e, defaultValue)).getClass();
        ((Boolean)settingsStore.h(mc.f, defaultValue)).getClass();
    }

    @Override
    public final Cc j() {
        // Returns the same context that was given to the parent constructor.
        return this.context;
    }
}
