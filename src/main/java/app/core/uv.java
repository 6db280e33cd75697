package app.core;

import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8 outlined helpers under the name uv: f ends the current group or node and reads the remembered value of the
 * next replace group (as HashCombiner.endAndStartGroup); i is string.toUpperCase(locale) with Kotlin's checks.
 */
public final class uv {
    private uv() {
    }

    public static Object f(fj composer, boolean isNode, int key) {
        return HashCombiner.endAndStartGroup((Composer) composer, isNode, key);
    }

    public static String i(Locale locale, String localeName, String text, Locale upperLocale, String resultName) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = text.toUpperCase(upperLocale);
        Intrinsics.checkNotNullExpressionValue(result, resultName);
        return result;
    }
}
