/*
 * Each time getContent runs, it styles the system bars of the captured view through
 * RadioThemeKt.styleSystemBars, using whether the palette is a light workspace and the dark
 * override.
 */
package app.core;

import android.content.Context;
import android.view.View;
import com.nordeza.app.ui.RadioThemeKt;
import kotlin.Unit;

/** RadioTheme's side effect after each composition: the system bar icons for the palette (RadioTheme.kt's styleSystemBars). */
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
        // Only the palette's isLightWorkspace flag is read; other palette fields do not affect the
        // bars.
        RadioThemeKt.styleSystemBars(context, view, palette.isLightWorkspace, darkOverride);
        return Unit.INSTANCE;
    }
}
