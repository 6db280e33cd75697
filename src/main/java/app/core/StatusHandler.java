package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Save buttons of the profile panel (1 name, 2 status note, 3 role tag): the name's text goes to the callback as it
 * is; the status note and role tag go as a profile change that sets that field.
 */
public final class StatusHandler implements ContentSupplier, Xu, Callback0 {
    public final Object callback;
    public final ValueState state;
    public final int id;

    public StatusHandler(Object callback, ValueState state, int id) {
        this.callback = callback;
        this.state = state;
        this.id = id;
    }

    @Override
    public Object invoke() {
        String text = ((String) state.getValue()).trim();
        if (id == 1) {
            ((Function1) callback).invoke(text);
        } else {
            ((Function1) callback).invoke((ClickAction2) profile -> id == 2
                    ? UserProfileData.copy((UserProfileData) profile, null, null, null, text, false, null, null, null, null, false, ~0x8 & 0x3ff)
                    : UserProfileData.copy((UserProfileData) profile, null, null, null, null, false, text, null, null, null, false, ~0x20 & 0x3ff));
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
