package app.core;

import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under its R8 name: K is mapCapacity. */
public final class NF {
    private NF() {
    }

    public static int K(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }
}
