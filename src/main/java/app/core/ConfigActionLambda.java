package app.core;
import com.nordeza.app.widget.WidgetBgConfig;

/** End-of-drag lambda of a widget slider (id 6): reports the latest config as final (second argument true). */
public final class ConfigActionLambda implements ContentSupplier, Xu {
    public final int id;
    public final cv onConfigChanged;
    public final WidgetBgConfig[] latestConfig;

    public ConfigActionLambda(int id, cv onConfigChanged, WidgetBgConfig[] latestConfig) {
        this.id = id;
        this.onConfigChanged = onConfigChanged;
        this.latestConfig = latestConfig;
    }

    @Override
    public Object invoke() {
        onConfigChanged.j(latestConfig[0], Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
