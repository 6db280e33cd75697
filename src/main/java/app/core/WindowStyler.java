/*
 * Styler that applies WindowAttributes to the given window's layout parameters.
 */
package app.core;

import android.view.Window;

public final class WindowStyler extends EdgeToEdgeStyler
{
  @Override
  public void apply(Window window)
  {
    Intrinsics.checkNotNullParameter(window, "window");
    WindowAttributes.applyTo(window.getAttributes());
  }
}
