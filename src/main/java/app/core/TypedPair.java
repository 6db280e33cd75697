/*
 * Immutable pair holding an hd value as first and a Yu value as second.
 */
package app.core;

import app.core.Yu;
import app.core.hd;

public final class TypedPair {

    public final Yu second;
    public final hd first;

    public TypedPair(hd first, Yu second) {
        this.second = second;
        this.first = first;
    }
}
