/*
 * Builds a ColorStateList from a selector XML resource. createFromXml moves the parser to the
 * first start tag and passes it to parseSelector, which walks the selector's direct item children.
 * For each item it resolves a color, recursing through createFromXml when the color points at
 * another XML resource and taking that list's default color. It then applies an optional alpha
 * multiplier and an optional L* lightness target, and turns the item's other attributes into a
 * state spec. Colors and specs build up in parallel arrays, trimmed to the item count at the end,
 * so the XML item order is the match order.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.nordeza.app.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParserException;

public abstract class ColorStateListInflater {
   /**
    * Fallback passed to TypedArray.getColor whenever an item has no usable color value.
    */
   private static final int DEFAULT_COLOR = -65281;
   /**
    * Each thread gets one TypedValue, reused across items and nested inflations to resolve color
    * resource ids without allocating. ThreadLocal keeps inflations on different threads from
    * sharing it.
    */
   public static final ThreadLocal typedValueCache = new ThreadLocal<>();

   public static ColorStateList createFromXml(Resources resources, XmlResourceParser parser, Resources.Theme theme)
         throws IOException, XmlPullParserException {
      AttributeSet attrs = Xml.asAttributeSet(parser);

      int type;
      // Skips leading events until START_TAG (2) or END_DOCUMENT (1). Reaching the end first means
      // the document has no root element, and it is rejected.
      do {
         type = parser.next();
      } while (type != 2 && type != 1);

      if (type == 2) {
         return parseSelector(resources, parser, attrs, theme);
      } else {
         throw new XmlPullParserException("No start tag found");
      }
   }

   public static ColorStateList parseSelector(Resources resources, XmlResourceParser parser, AttributeSet attrs,
         Resources.Theme theme) throws IOException, XmlPullParserException {
      String tagName = parser.getName();
      if (tagName.equals("selector")) {
         // Items must sit exactly one level below the selector. innerDepth is used both to accept
         // item tags and to detect the selector's own END_TAG.
         int innerDepth = parser.getDepth() + 1;
         // The parallel arrays start at capacity 20 and grow on demand; count is the number of
         // filled slots in both.
         int[][] stateSpecs = new int[20][];
         int[] colors = new int[20];
         int count = 0;

         while (true) {
            int type = parser.next();
            // END_DOCUMENT stops the loop even if the selector was never closed.
            if (type == 1) {
               break;
            }

            int depth = parser.getDepth();
            // An END_TAG (3) shallower than the items is the closing selector tag, which ends this
            // list.
            if (depth < innerDepth && type == 3) {
               break;
            }

            // Tags deeper than innerDepth and tags other than item are ignored, so only direct
            // item children add entries.
            if (type == 2 && depth <= innerDepth && parser.getName().equals("item")) {
               int[] itemAttrs = StyleableAttrs.ATTRS;
               TypedArray array;
               // With a theme, theme attribute references in the item can resolve; without one,
               // only plain attribute values are read.
               if (theme == null) {
                  array = resources.obtainAttributes(attrs, itemAttrs);
               } else {
                  array = theme.obtainStyledAttributes(attrs, itemAttrs, 0, 0);
               }

               int resourceId = array.getResourceId(0, -1);
               int color;
               if (resourceId != -1) {
                  ThreadLocal cache = typedValueCache;
                  TypedValue value = (TypedValue) cache.get();
                  if (value == null) {
                     value = new TypedValue();
                     cache.set(value);
                  }

                  // Resolves the resource with references followed, so value.type tells whether
                  // the final target is a color int.
                  resources.getValue(resourceId, value, true);
                  int valueType = value.type;
                  // Anything other than a plain color int is inflated as a nested color state list.
                  if (valueType < 28 || valueType > 31) {
                     XmlResourceParser nestedParser = null;
                     // Any failure while inflating the referenced XML falls back to the color
                     // TypedArray reports for the attribute. The nested parser is closed on every
                     // path.
                     try {
                        nestedParser = resources.getXml(resourceId);
                        color = createFromXml(resources, nestedParser, theme).getDefaultColor();
                     } catch (Exception e) {
                        color = array.getColor(0, DEFAULT_COLOR);
                     } finally {
                        if (nestedParser != null) {
                           nestedParser.close();
                        }
                     }
                  } else {
                     color = array.getColor(0, DEFAULT_COLOR);
                  }
               } else {
                  color = array.getColor(0, DEFAULT_COLOR);
               }

               float alphaMod;
               // The alpha multiplier is read from index 1, and only if that is absent, from index
               // 3; 1.0 means unchanged.
               if (array.hasValue(1)) {
                  alphaMod = array.getFloat(1, 1.0F);
               } else if (array.hasValue(3)) {
                  alphaMod = array.getFloat(3, 1.0F);
               } else {
                  alphaMod = 1.0F;
               }

               float lStar;
               // Index 2 is read only on API 31 and above, otherwise index 4. The default -1 means
               // no L* was requested, and any value outside 0–100 is treated the same way below.
               if (Build.VERSION.SDK_INT >= 31 && array.hasValue(2)) {
                  lStar = array.getFloat(2, -1.0F);
               } else {
                  lStar = array.getFloat(4, -1.0F);
               }

               // Recycled once every value is read; the array must not be used after this.
               array.recycle();

               // Every attribute other than the color, either alpha or lStar becomes a state. True
               // values keep the attribute id and false values store its negation, so
               // state_pressed="false" becomes -state_pressed. An item with no such attributes
               // gets an empty spec, which matches any state.
               int attributeCount = attrs.getAttributeCount();
               int[] stateSpec = new int[attributeCount];
               int stateCount = 0;
               for (int index = 0; index < attributeCount; index++) {
                  int stateResId = attrs.getAttributeNameResource(index);
                  if (stateResId != android.R.attr.color && stateResId != android.R.attr.alpha
                        && stateResId != R.attr.alpha && stateResId != R.attr.lStar) {
                     int nextStateCount = stateCount + 1;
                     if (!attrs.getAttributeBooleanValue(index, false)) {
                        stateResId = -stateResId;
                     }

                     stateSpec[stateCount] = stateResId;
                     stateCount = nextStateCount;
                  }
               }

               // Copies only the stateCount filled entries, dropping the unused tail of stateSpec.
               int[] trimmedStates = StateSet.trimStateSet(stateSpec, stateCount);
               boolean hasLStar = lStar >= 0.0F && lStar <= 100.0F;

               // The color is rewritten only when a modifier is present; otherwise the resolved
               // color is stored as is.
               if (alphaMod != 1.0F || hasLStar) {
                  // Scales the current alpha, rounds to nearest, then clamps to 0–255. For
                  // example, alpha 255 with multiplier 0.5 gives (int)(127.5+0.5)=128, and a
                  // product above 255 clamps to 255.
                  int alpha = (int) (Color.alpha(color) * alphaMod + 0.5F);
                  int clampedAlpha;
                  if (alpha < 0) {
                     clampedAlpha = 0;
                  } else {
                     clampedAlpha = 255;
                     if (alpha <= 255) {
                        clampedAlpha = alpha;
                     }
                  }

                  lStarLookup:
                  {
                     if (hasLStar) {
                        Cam16Color cam = Cam16Color.fromColor(color);
                        ColorViewingConditions conditions = ColorViewingConditions.DEFAULT;
                        float highChroma = cam.chroma;
                        // Colors with chroma below 1, or targets that round to 0 or 100, skip the
                        // search and take lstarToArgb(lStar) directly.
                        if (!(highChroma < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                           float camHue = cam.hue;
                           float hue;
                           if (camHue < 0.0F) {
                              hue = 0.0F;
                           } else {
                              hue = Math.min(360.0F, camHue);
                           }

                           // Bisect over chroma, and for each chroma over lightness, to find the
                           // closest color with the requested L*.
                           float lowChroma = 0.0F;
                           float midChroma = highChroma;
                           Cam16Color best = null;
                           boolean firstPass = true;
                           // The outer loop narrows chroma between lowChroma and highChroma until
                           // they are within 0.4; each pass searches lightness at midChroma.
                           while (Math.abs(lowChroma - highChroma) >= 0.4F) {
                              float bestLStarDiff = 1000.0F;
                              float low = 0.0F;
                              float high = 100.0F;
                              float bestDistance = 1000.0F;
                              Cam16Color candidate = null;
                              // Inner bisection over J in 0–100 runs until the bounds are within
                              // 0.01. Each probe is rendered to ARGB, its linearized RGB is
                              // weighted by the second SRGB_TO_XYZ row to get relative luminance
                              // Y, and Y is mapped to CIE L*. The linear branch applies at or
                              // below 0.008856452 and the cube-root branch above it.
                              while (Math.abs(low - high) > 0.01F) {
                                 float mid = (high - low) / 2.0F + low;
                                 int argb = Cam16Color.fromJch(mid, midChroma, hue).viewed(ColorViewingConditions.DEFAULT);
                                 float red = RadioWidgetUtils.linearized(Color.red(argb));
                                 float green = RadioWidgetUtils.linearized(Color.green(argb));
                                 float blue = RadioWidgetUtils.linearized(Color.blue(argb));
                                 float[] row = RadioWidgetUtils.SRGB_TO_XYZ[1];
                                 float redPart = red * row[0];
                                 float redGreenPart = green * row[1] + redPart;
                                 float y = (blue * row[2] + redGreenPart) / 100.0F;
                                 float foundLStar;
                                 if (y <= 0.008856452F) {
                                    foundLStar = y * 903.2963F;
                                 } else {
                                    foundLStar = (float) Math.cbrt(y) * 116.0F - 16.0F;
                                 }

                                 // A probe within 0.2 of the target L* becomes the candidate only
                                 // if its distance to the same lightness and chroma at the target
                                 // hue is at most 1. That distance is 1.41 times the Euclidean
                                 // length of the jstar, astar and bstar differences raised to
                                 // 0.63.
                                 float lStarDiff = Math.abs(lStar - foundLStar);
                                 if (lStarDiff < 0.2F) {
                                    Cam16Color found = Cam16Color.fromColor(argb);
                                    Cam16Color target = Cam16Color.fromJch(found.lightness, found.chroma, hue);
                                    float deltaJ = found.jstar - target.jstar;
                                    float deltaA = found.astar - target.astar;
                                    float deltaB = found.bstar - target.bstar;
                                    float distance = (float) (Math.pow(
                                          Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                    if (distance <= 1.0F) {
                                       bestDistance = distance;
                                       candidate = found;
                                       bestLStarDiff = lStarDiff;
                                    }
                                 }

                                 // Exits early only on an exact hit in both L* and distance.
                                 if (bestLStarDiff == 0.0F && bestDistance == 0.0F) {
                                    break;
                                 }

                                 // Probes darker than the target raise the lower bound; all others
                                 // lower the upper bound.
                                 if (foundLStar < lStar) {
                                    low = mid;
                                 } else {
                                    high = mid;
                                 }
                              }

                              // The first pass uses the color's full chroma, and a hit there is
                              // used at once. Otherwise the search drops to half the chroma, and
                              // later passes bisect: no candidate lowers highChroma, while a
                              // candidate is kept in best and raises lowChroma. As a result, best
                              // ends as the highest-chroma hit.
                              if (firstPass) {
                                 if (candidate != null) {
                                    color = candidate.viewed(conditions);
                                    break lStarLookup;
                                 }

                                 midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                                 firstPass = false;
                              } else {
                                 if (candidate == null) {
                                    highChroma = midChroma;
                                 } else {
                                    best = candidate;
                                    lowChroma = midChroma;
                                 }

                                 midChroma = (highChroma - lowChroma) / 2.0F + lowChroma;
                              }
                           }

                           // If no chroma level produced a candidate, the color falls back to
                           // lstarToArgb(lStar).
                           if (best == null) {
                              color = RadioWidgetUtils.lstarToArgb(lStar);
                           } else {
                              color = best.viewed(conditions);
                           }
                        } else {
                           color = RadioWidgetUtils.lstarToArgb(lStar);
                        }
                     }
                  }

                  // Keeps the RGB of the possibly L*-adjusted color and replaces its alpha with
                  // clampedAlpha, which was computed from the alpha before the L* search.
                  color = 0xffffff & color | clampedAlpha << 24;
               }

               int nextCount = count + 1;
               // Grows to 8 slots when count is at most 4, otherwise to twice count. Starting from
               // 20, the first growth happens at the 21st item and gives 40 slots.
               if (nextCount > colors.length) {
                  int[] grownColors = new int[count <= 4 ? 8 : count * 2];
                  System.arraycopy(colors, 0, grownColors, 0, count);
                  colors = grownColors;
               }

               colors[count] = color;
               if (nextCount > stateSpecs.length) {
                  int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecs.getClass().getComponentType(),
                        count <= 4 ? 8 : count * 2);
                  System.arraycopy(stateSpecs, 0, grownSpecs, 0, count);
                  stateSpecs = grownSpecs;
               }

               stateSpecs[count] = trimmedStates;
               count = nextCount;
            }
         }

         // Copies exactly count entries so the ColorStateList gets no empty trailing specs.
         int[] finalColors = new int[count];
         int[][] finalSpecs = new int[count][];
         System.arraycopy(colors, 0, finalColors, 0, count);
         System.arraycopy(stateSpecs, 0, finalSpecs, 0, count);
         return new ColorStateList(finalSpecs, finalColors);
      } else {
         // A root tag other than selector is rejected, with the parser position in the message.
         throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + tagName);
      }
   }
}
