package app.core;

import androidx.compose.ui.graphics.ColorFilter;

/**
 * androidx.compose.ui.graphics.BlendModeColorFilter(color, blendMode) under a renamed name: a ColorFilter over the
 * Android filter the caller built; the real class's constructor is private.
 */
public final class TintFilter extends ColorFilter {
    public final long color;
    public final int blendMode;

    public TintFilter(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
        this.color = color;
        this.blendMode = blendMode;
    }
}
