/*
 * Supplies default values: the DEFAULT mode constant and, on request, the DEFAULT dispatcher kind.
 */
package app.core;

public abstract class DefaultSettings {
    public static final DefaultMode defaultMode = DefaultMode.DEFAULT;

    static {
        int i = SettingsConstants.DEFAULT_LEVEL;
    }

    public static final DispatcherKind defaultOptions() {
        return DispatcherKind.DEFAULT;
    }
}
