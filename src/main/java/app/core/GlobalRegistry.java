package app.core;

import java.util.HashMap;

/** A process-wide map under a renamed name; the UI reads MAP only to have the class initialised. */
public final class GlobalRegistry {
    public static final HashMap MAP = new HashMap();

    private GlobalRegistry() {
    }
}
