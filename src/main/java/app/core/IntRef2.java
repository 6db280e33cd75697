/*
 * Mutable box for one int whose toString shows the element and the identity hash in hex, e.g.
 * element 5 with hash 255 prints IntRef(element = 5)@ff.
 */
package app.core;

public final class IntRef2 {
    public int element;

    public IntRef2(int i) {
        this.element = i;
    }

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        RadioComposeKt.checkRadix(16);
        String num = Integer.toString(hashCode, 16);
        NullChecks.checkNotNullExpressionValue(num, "toString(this, checkRadix(radix))");
        return "IntRef(element = " + i + ")@" + num;
    }
}
