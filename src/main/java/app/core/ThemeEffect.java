package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.Unit;

/**
 * The theme's side effect after each composition: the system bar icons turn dark only for a light workspace palette
 * when the dark override is off; every other case gets light icons.
 */
public final class ThemeEffect implements ContentSupplier {
    public final Context context;
    public final View view;
    public final OpCommsPalette palette;
    public final boolean darkOverride;

    public ThemeEffect(Context context, View view, OpCommsPalette palette, boolean darkOverride) {
        this.context = context;
        this.view = view;
        this.palette = palette;
        this.darkOverride = darkOverride;
    }

    @Override
    public Object getContent() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        Window window = c instanceof Activity ? ((Activity) c).getWindow() : null;
        if (window != null) {
            WindowInsetsControllerCompat controller = WindowCompat.getInsetsController(window, view);
            boolean darkIcons = palette.isLightWorkspace && !darkOverride;
            controller.setAppearanceLightStatusBars(darkIcons);
            controller.setAppearanceLightNavigationBars(darkIcons);
        }
        return Unit.INSTANCE;
    }
}
