package app.core;

/**
 * Holds the spaces for a conversion and optional per-channel scale factors; convert runs the
 * source transform, applies the scale, then packs into the target.
 */
public class ColorTransform
{
  // Destination color space as passed in, used when packing the result.
  public final Color2 destination;
  // Adapted source and destination color spaces used for the conversion.
  public final Color2 source;
  public final Color2 target;

  // WhitePoint scaling of source tristimulus values.
  public final float[] scaleFactors;

  public ColorTransform(Color2 destination, Color2 source, Color2 target, float[] scaleFactors)
  {
    this.destination = destination;
    this.source = source;
    this.target = target;
    this.scaleFactors = scaleFactors;
  }

  /**
   * Scale factors are computed only for intent 3, and only when exactly one of the two spaces has
   * the unset model. Otherwise scaleFactors stays null and convert skips scaling.
   */
  public ColorTransform(Color2 source, Color2 destination, int intent)
  {
    // Color spaces in the XYZ model are adapted before use.
    Color2 rgbDestination = FloatComparison.isSame(destination.model, FloatComparison.unsetValue)
        ? ChannelValidator.toRgbSpace(destination) : destination;
    Color2 rgbSource = FloatComparison.isSame(source.model, FloatComparison.unsetValue)
        ? ChannelValidator.toRgbSpace(source) : source;
    float[] scale = null;

    if (intent == 3)
    {
      boolean sourceUnset = FloatComparison.isSame(source.model, FloatComparison.unsetValue);
      boolean destinationUnset = FloatComparison.isSame(destination.model, FloatComparison.unsetValue);

      // Scale tristimulus values when exactly one of the two spaces uses the XYZ model.
      if ((sourceUnset && destinationUnset) || (!sourceUnset && !destinationUnset))
      {
        // No scale.
      }
      else
      {
        // The space with the unset model must be a ColorMatrixSpace, or this cast throws. Its
        // white point is used for its own side, and referenceWhite is used for the other side.
        ColorMatrixSpace known = (ColorMatrixSpace) (sourceUnset ? source : destination);
        float[] riWhitePoint = ButtonComposable.referenceWhite;
        float[] cs0WhitePoint = known.whitePoint.getValues();

        float[] sourceWP = sourceUnset ? cs0WhitePoint : riWhitePoint;
        float[] destWP = destinationUnset ? cs0WhitePoint : riWhitePoint;

        // Each factor is the source white over the destination white. For example, source (0.9, 1,
        // 0.8) and destination (0.9, 1, 1.0) give (1, 1, 0.8).
        scale =
            new float[]
                {
                    sourceWP[0] / destWP[0],
                    sourceWP[1] / destWP[1],
                    sourceWP[2] / destWP[2],
                };
      }
    }

    // The unadapted destination is kept because pack needs it alongside the adapted target.
    this.destination = destination;
    this.source = rgbSource;
    this.target = rgbDestination;
    this.scaleFactors = scale;
  }

  public long convert(long v)
  {
    float c0 = ColorValue.getComponent1(v);
    float c1 = ColorValue.getComponent2(v);
    float c2 = ColorValue.getComponent3(v);
    float alpha = ColorValue.getAlpha(v);

    Color2 src = source;
    Color2 dest = target;
    // x comes from the high 32 bits and y from the low 32 bits, both as float bits; z needs its
    // own call.
    long xyz = src.transform(c0, c1, c2);
    float x = Float.intBitsToFloat((int) (xyz >> 32));
    float y = Float.intBitsToFloat((int) (xyz & 0xFFFFFFFFL));
    float z = src.transformZ(c0, c1, c2);

    if (scaleFactors != null)
    {
      // Scale tristimulus values for WhitePoint adjustment
      x *= scaleFactors[0];
      y *= scaleFactors[1];
      z *= scaleFactors[2];
    }

    return dest.pack(x, y, z, alpha, destination);
  }
}
