/*
 * Thin static wrappers over Compose's BoxKt, kept under several names that callers use
 * interchangeably. Box, box, drawBox and emptyBox unwrap the app's modifier with UiModifier.unwrap
 * and emit a Box with no content. The other eight methods convert the alignment with Alignment.box
 * and wrap the library's maybe-cached measure policy in a LayoutPolicy. Every alias in a group has
 * the same body, so a change in behaviour must be made in each of them.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;

/** BoxKt (Box(modifier) and the box measure policy) under a renamed name. */
public final class BoxDefaults {
    /**
     * The class has only static members, and no instance is created.
     */
    private BoxDefaults() {
    }

    /** Box(modifier): a box with no content. */
    public static void Box(Object modifier, Composer composer, int changed) {
        // The modifier arrives as Object and must be something UiModifier.unwrap accepts; composer
        // and changed pass straight through to Compose.
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void box(Object modifier, Composer composer, int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void drawBox(Object modifier, Composer composer, int changed) {
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }

    /** Box(modifier): a box with no content. */
    public static void emptyBox(Object modifier, Composer composer, int changed) {
        // This has the same body as Box, so it draws nothing beyond what the modifier itself adds.
        BoxKt.Box(UiModifier.unwrap(modifier), composer, changed);
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Each call makes a new LayoutPolicy wrapper, but the policy inside may be a cached
        // instance that the library shares across calls.
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy create(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy measurePolicy(Object alignment, boolean propagateMinConstraints) {
        // Alignment.box turns whatever alignment object the caller holds into the Compose
        // alignment that BoxKt expects.
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy policyFor(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy rememberBox(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy rememberBoxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
    public static LayoutPolicy rememberBoxPolicy(Object alignment, boolean propagateMinConstraints) {
        // This is the same as boxMeasurePolicy; passing true for propagateMinConstraints gives the
        // box's minimum constraints to its children.
        return new LayoutPolicy(BoxKt.maybeCachedBoxMeasurePolicy(Alignment.box(alignment), propagateMinConstraints));
    }
}
