package app.core;

/** The string templates' concatenation helpers (StringBuilder tails, a + b) under the name TextConcat. */
public final class TextConcat {
    private TextConcat() {
    }

    public static String build(StringBuilder sb, String value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String buildWithChar(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String join(String a, String b) {
        return a + b;
    }

    /** prefix + value + suffix. */
    public static String wrap(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
