/*
 * Places the measured parts of a bar layout, driven by BarMetrics (fraction, padding, centered)
 * and by the density's scale and layout direction. The background goes at the origin. The start
 * and end icons sit at the two ends, centred in the row, with title and contents between them; the
 * title's position blends by fraction. Bottom content sits beneath the row. startIcon, title,
 * startContent, overlayContent, endContent, endIcon and bottomContent are placed only when
 * non-null; background and mainContent are placed unconditionally.
 */
package app.core;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.Unit;

public final class RowLayoutBlock extends FunctionBase implements ClickAction2 {
    public final int $height;
    public final int $width;
    public final Placeable $startIcon;
    public final Placeable $endIcon;
    public final Placeable $startContent;
    public final Placeable $endContent;
    public final Placeable $mainContent;
    public final Placeable $title;
    public final Placeable $overlayContent;
    public final Placeable $background;
    public final Placeable $bottomContent;
    public final BarMetrics $metrics;
    public final Density2 $density;

    public RowLayoutBlock(
            int height, int width, Placeable startIcon, Placeable endIcon,
            Placeable startContent, Placeable endContent, Placeable mainContent,
            Placeable title, Placeable overlayContent, Placeable background,
            Placeable bottomContent,
            BarMetrics barMetrics, Density2 density2) {
        super(1);
        this.$height = height;
        this.$width = width;
        this.$startIcon = startIcon;
        this.$endIcon = endIcon;
        this.$startContent = startContent;
        this.$endContent = endContent;
        this.$mainContent = mainContent;
        this.$title = title;
        this.$overlayContent = overlayContent;
        this.$background = background;
        this.$bottomContent = bottomContent;
        this.$metrics = barMetrics;
        this.$density = density2;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        BarMetrics barMetrics = this.$metrics;
        float fraction = barMetrics.fraction;
        Density2 density2 = this.$density;
        float density = density2.getDensity();
        LayoutDirection layoutDirection = density2.getLayoutDirection();
        // The background is placed first, at offset 0, before any of the content.
        PlaceableBase.placeAtOffset(placeableBase, this.$background, 0L);
        Placeable bottomContent = this.$bottomContent;
        int bottomHeight = PlaceableSize.heightOf(bottomContent);
        // Height left for the row above the bottom content.
        int contentHeight = this.$height - bottomHeight;
        ContentPadding padding = barMetrics.padding;
        // Padding is in dp and is multiplied by density to get pixels; for example, 8 dp at
        // density 2.5 gives a topInset of 20.
        int topInset = RadioComposeKt.roundToInt(padding.topPadding() * density);
        int startInset = RadioComposeKt.roundToInt(
                androidx.compose.foundation.layout.b.e(
                        padding, layoutDirection) * density);
        float iconInset = PlaceableSize.iconInset * density;
        Placeable startIcon = this.$startIcon;
        if (startIcon != null) {
            // The icon is centred vertically within contentHeight. With contentHeight 56 and an
            // icon 24 high, y = round((56 - 24) / 2) = 16. The (1 + 0.0f) factor leaves the value
            // unchanged.
            PlaceableBase.placeRelative(
                    placeableBase, startIcon, 0,
                    Math.round((1 + 0.0f) * ((contentHeight - startIcon.height) / 2.0f)));
        }
        boolean centered = barMetrics.centered;
        Placeable title = this.$title;
        if (title != null) {
            // titleY blends, by fraction, between a resting position and -(title.height / 2),
            // which is half the title's height above the top edge. The resting position is centred
            // in the row when centered is set, and topInset otherwise.
            int titleY = CenterMath.lerp(
                    fraction,
                    centered
                            ? Math.round((1 + 0.0f)
                                    * ((contentHeight - title.height) / 2.0f))
                            : topInset,
                    -(title.height / 2));
            // The x offset shrinks from the start icon's width minus iconInset down to nothing as
            // fraction goes from 0 to 1, and then startInset is added. For example, icon width 48,
            // iconInset 16 and fraction 0.5 give 16 + startInset. With no start icon, the title
            // starts at startInset.
            PlaceableBase.placeRelative(
                    placeableBase,
                    title,
                    RadioComposeKt.roundToInt(startIcon == null ? 0.0f
                            : (1 - fraction) * (PlaceableSize.widthOf(startIcon) - iconInset))
                            + startInset,
                    titleY);
        }
        Placeable startContent = this.$startContent;
        // Start content sits just after the start icon. Its y, like that of the main, overlay and
        // end content, comes from LayoutUtils.verticalOffset with the same centering inputs and
        // the title.
        if (startContent != null) {
            PlaceableBase.placeRelative(
                    placeableBase,
                    startContent,
                    PlaceableSize.widthOf(startIcon),
                    LayoutUtils.verticalOffset(
                            centered, contentHeight, topInset, title, startContent));
        }
        int startIconWidth = PlaceableSize.widthOf(startIcon);
        // contentStart is the start icon width plus the start content width; for example, 48 + 32
        // places the main content at x = 80.
        int contentStart = PlaceableSize.widthOf(startContent) + startIconWidth;
        Placeable mainContent = this.$mainContent;
        // mainContent has no null check, so it must always be supplied.
        PlaceableBase.placeRelative(
                placeableBase,
                mainContent,
                contentStart,
                LayoutUtils.verticalOffset(
                        centered, contentHeight, topInset, title, mainContent));
        Placeable overlayContent = this.$overlayContent;
        // Overlay content shares mainContent's x, so the two start at the same point.
        if (overlayContent != null) {
            PlaceableBase.placeRelative(
                    placeableBase,
                    overlayContent,
                    contentStart,
                    LayoutUtils.verticalOffset(
                            centered, contentHeight, topInset, title, overlayContent));
        }
        int width = this.$width;
        Placeable endIcon = this.$endIcon;
        Placeable endContent = this.$endContent;
        if (endContent != null) {
            // End content is aligned against the end icon. For example, width 400, end icon 48 and
            // end content 100 give x = 252.
            PlaceableBase.placeRelative(
                    placeableBase,
                    endContent,
                    width - PlaceableSize.widthOf(endIcon) - endContent.width,
                    LayoutUtils.verticalOffset(
                            centered, contentHeight, topInset, title, endContent));
        }
        if (endIcon != null) {
            // The end icon is flush with the bar's far edge and is centred vertically, like the
            // start icon.
            PlaceableBase.placeRelative(
                    placeableBase,
                    endIcon,
                    width - endIcon.width,
                    Math.round((1 + 0.0f) * ((contentHeight - endIcon.height) / 2.0f)));
        }
        if (bottomContent != null) {
            // Placed at y = contentHeight, directly below the row, because contentHeight already
            // excludes the bottom content's height.
            PlaceableBase.placeRelative(
                    placeableBase,
                    bottomContent,
                    0,
                    contentHeight);
        }
        return Unit.INSTANCE;
    }
}
