/*
 * Routes key events to optional callbacks, wrapping each event in a KeyEventWrapper and returning
 * the callback's Boolean result.
 */
package app.core;

import android.view.KeyEvent;

public final class KeyEventHandlerNode extends BaseViewModel implements KeyInputModifier {
    public ClickAction2 keyEventCallback;
    public ComposableBase preKeyEventCallback;

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        ClickAction2 clickAction2 = this.keyEventCallback;
        if (clickAction2 != null) {
            return ((Boolean) clickAction2.invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        // With no callback set, the event is reported as not handled.
        return false;
    }

    @Override
    public final boolean handlePreKeyEvent(KeyEvent keyEvent) {
        ComposableBase b = this.preKeyEventCallback;
        if (b != null) {
            // The pre-key callback is stored as a ComposableBase but must be a ClickAction2,
            // because it is cast before it is invoked.
            return ((Boolean) ((ClickAction2) b).invoke(new KeyEventWrapper(keyEvent))).booleanValue();
        }
        return false;
    }
}
