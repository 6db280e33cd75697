/*
 * Gathers unrelated small helpers: two switch-colour builders that both forward to
 * SwitchColors.colors, two int equality tests, and getters for the filled Tune and VolumeUp icons.
 * Callers may use either name of each pair, because the members of each pair do exactly the same
 * thing.
 */
package app.core;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.TuneKt;
import androidx.compose.material.icons.filled.VolumeUpKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8-merged holder: SwitchDefaults.colors(checkedThumb, checkedTrack) (twice), the equality of two unboxed
 * value-class ints (TextOverflow), and two material icons (Tune, VolumeUp).
 */
public final class SliderColorsFactory {
    private SliderColorsFactory() {
    }

    public static androidx.compose.material3.SwitchColors colors(long checkedThumbColor, long checkedTrackColor,
            Object composer) {
        return SwitchColors.colors(checkedThumbColor, checkedTrackColor, composer);
    }

    /**
     * Identical to colors, with the same forwarding and the same result.
     */
    public static androidx.compose.material3.SwitchColors switchColors(long checkedThumbColor,
            long checkedTrackColor, Object composer) {
        return SwitchColors.colors(checkedThumbColor, checkedTrackColor, composer);
    }

    /**
     * This is plain equality, not a bit test, despite its name: hasFlag(3, 1) is false, while
     * hasFlag(4, 4) is true.
     */
    public static boolean hasFlag(int value, int other) {
        return value == other;
    }

    public static boolean matches(int value, int other) {
        return value == other;
    }

    /**
     * Each call reads the icon again from the shared Icons.Filled receiver.
     */
    public static ImageVector customizeIcon() {
        return TuneKt.getTune(Icons.Filled.INSTANCE);
    }

    public static ImageVector speakerOnIcon() {
        return VolumeUpKt.getVolumeUp(Icons.Filled.INSTANCE);
    }
}
