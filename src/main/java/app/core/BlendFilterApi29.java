package app.core;

import java.lang.reflect.Method;

/** androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29+, package-private there) under a renamed name. */
public final class BlendFilterApi29 {
    public static final BlendFilterApi29 INSTANCE = new BlendFilterApi29();

    /** The helper's method and its INSTANCE, looked up once. */
    private final Method create;
    private final Object helper;

    private BlendFilterApi29() {
        try {
            Class<?> type = Class.forName("androidx.compose.ui.graphics.BlendModeColorFilterHelper");
            create = type.getDeclaredMethod("BlendModeColorFilter-xETnrds", long.class, int.class);
            create.setAccessible(true);
            java.lang.reflect.Field instance = type.getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            helper = instance.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BlendModeColorFilter(color, blendMode): the Android filter for a Compose colour and blend mode. */
    public android.graphics.ColorFilter create(long color, int blendMode) {
        try {
            return (android.graphics.ColorFilter) create.invoke(helper, color, blendMode);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
