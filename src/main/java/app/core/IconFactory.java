package app.core;

/** R8-merged icon holder under the name IconFactory: the row's trailing chevron (Icons.AutoMirrored.Filled.KeyboardArrowRight). */
public final class IconFactory {
    private IconFactory() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T trailingIcon() {
        return (T) androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE);
    }
}
