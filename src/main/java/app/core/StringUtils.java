/*
 * Gathers thin static wrappers over Kotlin's string functions, plus a few Locale, concatenation
 * and float helpers; the subclasses add nothing, so each call through them resolves to these
 * members. Several members share one body under different names, so changing one alias leaves the
 * others as they are.
 */
package app.core;

import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * kotlin.text.StringsKt under renamed members. The other renamed kotlin.text helper classes (TextOps, TextUtils2,
 * StringChecks, TextChecks, TextMatch, StringMatcher, StringOps, TextUtils, StringCase, StringCompare, StringJoin,
 * StringOutlines, StringTransforms, Strings, Longs) extend it. A two-string compare or contains without an
 * ignoreCase argument is the ignoreCase = true form (plain equality is compiled to Intrinsics.areEqual).
 */
public class StringUtils {
    protected StringUtils() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /**
     * A null text returns true before isBlank is reached, so isBlank is only given non-null text.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence K(CharSequence text) {
        return StringsKt.trim(text);
    }

    /**
     * Arguments come count first and are swapped for StringsKt.take; a count beyond the length
     * returns the whole text, and a negative count throws.
     */
    public static String take(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static String truncate(int count, String text) {
        return StringsKt.take(text, count);
    }

    public static char first(CharSequence text) {
        return StringsKt.first(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Unlike the three-argument form, this one always ignores case: "ABC" contains "b" is true
     * here.
     */
    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, true);
    }

    /**
     * Character search here is case-sensitive, unlike the two-argument contains above.
     */
    public static boolean containsChar(CharSequence text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean matchesText(String first, String second, boolean ignoreCase) {
        return StringsKt.equals(first, second, ignoreCase);
    }

    /**
     * matches and the five forms below all compare ignoring case, so "Id" and "ID" are equal; two
     * nulls are also equal under StringsKt.equals.
     */
    public static boolean matches(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean same(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean sameName(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean equalsSafe(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean equalsNullable(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean equalsIgnoreCase(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static String replaceChar(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /**
     * A limit of 0 places no cap on the number of parts, and delimiter matching is case-sensitive.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static void checkLimit(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /**
     * The text itself is the fallback, so when the delimiter is absent the whole string comes back
     * unchanged.
     */
    public static String substringAfterLast(String text, char delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }

    public static String substringAfter(String text, String delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String afterChar(String text, char delimiter) {
        return StringsKt.substringAfter(text, delimiter, text);
    }

    public static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    /** indexOf$default: mask bit 2 takes startIndex = 0, bit 4 ignoreCase = false. */
    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int defaultsMask) {
        // Example: mask 2 with startIndex 5 searches from 0; mask 4 with ignoreCase true still
        // searches case-sensitively; mask 0 uses both given values.
        return StringsKt.indexOf(text, other, (defaultsMask & 2) != 0 ? 0 : startIndex,
                (defaultsMask & 4) == 0 && ignoreCase);
    }

    public static CharSequence replaceRange(CharSequence text, int start, int end, CharSequence replacement) {
        return StringsKt.replaceRange(text, start, end, replacement);
    }

    /**
     * Count comes first and is swapped for StringsKt.repeat; a negative count throws.
     */
    public static String repeat(int count, CharSequence text) {
        return StringsKt.repeat(text, count);
    }

    /**
     * Returns null instead of throwing when the text is not a valid long.
     */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    /** text.lowercase(locale), with the Intrinsics checks R8 folded in. */
    public static String lowercase(Locale locale, String localeName, String text, Locale sameLocale, String expression) {
        // The locale parameter is only null-checked; the lowercasing uses sameLocale, and
        // localeName and expression are just the messages the checks report.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String lower = text.toLowerCase(sameLocale);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lower, expression);
        return lower;
    }

    public static String lowerChecked(Locale locale, String localeName, String text, Locale sameLocale, String expression) {
        return lowercase(locale, localeName, text, sameLocale, expression);
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Example: concat("a", 1, "b", 2) gives "a1b2".
     */
    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    /** Dp.equals: Float.compare(first, second) == 0, so Dp.Unspecified (NaN) equals itself. */
    public static boolean isNaN(float first, float second) {
        // Float.compare is used instead of == so two NaN values compare equal, while 0.0f and
        // -0.0f do not.
        return Float.compare(first, second) == 0;
    }
}
