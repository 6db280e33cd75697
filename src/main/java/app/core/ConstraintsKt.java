/*
 * Builds packed layout constraints from raw sizes and supplies a row measure policy to
 * composables. constraintsFor either packs its inputs directly or first clamps the finite sizes.
 * rememberConstraints returns the shared DEFAULT for the standard alignment pair. Otherwise it
 * caches a RowMeasurePolicy in the composer and rebuilds it only when an argument changed or
 * nothing is cached.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;

public abstract class ConstraintsKt {

    public static final RowMeasurePolicy DEFAULT;

    public static final long constraintsFor(int minWidth, int maxWidth, int minHeight, boolean limitsActive) {
        long constraintResult;
        if (!limitsActive) {
            // Without limits the arguments pass through untouched, with 0 as the third value.
            constraintResult = CoreUtils.constraints(minWidth, maxWidth, 0, minHeight);
        } else {
            // Clamp finite sizes to 262142 before packing.
            int boundedWidth = Math.min(minWidth, 262142);

            // Integer.MAX_VALUE marks an unbounded size and is kept rather than clamped.
            int boundedHeight = Integer.MAX_VALUE;
            if (maxWidth != Integer.MAX_VALUE) {
                boundedHeight = Math.min(maxWidth, 262142);
            }

            // Example: minWidth 300000 and maxWidth MAX_VALUE give boundedWidth 262142 while
            // boundedHeight stays MAX_VALUE, so this takes boundedWidth's 262142.
            int boundedMinHeight;
            if (maxWidth != Integer.MAX_VALUE) {
                boundedMinHeight = boundedHeight;
            } else {
                boundedMinHeight = boundedWidth;
            }

            boundedMinHeight = CoreUtils.maxAllowedDimension(boundedMinHeight);

            int finalMaxHeight = Integer.MAX_VALUE;
            // An unbounded minHeight stays MAX_VALUE, and a finite one is capped at
            // boundedMinHeight.
            if (minHeight != Integer.MAX_VALUE) {
                finalMaxHeight = Math.min(boundedMinHeight, minHeight);
            }

            constraintResult = CoreUtils.constraints(boundedWidth, boundedHeight, Math.min(boundedMinHeight, 0), finalMaxHeight);
        }
        return constraintResult;
    }

    public static final RowMeasurePolicy rememberConstraints(AlignmentSpec alignment, ArrangementSpec verticalArrangement, ComposeContext composer, int changed) {
        RowMeasurePolicy measurePolicy;
        if (CoreUtils.areEqual(alignment, Alignment2.standard) && CoreUtils.areEqual(verticalArrangement, Alignments.top)) {
            // Each branch opens and closes its own replace group with a distinct key, so start and
            // end calls stay paired.
            composer.startReplaceGroup(-849081669);
            composer.endReplaceGroup(false);
            measurePolicy = DEFAULT;
        } else {
            composer.startReplaceGroup(-849030798);
            // Example: changed 0 gives 0^6 = 6 > 4, so composer.changed decides. changed 4 gives
            // 4^6 = 2, but (4 & 6) == 4 forces true. changed 2 gives neither, so the result is
            // false. The arrangement test does the same with masks 112 and 48.
            boolean alignmentChanged = ((changed & 14 ^ 6) > 4 && composer.changed(alignment)) || (changed & 6) == 4;
            boolean verticalChanged = ((changed & 112 ^ 48) > 32 && composer.changed(verticalArrangement)) || (changed & 48) == 32;
            boolean shouldRecompute = alignmentChanged | verticalChanged;

            Object cachedValue = composer.rememberedValue();

            // Also builds on first composition, when the slot still holds ComposerEmpty.VALUE.
            if (shouldRecompute || cachedValue == ComposerEmpty.VALUE) {
                // The first argument becomes the row's horizontal arrangement and the second its
                // vertical alignment, in the same order used for DEFAULT.
                cachedValue = new RowMeasurePolicy((androidx.compose.foundation.layout.Arrangement.Horizontal) alignment, (androidx.compose.ui.Alignment.Vertical) verticalArrangement);
                composer.updateRememberedValue(cachedValue);
            }

            measurePolicy = (RowMeasurePolicy) cachedValue;
            composer.endReplaceGroup(false);
        }

        return measurePolicy;
    }

    static {
        DEFAULT = new RowMeasurePolicy(Alignment2.standard, Alignments.top);
    }
}
