/*
 * A second entry point to SwitchColors.colors; it passes the two checked colours and the composer
 * straight through.
 */
package app.core;

/** SwitchDefaults.colors(checkedThumbColor, checkedTrackColor) under another renamed name. */
public final class SwitchStyle {
    private SwitchStyle() {
    }

    public static androidx.compose.material3.SwitchColors colors(long checkedThumbColor, long checkedTrackColor,
            Object composer) {
        return SwitchColors.colors(checkedThumbColor, checkedTrackColor, composer);
    }
}
