/*
 * Static helpers used across the app. They build strings that end in toString, read JSON strings
 * with a non-null check, build small maps, wrap composer updates and turn integer-coded enum
 * values, where 0 is rejected with NullPointerException, into ordinals and state names. Most
 * methods are thin forwards, and the five key-hash helpers all end in
 * DrawUtils.updateCompositeKey. The state-name switches differ only in how they handle codes
 * outside their range.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.core.HO;
import app.core.Uz;
import app.core.f9;
import app.core.fj;
import app.core.g6;
import app.core.x6;
import app.core.xW;
import app.core.yW;

public abstract class JsonUtils {
    // Ordinals 1..48; ordinalsUpTo copies a prefix of them.
    public static final int[] ordinals = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23,
            24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48};

    /**
     * A zero code makes throw null raise NullPointerException, and any other code compares by
     * plain equality, so (3, 3) is true and (3, 4) is false.
     */
    public static boolean ordinalEquals(int i, int i2) {
        if (i != 0) {
            return i == i2;
        }
        throw null;
    }

    public static int hashFloat(float f, int i, int i2) {
        // The running hash i is added before multiplying by i2, and BorderStyle passes 961 (31 *
        // 31). Example: f = 0f, i = 31 and i2 = 961 give 29791.
        return (Float.hashCode(f) + i) * i2;
    }

    public static Object rememberKeyed(int i, fj composer) {
        // Calls s(), V(i) and K() on the composer in that order and returns whatever K() yields.
        composer.s();
        composer.V(i);
        return composer.K();
    }

    public static String appendInt(int i, String str) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String wrapInt(int i, String str, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return str + str2;
    }

    /**
     * Appends the float and then the char, and returns the whole builder, so text already in sb is
     * kept. Example: "w=" with 1.5f and ')' gives "w=1.5)".
     */
    public static String finishWithFloat(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, int i, char c) {
        sb.append(i);
        sb.append(c);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String optTrimmedString(JSONObject object, String key, String fallback, String name) {
        // fallback is used when key is absent, and the value is checked non-null with name as the
        // label on failure before passing through StringUtils.trim and toString.
        String value = object.optString(key, fallback);
        Intrinsics.checkNotNullExpressionValue(value, name);
        return StringUtils.trim(value).toString();
    }

    /** optString(key, fallback), checked non-null as the named call. */
    public static String optString(JSONObject object, String key, String fallback, String name) {
        String value = object.optString(key, fallback);
        Intrinsics.checkNotNullExpressionValue(value, name);
        return value;
    }

    public static StringBuilder checkedBuilder(String str, String str2) {
        // Only checks str: the returned builder is new and empty, and str is never appended to it.
        Intrinsics.checkNotNullExpressionValue(str, str2);
        return new StringBuilder();
    }

    public static HashMap singletonMap(Class cls, x6 provider) {
        HashMap hashMap = new HashMap();
        hashMap.put(cls, provider);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later puts into hashMap do not show through the returned read-only map,
        // and writes to the result throw UnsupportedOperationException.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    public static ComposeSetter setupLayout(fj composer, Object rowMeasurePolicy, fj composer2, Object compositionLocalMap) {
        // Sets the measure policy and then the locals through their setters, and returns the
        // key-hash setter so the caller can apply it afterwards.
        ComposerSetter.set(rowMeasurePolicy, composer, ComposeDefaults.policySetter());
        ComposerSetter.set(compositionLocalMap, composer2, ComposeDefaults.localsSetter());
        return ComposeDefaults.keyHashSetter();
    }

    public static yW defaultRow(float f, f9 alignment, fj composer, int i) {
        return xW.b(new g6(f), alignment, composer, i);
    }

    public static void updateInt(int i, fj composer, int i2, ComposeSetter composeSetter) {
        // Hands i to e0 and then calls b with i2 and the setter, and TuneScreenContent passes the
        // same key hash as both values.
        composer.e0(i);
        composer.b(i2, composeSetter);
    }

    /** Updater.set(compoundKeyHash, setter) once the caller found the hash new: remember it and apply it. */
    public static void updateCompositeKey(int keyHash, fj composer, int value, ComposeSetter setter) {
        DrawUtils.updateCompositeKey(keyHash, composer, value, setter);
    }

    /** The same compound-key-hash write under the name updateKeyHash. */
    public static void updateKeyHash(int keyHash, fj composer, int value, ComposeSetter setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    /** The same compound-key-hash write under the name applyCompositeKey. */
    public static void applyCompositeKey(int keyHash, fj composer, int value, ComposeSetter setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    /** The same compound-key-hash write under the name applyKeyHash. */
    public static void applyKeyHash(int keyHash, fj composer, int value, ComposeSetter setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    /** The same compound-key-hash write under the name updateCompoundKey. */
    public static void updateCompoundKey(int keyHash, fj composer, int value, ComposeSetter setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    public static void appendMixed(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendFourStrings(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        sb.append(str4);
    }

    public static void clearAndAdvance(StreamCursor cursor, long l) {
        // The cursor state is reset before the advance, so the advance starts from the cleared
        // state.
        cursor.state().reset();
        cursor.advance(l);
    }

    public static String concatPair(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    /**
     * Never returns normally. If Intrinsics.throwIllegalState returns, throw null raises NullPointerException.
     */
    public static void appendAndFail(StringBuilder sb, int i, String str, String str2, String str3) {
        sb.append(i);
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
        // Example: an empty sb, i = 3 and strings "a", "b" and "c" give the message "3abc".
        Intrinsics.throwIllegalState(sb.toString());
        throw null;
    }

    public static String internalStateName(int i) {
        // Codes 1 to 10 map to names, and any other code, 0 included, raises NullPointerException
        // through throw null, unlike internalStateToString.
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING_QUIRK";
            case 7:
                return "REOPENING";
            case 8:
                return "OPENING";
            case 9:
                return "OPENED";
            case 10:
                return "CONFIGURED";
            default:
                throw null;
        }
    }

    public static int ordinalOf(int i) {
        // Example: code 1 gives ordinal 0, code 10 gives 9, and 0 throws.
        if (i == 0) {
            throw new NullPointerException();
        }
        return i - 1;
    }

    public static String internalStateToString(int i) {
        // Uses the same table as internalStateName, but an out-of-range code returns the text
        // "null" instead of throwing.
        switch (i) {
            case 1:
                return "RELEASED";
            case 2:
                return "RELEASING";
            case 3:
                return "INITIALIZED";
            case 4:
                return "PENDING_OPEN";
            case 5:
                return "CLOSING";
            case 6:
                return "REOPENING_QUIRK";
            case 7:
                return "REOPENING";
            case 8:
                return "OPENING";
            case 9:
                return "OPENED";
            case 10:
                return "CONFIGURED";
            default:
                return "null";
        }
    }

    public static String sessionStateToString(int i) {
        // Codes 1 to 8 map to session names, and any other code, 0 included, yields the text
        // "null".
        switch (i) {
            case 1:
                return "UNINITIALIZED";
            case 2:
                return "INITIALIZED";
            case 3:
                return "GET_SURFACE";
            case 4:
                return "OPENING";
            case 5:
                return "OPENED";
            case 6:
                return "CLOSED";
            case 7:
                return "RELEASING";
            case 8:
                return "RELEASED";
            default:
                return "null";
        }
    }

    public static int[] ordinalsUpTo(int i) {
        // i must lie between 0 and 48: a negative i throws NegativeArraySizeException and an i
        // above 48 makes arraycopy throw IndexOutOfBoundsException. Example: 3 gives {1, 2, 3}.
        int[] result = new int[i];
        System.arraycopy(ordinals, 0, result, 0, i);
        return result;
    }

    /** Ordinal of an R8-unboxed enum value (values are ordinal + 1; 0 is null). */
    public static int w(int value) {
        // Follows the same rule as ordinalOf: code 5 gives 4 and 0 throws.
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
