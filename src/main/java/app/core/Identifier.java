/*
 * Wraps a value so that equality and hashing follow the wrapped value's own equals and hashCode,
 * with the hash XORed by 1000003; a null value makes hashCode, and equals against another
 * instance, throw NullPointerException.
 */
package app.core;

public final class Identifier {
    public final Object value;

    public Identifier(Object obj) {
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Identifier) {
            return this.value.equals(((Identifier) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "Identifier{value=" + this.value + "}";
    }
}
