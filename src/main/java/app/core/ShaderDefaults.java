/*
 * Shared singleton reporting a fixed DECAL tile mode and a tile count of 3.
 */
package app.core;

import android.graphics.Shader;

public final class ShaderDefaults {
    public static final ShaderDefaults INSTANCE = new ShaderDefaults();

    public final Shader.TileMode getTileMode() {
        return Shader.TileMode.DECAL;
    }

    public final int getTileCount() {
        return 3;
    }
}
