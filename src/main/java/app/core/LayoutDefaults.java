/*
 * Shared alignment constants. The two centre names are both built from "center", and the start and
 * top names both from "topStart".
 */
package app.core;

/** Alignment.Companion constants under a renamed name. */
public final class LayoutDefaults {
    public static final Alignment alignCenterHorizontally = Alignment.of("center");
    public static final Alignment alignCenterVertically = Alignment.of("center");
    public static final Alignment alignStart = Alignment.of("topStart");
    public static final Alignment alignTop = Alignment.of("topStart");

    private LayoutDefaults() {
    }
}
