package app.core;

import java.util.HashMap;

/** The palette brush cache (BrushPalette.cache) under a renamed name: reading it loads the theme's brushes. */
public final class Registry {
    public static final HashMap entries = BrushPalette.cache;

    private Registry() {
    }
}
