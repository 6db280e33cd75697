package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * R8-merged holder: the lazily built palette icon field, material3 IconButton and rememberComposableLambda
 * (tracked) under renamed names.
 */
public final class ImageVectorHolder {
    public static ImageVector palette;

    private ImageVectorHolder() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        IconButtons.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    public static ComposeContent rememberLambda(int key, Object block, Object composer) {
        return LambdaFactory.rememberLambda(key, block, composer);
    }
}
