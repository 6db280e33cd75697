package app.core;

import com.nordeza.app.widget.WidgetBgConfig;

import kotlin.Unit;

/**
 * Widget background controls, chosen by id: 14 is the "remove background" switch (saved at once), 15 the opacity
 * slider while it moves (kept in the shared holder and shown, saved when the slider is let go).
 */
public final class ConfigChangeLambda implements Yu {
    public final int id;
    public final Object config;
    public final cv onConfigChanged;

    public ConfigChangeLambda(int id, Object config, cv onConfigChanged) {
        this.id = id;
        this.config = config;
        this.onConfigChanged = onConfigChanged;
    }

    @Override
    public Object k(Object value) {
        if (id == 14) {
            WidgetBgConfig current = (WidgetBgConfig) config;
            onConfigChanged.j(new WidgetBgConfig(current.getOpacityPercent(), (Boolean) value), Boolean.TRUE);
        } else {
            WidgetBgConfig[] latest = (WidgetBgConfig[]) config;
            int percent = Math.max(0, Math.min(100, Math.round(((Number) value).floatValue())));
            WidgetBgConfig updated = new WidgetBgConfig(percent, latest[0].getBackgroundRemoved());
            latest[0] = updated;
            onConfigChanged.j(updated, Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
