package app.core;

/** The string templates "$prefix$n" and "$prefix$n$suffix" as R8 outlined them. */
public final class NumberText {
    private NumberText() {
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }

    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
