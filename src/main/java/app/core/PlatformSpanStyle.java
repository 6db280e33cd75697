/*
 * Represents a stateless style with one shared INSTANCE: any two PlatformSpanStyle objects are
 * equal and all share the class's hash code, so equals and hashCode agree.
 */
package app.core;

public final class PlatformSpanStyle {
    public static final PlatformSpanStyle INSTANCE = new PlatformSpanStyle();

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof PlatformSpanStyle;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return PlatformSpanStyle.class.hashCode();
    }

    @Override
    public final String toString() {
        return "PlatformSpanStyle()";
    }
}
