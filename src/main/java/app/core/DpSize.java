/*
 * Packs two floats into one long: b reads the upper 32 bits and a reads the lower 32, each as
 * float bits. toString prints b's value, then " x ", then a's value, except for one reserved
 * packed value, which prints as "DpSize.Unspecified".
 */
package app.core;

public final class DpSize {
    public final long packedValue;

    public DpSize(long value) {
        this.packedValue = value;
    }

    public static final float a(long value) {
        return Float.intBitsToFloat((int) (value & 4294967295L));
    }

    public static final float b(long value) {
        return Float.intBitsToFloat((int) (value >> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof DpSize) && this.packedValue == ((DpSize) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long value = this.packedValue;
        if (value == 9205357640488583168L) {
            return "DpSize.Unspecified";
        }
        return DpText.format(b(value)) + " x " + DpText.format(a(value));
    }
}
