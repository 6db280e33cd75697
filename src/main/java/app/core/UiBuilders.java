/*
 * Static pass-throughs that hand every argument unchanged to ImageVectorHolder's icon-button and
 * remembered-lambda helpers.
 */
package app.core;

/** material3 IconButton and rememberComposableLambda under a renamed name; hands on to ImageVectorHolder. */
public final class UiBuilders {
    private UiBuilders() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors,
            Object interactionSource, Object content, Object composer, int changed, int defaults) {
        ImageVectorHolder.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed,
                defaults);
    }

    /**
     * The key, block and composer are passed through as given, and the content object comes
     * straight back from ImageVectorHolder.
     */
    public static ComposeContent rememberLambda(int key, Object block, Object composer) {
        return ImageVectorHolder.rememberLambda(key, block, composer);
    }
}
