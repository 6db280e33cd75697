package app.core;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;

/** An R8-merged class under the name Tz: a is foundation Canvas(modifier, onDraw) in compiled form. */
public final class Tz {
    private Tz() {
    }

    public static void a(Object modifier, Yu onDraw, fj composer, int changed) {
        CanvasKt.Canvas(UiModifier.unwrap(modifier), (kotlin.jvm.functions.Function1) onDraw, (Composer) composer, changed);
    }
}
