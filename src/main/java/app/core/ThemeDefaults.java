/*
 * Holds one shared DefaultPair built from two default constants.
 */
package app.core;

public abstract class ThemeDefaults {
    public static final DefaultPair shapeDefaults = new DefaultPair(DefaultValueFactory.NULL_FOUR, VerticalAlignmentKey.DEFAULT);
}
