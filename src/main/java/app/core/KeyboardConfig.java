/*
 * Builds Compose KeyboardOptions for a keyboard type and IME action by reflectively calling
 * Kotlin's synthetic defaults constructor, whose int mask picks the parameters that take their
 * declared defaults. The constructor stores the result in options, and create can also be called
 * directly for a bare KeyboardOptions.
 */
package app.core;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.PlatformImeOptions;
import androidx.compose.ui.text.intl.LocaleList;
import java.lang.reflect.Constructor;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * KeyboardOptions(keyboardType, imeAction) built through its defaults constructor (mask bits as Kotlin's);
 * the real options are in {@link #options}, since KeyboardOptions is final.
 */
public final class KeyboardConfig {
    public final KeyboardOptions options;

    public KeyboardConfig(int keyboardType, int imeAction, int defaults) {
        this.options = create(keyboardType, imeAction, defaults);
    }

    static KeyboardOptions create(int keyboardType, int imeAction, int defaults) {
        try {
            // The trailing int mask and DefaultConstructorMarker parameters select the defaults
            // variant, not the ordinary constructor.
            Constructor<KeyboardOptions> ctor = KeyboardOptions.class.getConstructor(int.class, Boolean.class, int.class,
                    int.class, PlatformImeOptions.class, Boolean.class, LocaleList.class, int.class,
                    DefaultConstructorMarker.class);
            // Only keyboardType (index 2) and imeAction (index 3) carry values. For example,
            // KeyboardPresets passes 0x7b, binary 1111011: bit 2 is clear, so keyboardType 7 is
            // kept, while bit 3 is set, so imeAction 0 is replaced by its default.
            return ctor.newInstance(0, null, keyboardType, imeAction, null, null, null, defaults, null);
        } catch (ReflectiveOperationException e) {
            // A missing constructor or failed construction surfaces as an unchecked
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
