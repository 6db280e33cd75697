package app.core;

import android.util.Log;
import androidx.compose.runtime.Composer;
import java.util.Locale;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers the compiler and R8 split out: the composite-key-hash write of a layout node, the data-class
 * hash steps ((hash + field hash) * multiplier), string joins and locale case changes.
 */
public final class Helpers {
    private Helpers() {
    }

    /** Remembers the key hash and sets it on the node (ComposeUiNode.SetCompositeKeyHash). */
    /** A string template's start: prefix + value, then suffix, left open for more. */
    public static StringBuilder newStringBuilder(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static void applyCompositeKeyHash(int rememberedHash, Composer composer, int hash, Function2 setter) {
        composer.updateRememberedValue(rememberedHash);
        composer.apply(hash, setter);
    }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashBool(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return combineBoolean(hash, multiplier, value);
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return combineLong(value, hash, multiplier);
    }

    public static int hashString(String value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int mixHash(String value, int hash, int multiplier) {
        return hashString(value, hash, multiplier);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String wrap(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinNumber(int number, String suffix) {
        return number + suffix;
    }

    public static void logWarning(String prefix, String message, String tag) {
        Log.w(tag, prefix + message);
    }

    /** value.toLowerCase(locale); the other arguments are the checker's names. */
    public static String toLowerCaseChecked(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toLowerCase(locale);
    }

    /** value.toUpperCase(locale); the other arguments are the checker's names. */
    public static String toUpperCaseChecked(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toUpperCase(locale);
    }

    public static String upperCase(Locale locale, String localeName, String value, Locale unused, String call) {
        return value.toUpperCase(locale);
    }
}
