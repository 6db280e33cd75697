/*
 * Exposes DefaultStyles.DEFAULT as a shared static style default.
 */
package app.core;

public abstract class StyleDefaults {
    public static final DefaultStyles defaultStyle = DefaultStyles.DEFAULT;
}
