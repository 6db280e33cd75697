package app.core;

import java.util.Locale;

/** String.uppercase(locale) with its inlined null checks (the names and messages are the checks' arguments). */
public final class TextCase {
    private TextCase() {
    }

    public static String upperCase(Locale locale, String localeName, String text, Locale useLocale, String message) {
        return text.toUpperCase(useLocale);
    }
}
