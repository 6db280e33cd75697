/*
 * Makes a window draw behind transparent status and navigation bars and sets their light
 * appearance from two dark flags. The insets controller is picked by SDK level: 35 and up, 30 to
 * 34, or older.
 */
package app.core;

import android.os.Build;
import android.view.View;
import android.view.Window;
import kotlin.jvm.internal.Intrinsics;

public class EdgeToEdgeStyler extends EdgeToEdgeBase {
    @Override
    public void setUp(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        WindowUtils.setDecorFitsSystemWindows(window, false);
        // Color 0 is fully transparent, so content laid out behind both bars shows through.
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        WindowApiUtils.clearStatusBarContrast(window);
        WindowApiUtils.clearNavigationBarContrast(window);
        if (Build.VERSION.SDK_INT >= 30) {
            new ViewHandle(22, view).view = view;
        }
        int i = Build.VERSION.SDK_INT;
        InsetsControllerImpl insetsController;
        if (i >= 35) {
            insetsController = new InsetsControllerApi35(window);
        } else if (i >= 30) {
            insetsController = new InsetsControllerApi30(window);
        } else {
            insetsController = new InsetsControllerApi20(window);
        }
        // The light setting is the inverse of each dark flag; for example, statusBarIsDark = true
        // passes false here.
        insetsController.setLightStatusBars(!statusBarIsDark);
        insetsController.setLightNavigationBars(!navigationBarIsDark);
    }
}
