/*
 * Builds an extras container that starts with a copy of every entry in the given extras' map; a
 * null source is rejected by the Kotlin null check.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ExtrasBundle extends BaseExtras {
    public ExtrasBundle(BaseExtras initialExtras) {
        super();
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        map.putAll(initialExtras.map);
    }
}
