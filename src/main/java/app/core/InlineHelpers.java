package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

/** Small inline-function bodies R8 outlined (string concat, upper-casing, a composer group switch). */
public final class InlineHelpers {
    private InlineHelpers() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    /** Ends the current replaceable group, starts the next one under key and reads its first slot. */
    public static Object endThenRemembered(UiComposer composer, boolean isNode, int key) {
        composer.endReplaceable(isNode);
        composer.startReplaceable(key);
        return composer.rememberedValue();
    }

    /** value.toUpperCase(locale), with the Kotlin null checks of locale and result. */
    public static String toUpperCaseChecked(Locale locale, String localeName, String value, Locale sameLocale,
            String expression) {
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = value.toUpperCase(sameLocale);
        Intrinsics.checkNotNullExpressionValue(result, expression);
        return result;
    }
}
