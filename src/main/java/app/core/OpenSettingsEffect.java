package app.core;

/**
 * The main screen's effect keyed on the open-settings request number: a request (above 0) opens the settings sheet.
 */
public final class OpenSettingsEffect implements Callback2 {
    public final int request;
    public final MutableValue settingsOpen;

    public OpenSettingsEffect(int request, MutableValue settingsOpen, Object continuation) {
        this.request = request;
        this.settingsOpen = settingsOpen;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (request > 0) {
            settingsOpen.setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
