package app.core;

/** String concatenation (a + b) under the name TextJoin. */
public final class TextJoin {
    private TextJoin() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }
}
