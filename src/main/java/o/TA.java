/*
 * Wraps an int code, compares instances by that code, and prints them through b, which has names
 * for the codes -1 to 3.
 */
package o;

public final class TA {
    public final int a;

    public TA(int a) {
        this.a = a;
    }

    public static final boolean a(int i, int i1) {
        return i == i1;
    }

    /**
     * Example: b(2) returns "Words"; any value outside -1 to 3, such as 4, returns "Invalid".
     */
    public static String b(int i) {
        return a(i, -1) ? "Unspecified"
                : a(i, 0) ? "None" : a(i, 1) ? "Characters" : a(i, 2) ? "Words" : a(i, 3) ? "Sentences" : "Invalid";
    }

    @Override
    public final boolean equals(Object o1) {
        boolean z = o1 instanceof TA;
        boolean z1 = false;
        if (z) {
            int a = ((TA) o1).a;
            if (this.a == a) {
                z1 = true;
            }
        }
        return z1;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(a);
    }

    @Override
    public final String toString() {
        return b(a);
    }
}
