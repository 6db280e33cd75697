/*
 * Adapts untyped arguments to Compose's FlowRow. It casts each argument to the type FlowRow takes
 * and builds the defaults bitmask itself, so FlowRow fills in every parameter marked as defaulted.
 */
package app.core;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

/**
 * FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines, overflow, content)
 * under a renamed name; R8 dropped the `$default` mask, and the row limits and overflow take their defaults.
 */
public final class ChipGroup {
    private ChipGroup() {
    }

    @SuppressWarnings("unchecked")
    public static void show(Object modifier, Object horizontalArrangement, Object verticalArrangement,
            int maxItemsInEachRow, int maxLines, Object overflow, Object content, Object composer, int changed) {
        // Bits 8, 16 and 32 mark maxItemsInEachRow, maxLines and overflow as defaulted. Because of
        // that, FlowRow replaces the 0, 0 and null passed below with its own defaults.
        int defaults = 8 | 16 | 32;
        // An argument of the wrong type, such as null, is passed as null with its default bit set
        // (2 for horizontal, 4 for vertical). For example, a null vertical arrangement gives
        // 8|16|32|4 = 60.
        if (!(horizontalArrangement instanceof Arrangement.Horizontal)) {
            defaults |= 2;
        }
        if (!(verticalArrangement instanceof Arrangement.Vertical)) {
            defaults |= 4;
        }
        FlowLayoutKt.FlowRow(UiModifier.unwrap(modifier),
                horizontalArrangement instanceof Arrangement.Horizontal ? (Arrangement.Horizontal) horizontalArrangement : null,
                verticalArrangement instanceof Arrangement.Vertical ? (Arrangement.Vertical) verticalArrangement : null,
                0, 0, (FlowRowOverflow) null, (Function3) content, (Composer) composer, changed, defaults);
    }
}
