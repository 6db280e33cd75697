package app.core;

import java.lang.reflect.Method;

/** androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+, package-private there) under a renamed name. */
public final class BlendFilterApi29 {
    public static final BlendFilterApi29 INSTANCE = new BlendFilterApi29();

    private BlendFilterApi29() {
    }

    /** BlendModeColorFilter(color, blendMode): the Android filter for a Compose colour and blend mode. */
    public android.graphics.ColorFilter create(long color, int blendMode) {
        try {
            Class<?> helper = Class.forName("androidx.compose.ui.graphics.BlendModeColorFilterHelper");
            Method create = helper.getDeclaredMethod("BlendModeColorFilter-xETnrds", long.class, int.class);
            create.setAccessible(true);
            java.lang.reflect.Field instance = helper.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            return (android.graphics.ColorFilter) create.invoke(instance.get(null), color, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
