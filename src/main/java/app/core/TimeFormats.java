package app.core;

/** The chat time label (RadioTheme.formatTime: "HH:mm" or "h:mm a", empty for an unset time) under a renamed name. */
public final class TimeFormats {
    private TimeFormats() {
    }

    public static String formatTime(long millis, boolean use24h) {
        return RadioTheme.formatTime(millis, use24h);
    }
}
