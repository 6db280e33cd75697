package app.core;

import com.nordeza.app.widget.WidgetBgConfig;

import kotlin.Unit;

/** One opacity preset chip of the widget background panel: saves that opacity with the background shown. */
public final class PresetSelectLambda implements Xu {
    public final int percent;
    public final cv onConfigChanged;

    public PresetSelectLambda(int percent, cv onConfigChanged) {
        this.percent = percent;
        this.onConfigChanged = onConfigChanged;
    }

    @Override
    public Object b() {
        onConfigChanged.j(new WidgetBgConfig(percent, false), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
