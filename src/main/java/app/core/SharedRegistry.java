package app.core;

import java.util.HashMap;

/** The palette brush cache (BrushPalette.cache) under a renamed name: reading it loads the theme's brushes. */
public final class SharedRegistry {
    public static final HashMap map = BrushPalette.cache;

    private SharedRegistry() {
    }
}
