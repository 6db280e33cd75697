package app.core;

import androidx.compose.ui.layout.ContentScale;

/** ContentScale.Companion under a renamed name: FIT is ContentScale.Fit. */
public final class ScaleModes {
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private ScaleModes() {
    }
}
