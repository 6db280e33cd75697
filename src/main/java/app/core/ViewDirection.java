/*
 * Looks up View's non-public computeFitSystemWindows(Rect, Rect) once by reflection and leaves the
 * field null when the method does not exist. Also reports whether a view lays out right to left.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import java.lang.reflect.Method;

public abstract class ViewDirection {
  public static final Method computeFitSystemWindowsMethod;

  static {
    Method declaredMethod = null;
    try {
      Class<?>[] cls = {Rect.class, Rect.class};
      declaredMethod =
          View.class.getDeclaredMethod("computeFitSystemWindows", cls);
      if (!declaredMethod.isAccessible()) {
        declaredMethod.setAccessible(true);
      }
    } catch (NoSuchMethodException ignored) {
    }
    computeFitSystemWindowsMethod = declaredMethod;
  }

  public static boolean isRtl(View view) {
    // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
    return view.getLayoutDirection() == 1;
  }
}
