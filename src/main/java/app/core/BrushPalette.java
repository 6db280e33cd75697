package app.core;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The colours of the current theme (ThemeManager.currentTheme().scheme) as getters, and the theme's
 * screen gradient, built once per palette and kept in {@link #cache}.
 */
public final class BrushPalette {
    /** One screen brush per palette; entries are never removed. */
    public static final HashMap<OpCommsPalette, Brush> cache = new HashMap<>(2);

    private BrushPalette() {
    }

    private static OpCommsPalette scheme() {
        return ThemeManager.currentTheme().scheme;
    }

    /** The chassis gradient (top, middle, bottom) of the current palette, top to bottom. */
    public static Brush chassisBrush() {
        OpCommsPalette p = scheme();
        return cache.computeIfAbsent(p, k -> verticalGradient(k.chassisTop, k.chassisBg, k.chassisBottom));
    }

    /**
     * Brush.verticalGradient(colors) over the whole height. Color is a value class, so its boxing and
     * the gradient factory have mangled names and are reached by reflection.
     */
    private static Brush verticalGradient(long... colors) {
        try {
            Method box = Color.class.getMethod("box-impl", long.class);
            List<Object> list = new ArrayList<>(colors.length);
            for (long c : colors) {
                list.add(box.invoke(null, c));
            }
            Method gradient = Brush.Companion.class.getMethod("verticalGradient-8A-3gB4$default", Brush.Companion.class,
                    List.class, float.class, float.class, int.class, int.class, Object.class);
            // mask 14: startY, endY and tileMode take their defaults (0, infinity, clamp).
            return (Brush) gradient.invoke(null, Brush.Companion, list, 0f, 0f, 0, 14, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static long primary() { return scheme().primary; }
    public static long secondary() { return scheme().secondary; }
    public static long accentSky() { return scheme().accentSky; }
    public static long onlineGreen() { return scheme().onlineGreen; }
    public static long txAmber() { return scheme().txAmber; }
    public static long txRed() { return scheme().txRed; }
    public static long customViolet() { return scheme().customViolet; }
    public static long orbOpenMicTop() { return scheme().orbOpenMicTop; }
    public static long textPrimary() { return scheme().textPrimary; }
    public static long textSecondary() { return scheme().textSecondary; }
    public static long textMuted() { return scheme().textMuted; }
    public static long panelBg() { return scheme().panelBg; }
    public static long panelElevated() { return scheme().panelElevated; }
    public static long panelBorder() { return scheme().panelBorder; }
    public static long inputBg() { return scheme().inputBg; }
}
