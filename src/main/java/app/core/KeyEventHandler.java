/*
 * Handles a key event and reports the outcome as an int.
 */
package app.core;

import android.view.KeyEvent;

public interface KeyEventHandler {
    int handleKeyEvent(KeyEvent keyEvent);
}
