/*
 * Adds no behaviour of its own; it only passes the window to WindowCompatBase.
 */
package app.core;

import android.view.Window;

public final class WindowCompatImpl extends WindowCompatBase {
  public WindowCompatImpl(Window window) {
    super(window);
  }
}
