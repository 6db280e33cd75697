package app.core;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name: n equals (ignoring case), r replace, s startsWith, t toLongOrNull. */
public final class O20 {
    private O20() {
    }

    public static boolean n(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String r(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static boolean s(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static Long t(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
