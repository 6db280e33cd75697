/*
 * Holds a value and passes it to the controller only when it changes, so setting an equal value
 * causes no update.
 */
package app.core;

public final class StateUpdateView extends BaseViewModel implements ValueObserver {
    public ClickAction2 controller;
    public StateValue value;

    @Override
    public final void setValue(StateValue newValue) {
        if (!Intrinsics.areEqual(this.value, newValue)) {
            // controller must be set before the first value that differs from the current one is
            // set.
            this.value = newValue;
            this.controller.update(newValue);
        }

    }
}
