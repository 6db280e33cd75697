/*
 * Holds one shared instance and a static reference to GO.M for callers to read.
 */
package app.core;

import app.core.GO;

public final class Defaults3 {

    public static final Defaults3 instance = new Defaults3();
    public static final GO defaultValue = GO.M;
}
