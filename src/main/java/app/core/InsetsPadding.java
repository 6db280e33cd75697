/*
 * Converts a WindowInsets' top and bottom edges from pixels to dp using the density captured at
 * creation. Because of reads LocalDensity from the composer, it must be called during composition.
 */
package app.core;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** WindowInsets.asPaddingValues under a renamed name: an insets' top and bottom padding in dp, at the composition's density. */
public final class InsetsPadding {
    private final WindowInsets insets;
    private final Density density;

    private InsetsPadding(WindowInsets insets, Density density) {
        this.insets = insets;
        this.density = density;
    }

    public static InsetsPadding of(WindowInsets insets, Composer composer) {
        return new InsetsPadding(insets, (Density) composer.consume(CompositionLocalsKt.getLocalDensity()));
    }

    public float top() {
        // getTop returns pixels, and dividing by the density scale gives dp. For example, 72 px at
        // density 3.0 is 24 dp.
        return insets.getTop(density) / density.getDensity();
    }

    public float bottom() {
        return insets.getBottom(density) / density.getDensity();
    }
}
