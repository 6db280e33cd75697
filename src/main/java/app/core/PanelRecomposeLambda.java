/*
 * Rebuilds the wallpaper opacity panel when its Compose restart scope is invalidated: the
 * constructor captures the panel call's arguments, and invoke repeats
 * WidgetUtils.WallpaperOpacityPanel with them, ignoring changedArg.
 */
package app.core;

import app.core.cv;
import app.core.fj;
import com.nordeza.app.widget.WidgetBgConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of WidgetUtils.WallpaperOpacityPanel: replays the call with the captured arguments when the scope recomposes. */
public final class PanelRecomposeLambda implements Function2<Object, Object, Unit> {
    public final WidgetBgConfig config;
    public final String channel;
    public final boolean powerOn;
    public final boolean micOpen;
    public final cv onConfigChanged;
    public final int changed;
    public final int id;

    public PanelRecomposeLambda(WidgetBgConfig config, String channel, boolean powerOn, boolean micOpen, cv onConfigChanged, int changed, int id) {
        this.config = config;
        this.channel = channel;
        this.powerOn = powerOn;
        this.micOpen = micOpen;
        this.onConfigChanged = onConfigChanged;
        this.changed = changed;
        this.id = id;
    }

    @Override
    public Unit invoke(Object composer, Object changedArg) {
        // The composer is cast straight to fj rather than passed through fj.wrap, so the caller
        // must hand in an fj or the cast throws ClassCastException; changed | 1 sets the low bit
        // of the mask before updateChangedFlags.
        WidgetUtils.WallpaperOpacityPanel(config, channel, powerOn, micOpen, onConfigChanged, (fj) composer, AudioProfileParser.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
