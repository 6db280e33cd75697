/*
 * Supplies a colour and a shape for two fixed variants. Variant 0 reads the colour from the
 * LocalColor composition local and uses Switch.defaultShape. Any other value uses black and picks
 * a shape by black's luminance. Each branch runs inside its own replaceable group.
 */
package app.core;

public final class VariantProvider implements VariantSpec {

  public static final VariantProvider DEFAULT_VARIANT = new VariantProvider(0);
  public static final VariantProvider ALT_VARIANT = new VariantProvider(1);
  public final int variant;

  public VariantProvider(int variant) {
    this.variant = variant;
  }

  @Override
  public final long resolveColor(Composer composer) {
    switch (variant) {
      case 0:
        composer.startReplaceableGroup(-1844533201);
        long color = ((Color4) composer.consume(LocalColor.key)).value;
        composer.endReplaceableGroup(false);
        return color;
      default:
        composer.startReplaceableGroup(2042140174);
        long black = Color4.BLACK;
        RadioWidgetUtils.relativeLuminance(black);
        composer.endReplaceableGroup(false);
        return black;
    }
  }

  @Override
  public final Shape resolveShape(Composer composer) {
    switch (this.variant) {
      case 0:
        composer.startReplaceableGroup(-290975286);
        Shape shape = Switch.defaultShape;
        composer.endReplaceableGroup(false);
        return shape;
      default:
        composer.startReplaceableGroup(-1629816343);
        // A luminance above 0.5 selects ShapeVariants.forLight; otherwise forDark is used.
        Shape shape2 = RadioWidgetUtils.relativeLuminance(Color4.BLACK) > 0.5d ? ShapeVariants.forLight : ShapeVariants.forDark;
        composer.endReplaceableGroup(false);
        return shape2;
    }
  }
}
