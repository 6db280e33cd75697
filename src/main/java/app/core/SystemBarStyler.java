/*
 * Applies status and navigation bar colours and content flags to a window, choosing each bar's
 * colour from its dark-content request and an insets controller by platform level.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.view.View;
import android.view.Window;

public class SystemBarStyler {
    /**
     * Empty hook; subclasses may override it since the class is not final.
     */
    public void onWindowReady(Window window) {}

    public void applyBarStyles(
            BarStyle statusBarStyle,
            BarStyle navigationBarStyle,
            Window window,
            View view,
            boolean statusBarDarkContentRequested,
            boolean navigationBarDarkContentRequested) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");

        Solver.setFitsWindows(window, false);

        // A true dark-content request picks the style's darkColor, otherwise its lightColor.
        window.setStatusBarColor(
                statusBarDarkContentRequested ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(
                navigationBarDarkContentRequested ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);

        if (Build.VERSION.SDK_INT >= 30) {
            new IndexedHolder(22, view).target = view;
        }

        TaskUtils insetsController;
        // API 35 and above, 30 to 34, and older levels each get their own controller type.
        if (Build.VERSION.SDK_INT >= 35) {
            insetsController = new WindowCompatImpl(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            insetsController = new WindowInsetsApi30(window);
        } else {
            insetsController = new WindowInsetsLegacy(window);
        }
        // Both calls receive the negated request flags, so requesting dark content passes false.
        insetsController.setInteractive(!statusBarDarkContentRequested);
        insetsController.setDebugState(!navigationBarDarkContentRequested);
    }
}
