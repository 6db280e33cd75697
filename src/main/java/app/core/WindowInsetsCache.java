package app.core;

import java.util.WeakHashMap;

/** WindowInsetsHolder.Companion's view map under a renamed name: the same map as InsetsHolder.viewMap. */
public final class WindowInsetsCache {
    public static final WeakHashMap cache = InsetsHolder.viewMap;

    private WindowInsetsCache() {
    }
}
