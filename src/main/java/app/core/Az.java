/*
 * Forwards LazyColumn calls (g) and LazyRow calls (h) from loosely typed arguments into the
 * Compose lazy-list API. Each entry first sets a defaults bit for every parameter whose argument
 * is not of the expected type, then passes null for that parameter, so the callee uses its own
 * default instead. The modifier is unwrapped separately, and the content is cast to Function1
 * without a check.
 */
package app.core;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;

/**
 * androidx.compose.foundation.lazy.LazyDslKt under its R8 name: g is LazyColumn and h is LazyRow (modifier, state,
 * contentPadding, reverseLayout, arrangement, alignment, flingBehavior, userScrollEnabled, content). An argument that
 * is not of the real type takes its default.
 */
public final class Az {
    private Az() {
    }

    @SuppressWarnings("unchecked")
    public static void g(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object verticalArrangement, Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, fj composer, int changed, int defaults) {
        // The arrangement and alignment tests are done here because their types differ between
        // column and row, so mask receives only the true or false result.
        defaults = mask(defaults, state, contentPadding, verticalArrangement instanceof Arrangement.Vertical,
                horizontalAlignment instanceof Alignment.Horizontal, flingBehavior);
        LazyDslKt.LazyColumn(UiModifier.unwrap(modifier), real(state, LazyListState.class),
                real(contentPadding, PaddingValues.class), reverseLayout, real(verticalArrangement, Arrangement.Vertical.class),
                real(horizontalAlignment, Alignment.Horizontal.class), real(flingBehavior, FlingBehavior.class),
                userScrollEnabled, (Function1) content, (Composer) composer, changed, defaults);
    }

    @SuppressWarnings("unchecked")
    public static void h(Object modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled,
            Object content, fj composer, int changed, int defaults) {
        defaults = mask(defaults, state, contentPadding, horizontalArrangement instanceof Arrangement.Horizontal,
                verticalAlignment instanceof Alignment.Vertical, flingBehavior);
        LazyDslKt.LazyRow(UiModifier.unwrap(modifier), real(state, LazyListState.class),
                real(contentPadding, PaddingValues.class), reverseLayout,
                real(horizontalArrangement, Arrangement.Horizontal.class), real(verticalAlignment, Alignment.Vertical.class),
                real(flingBehavior, FlingBehavior.class), userScrollEnabled, (Function1) content, (Composer) composer,
                changed, defaults);
    }

    /**
     * The bits follow parameter positions: 2 for state, 4 for padding, 16 for arrangement, 32 for
     * alignment and 64 for fling. The modifier, reverseLayout and userScrollEnabled bits are never
     * set here. For example, with defaults 0, a null state and a non-PaddingValues padding yield
     * 6.
     */
    private static int mask(int defaults, Object state, Object padding, boolean arrangement, boolean alignment,
            Object fling) {
        if (!(state instanceof LazyListState)) {
            defaults |= 2;
        }
        if (!(padding instanceof PaddingValues)) {
            defaults |= 4;
        }
        if (!arrangement) {
            defaults |= 16;
        }
        if (!alignment) {
            defaults |= 32;
        }
        if (!(fling instanceof FlingBehavior)) {
            defaults |= 64;
        }
        return defaults;
    }

    private static <T> T real(Object value, Class<T> type) {
        // Returns null for a null or mismatched value, which is harmless only because mask has
        // already set the matching default bit.
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
