/*
 * Provides static colour arithmetic: alpha compositing of two ARGB colours channel by channel, and
 * conversion of CIE XYZ values to an sRGB colour.
 */
package app.core;

import android.graphics.Color;

public abstract class ColorUtils {
  public static final int NO_VALUE = 0;

  static {
    new ThreadLocal();
  }

  public static int blendChannel(int foreground, int foregroundAlpha, int background, int backgroundAlpha, int alpha) {
    // A zero result alpha means a fully transparent output; returning 0 here also avoids dividing
    // by zero below.
    if (alpha == 0) {
      return 0;
    }
    return ((255 - foregroundAlpha) * (background * backgroundAlpha) + foreground * 255 * foregroundAlpha) / (alpha * 255);
  }

  public static int compositeColors(int foreground, int background) {
    int backgroundAlpha = Color.alpha(background);
    int foregroundAlpha = Color.alpha(foreground);
    // The combined alpha is 255 minus the product of both transparencies. For example, an opaque
    // foreground (255) gives 255 whatever the background, and then each blended channel reduces to
    // the foreground channel.
    int resultAlpha = 255 - (((255 - foregroundAlpha) * (255 - backgroundAlpha)) / 255);
    return Color.argb(resultAlpha, blendChannel(Color.red(foreground), foregroundAlpha, Color.red(background), backgroundAlpha, resultAlpha), blendChannel(Color.green(foreground), foregroundAlpha, Color.green(background), backgroundAlpha, resultAlpha), blendChannel(Color.blue(foreground), foregroundAlpha, Color.blue(background), backgroundAlpha, resultAlpha));
  }

  public static int xyzToArgb(double x, double y, double z) {
    // XYZ is expected on a 0 to 100 scale; dividing by 100 gives linear RGB near 0 to 1.
    double r = ((-0.4986d * z) + ((-1.5372d * y) + (3.2406d * x))) / 100.0d;
    double g = ((0.0415d * z) + ((1.8758d * y) + (-0.9689d * x))) / 100.0d;
    double b = ((1.057d * z) + ((-0.204d * y) + (0.0557d * x))) / 100.0d;
    // Applies the sRGB transfer curve: linear below 0.0031308, otherwise 1.055 times the 1/2.4
    // power minus 0.055.
    double red = r > 0.0031308d ? (Math.pow(r, 0.4166666666666667d) * 1.055d) - 0.055d : r * 12.92d;
    double green = g > 0.0031308d ? (Math.pow(g, 0.4166666666666667d) * 1.055d) - 0.055d : g * 12.92d;
    double blue = b > 0.0031308d ? (Math.pow(b, 0.4166666666666667d) * 1.055d) - 0.055d : 12.92d * b;
    int redRounded = (int) Math.round(255.0d * red);
    // Out-of-gamut values are clamped to 0..255 after rounding, so negative linear components
    // become 0.
    int redClamped = redRounded < 0 ? 0 : Math.min(redRounded, 255);
    int greenRounded = (int) Math.round(255.0d * green);
    int greenClamped = greenRounded < 0 ? 0 : Math.min(greenRounded, 255);
    int blueRounded = (int) Math.round(255.0d * blue);
    return Color.rgb(redClamped, greenClamped, blueRounded >= 0 ? Math.min(blueRounded, 255) : 0);
  }
}
