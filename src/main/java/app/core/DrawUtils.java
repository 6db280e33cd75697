/*
 * Static helpers used by toString, hashCode and layout code. The string helpers append a value and
 * a closing part, then return the built string. hashWith folds one float into a running hash. The
 * key-hash and row-policy groups each forward to one RowDefaults method. Many methods are plain
 * aliases of a base method, so changing the base method changes all of them.
 */
package app.core;

/**
 * R8-merged helper bag under the name DrawUtils: the StringBuilder tails and hash steps of data-class
 * toString/hashCode, the node's compound-key-hash update (Updater.set's changed branch) and
 * rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment).
 */
public final class DrawUtils {
    private DrawUtils() {
    }

    /**
     * Appends to the caller's builder, which it also mutates. The float uses Java's default
     * formatting, so 1.5f followed by ')' ends the string with "1.5)".
     */
    public static String appendAndClose(StringBuilder sb, float value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String appendCoordinate(StringBuilder sb, float value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendWithSuffix(StringBuilder sb, float value, char end) {
        return appendAndClose(sb, value, end);
    }

    public static String appendAndFinish(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    /**
     * Here the closing part is a String rather than a char, so a tail longer than one character
     * can be appended.
     */
    public static String finish(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String i(StringBuilder sb, String value, String end) {
        return finish(sb, value, end);
    }

    /** (hash + value.hashCode()) * multiplier. */
    public static int hashWith(float value, int hash, int multiplier) {
        // Float.hashCode(0f) is 0, so hash 7 with multiplier 31 gives (7 + 0) * 31 = 217. The int
        // arithmetic wraps silently on overflow.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The hash of a response code (an enum the shrinker turned into its int). */
    public static int codeHash(int code) {
        // Integer.hashCode returns the int itself, so code 3 hashes to 3.
        return Integer.hashCode(code);
    }

    public static boolean sameCode(int code, int other) {
        // Because each code is a single int, plain int equality takes the place of comparing enum
        // constants.
        return code == other;
    }

    /** Updater.set(compoundKeyHash, setter) once the caller found the hash new: remember it and apply it. */
    public static void updateCompositeKey(int keyHash, Object composer, int value, Object setter) {
        // The five aliases below all end up here, and the key hash, value and setter reach
        // RowDefaults unchanged.
        RowDefaults.applyCompoundKeyHash(keyHash, (androidx.compose.runtime.Composer) composer, value, setter);
    }

    public static void updateCompositeKeyHash(int keyHash, Object composer, int value, Object setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    public static void applyKeyHash(int keyHash, Object composer, int value, Object setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    public static void updateNode(int keyHash, Object composer, int value, Object setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    public static void reconcileGroup(int keyHash, Object composer, int value, Object setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    public static void setIfChanged(int keyHash, Object composer, int value, Object setter) {
        updateCompositeKey(keyHash, composer, value, setter);
    }

    /** rowMeasurePolicy(Arrangement.spacedBy(spacing.dp), verticalAlignment). */
    public static androidx.compose.foundation.layout.RowMeasurePolicy rowPolicy(int spacing, Object alignment,
            Object composer, int changed) {
        // spacing is an int number of dp. The three wrappers below add nothing and forward the
        // same four arguments.
        return RowDefaults.rowPolicy(spacing, alignment, (androidx.compose.runtime.Composer) composer, changed);
    }

    public static androidx.compose.foundation.layout.RowMeasurePolicy rememberRowMeasurePolicy(int spacing,
            Object alignment, Object composer, int changed) {
        return rowPolicy(spacing, alignment, composer, changed);
    }

    public static androidx.compose.foundation.layout.RowMeasurePolicy rememberRowPolicy(int spacing, Object alignment,
            Object composer, int changed) {
        return rowPolicy(spacing, alignment, composer, changed);
    }

    public static androidx.compose.foundation.layout.RowMeasurePolicy rowWithSpacing(int spacing, Object alignment,
            Object composer, int changed) {
        return rowPolicy(spacing, alignment, composer, changed);
    }
}
