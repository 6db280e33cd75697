/*
 * Mutable, serializable box for a single boolean. Its text form is just the bare value.
 */
package app.core;

import java.io.Serializable;

public final class BoolHolder implements Serializable {
    public boolean value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
