package app.core;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Places a [Placeable] at a packed offset. The relative variants mirror the x offset when the
 * layout direction is not left-to-right.
 */
public abstract class PlaceableBase {
  public boolean enabled;

  /** Passes the enabled flag on to placeables that listen for it. */
  public static final void applyEnabled(PlaceableBase base, Placeable placeable) {
    // Only placeables that implement StateListener see the enabled flag; others are placed without
    // being told.
    if (placeable instanceof StateListener) {
      ((StateListener) placeable).onStateChanged(base.enabled);
    }

  }

  /**
   * Packs x and y, then shifts by the placeable's origin; never mirrors, so the result is the same
   * in either layout direction, and no layer is passed.
   */
  public static void placeAt(PlaceableBase base, Placeable placeable, int x, int y) {
    long offset = AudioProfileParser.packOffset(x, y);
    applyEnabled(base, placeable);
    placeable.placeInternal(
            OffsetUtils.offsetBy(offset, placeable.origin),
            0.0F,
            (ClickAction2)null);
  }

  /** Places the placeable at an already packed offset. */
  public static void placeAtOffset(PlaceableBase base, Placeable placeable, long offset) {
    applyEnabled(base, placeable);
    placeable.placeInternal(OffsetUtils.offsetBy(offset, placeable.origin), 0.0F, (ClickAction2)null);
  }

  public static void placeRelative(PlaceableBase base, Placeable placeable, int x, int y) {
    long offset = AudioProfileParser.packOffset(x, y);
    // Mirroring needs a known width, so a width of 0 leaves x as given. Example: width 100,
    // placeable width 30, x 10 gives mirrored x 100 - 30 - 10 = 60.
    if (base.getLayoutDirection2() != LayoutDirection.Ltr && base.getWidth() != 0) {
      // Mirror the x offset for right-to-left layouts
      offset = AudioProfileParser.packOffset(base.getWidth() - placeable.width - (int)(offset >> 32), (int)(offset & 4294967295L));
    }

    applyEnabled(base, placeable);
    placeable.placeInternal(OffsetUtils.offsetBy(offset, placeable.origin), 0.0F, (ClickAction2)null);
  }

  /** Like [placeRelative], but places with the default placement layer. */
  public static void placeRelativeWithLayer(PlaceableBase base, Placeable placeable, int x, int y) {
    // Unlike placeRelative, the placeable always receives the default layer instead of null.
    int defaultIndex = ColorDefaults.defaultIndex;
    DefaultPlacementLayer layer = DefaultPlacementLayer.DEFAULT;
    long offset = AudioProfileParser.packOffset(x, y);
    if (base.getLayoutDirection2() != LayoutDirection.Ltr && base.getWidth() != 0) {
      // Mirror the x offset for right-to-left layouts
      offset = AudioProfileParser.packOffset(base.getWidth() - placeable.width - (int)(offset >> 32), (int)(offset & 4294967295L));
    }

    applyEnabled(base, placeable);
    placeable.placeInternal(OffsetUtils.offsetBy(offset, placeable.origin), 0.0F, layer);
  }

  /** Places with the given layer; bit 8 of the mask selects the default placement layer. */
  public static void placeAtWithLayer(PlaceableBase base, Placeable placeable, int x, int y, ClickAction2 layer, int mask) {
    // When the mask has the value 8 set, the passed layer is replaced and ignored.
    if ((mask & 8) != 0) {
      int defaultIndex = ColorDefaults.defaultIndex;
      layer = DefaultPlacementLayer.DEFAULT;
    }

    long offset = AudioProfileParser.packOffset(x, y);
    applyEnabled(base, placeable);
    placeable.placeInternal(OffsetUtils.offsetBy(offset, placeable.origin), 0.0F, layer);
  }

  /**
   * Compared with Ltr; any other direction counts as mirrored.
   */
  public abstract LayoutDirection getLayoutDirection2();

  public abstract int getWidth();
}
