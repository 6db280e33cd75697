/*
 * Collects small shared helpers: moving a composer from one replace group to the next and reading
 * its remembered slot, hash-combining steps of the form (hash + value) * multiplier, three-part
 * string joins and locale-aware uppercasing. Many methods are aliases that delegate to the same
 * implementation, so callers using different names get identical results.
 */
package app.core;

import androidx.compose.runtime.Composer;
import java.util.Locale;

/**
 * Helpers the compiler and R8 split out, under the name HashCombiner: data-class hash steps, string joins, locale
 * case changes, and "close the previous group, open the next, read its remembered value".
 */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** Ends the current replace group, starts the one with this key and returns its remembered value. */
    public static Object endAndStartGroup(Composer composer, boolean isNode, int key) {
        // isNode chooses which open scope to close before the new group starts: a node ends with
        // endNode, otherwise the replace group ends.
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        // Returns the new group's remembered slot, which is Composer.Empty when nothing has been
        // remembered there yet.
        return composer.rememberedValue();
    }

    public static Object cachedValue(Composer composer, boolean isNode, int key) {
        return endAndStartGroup(composer, isNode, key);
    }

    public static int combineInt(int value, int hash, int multiplier) {
        // For value 3, hash 1 and multiplier 31 this gives (1 + 3) * 31 = 124. Results past
        // Integer.MAX_VALUE wrap, as Java int arithmetic does.
        return (hash + value) * multiplier;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return combineInt(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return Helpers.hashString(value, hash, multiplier);
    }

    public static int combineString(String value, int hash, int multiplier) {
        return Helpers.hashString(value, hash, multiplier);
    }

    public static int mixString(String value, int hash, int multiplier) {
        return Helpers.hashString(value, hash, multiplier);
    }

    public static int strm(String value, int hash, int multiplier) {
        return Helpers.hashString(value, hash, multiplier);
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return Helpers.combineLong(value, hash, multiplier);
    }

    public static int lng(long value, int hash, int multiplier) {
        return Helpers.combineLong(value, hash, multiplier);
    }

    /**
     * Takes hash and multiplier before the value, unlike the int, string and long variants.
     */
    public static int hashBool(int hash, int multiplier, boolean value) {
        return Helpers.combineBoolean(hash, multiplier, value);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return Helpers.combineBoolean(hash, multiplier, value);
    }

    public static String concat(String first, String second, String third) {
        // A null part is joined as the text "null".
        return first + second + third;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static void logWarning(String prefix, String message, String tag) {
        Helpers.logWarning(prefix, message, tag);
    }

    public static String toUpperCaseChecked(Locale locale, String localeName, String value, Locale unused, String call) {
        // Uppercases by the given locale's rules, so in a Turkish locale "i" becomes "İ". The
        // name, second locale and call arguments do not affect the result.
        return value.toUpperCase(locale);
    }

    public static String toUpperChecked(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toUpperCase(locale);
    }

    public static String upperCaseChecked(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toUpperCase(locale);
    }
}
