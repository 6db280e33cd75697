/*
 * Merges explicitly supplied text attributes over an existing TextStyle and interpolates between
 * style values. The merge first tests whether every supplied attribute is absent or already equal
 * to the base, and if so returns the base unchanged. Otherwise it resolves the foreground brush,
 * then fills each remaining attribute from the argument or the base before building a new style.
 * Interpolation switches objects at the halfway point and blends packed colors of matching type
 * numerically. The static defaults are computed once, when the class loads.
 */
package app.core;
import androidx.compose.ui.text.font.FontFamily;

public abstract class TextStyles {
    public static final long UnspecifiedSize = TaskUtils.packInt(14);
    public static final long UnspecifiedOffset = TaskUtils.packInt(0);
    public static final long DefaultColor = Color4.textDefault;
    public static final ColorProvider DefaultBrush;

    static {
        // DefaultBrush is a ColorStyle of brushDefault, except that a value of 16 yields
        // EmptyBrush.INSTANCE.
        long brushColor = Color4.brushDefault;
        if (brushColor != 16) {
            DefaultBrush = new ColorStyle(brushColor);
        } else {
            DefaultBrush = EmptyBrush.INSTANCE;
        }
    }

    public static final TextStyle mergeStyle(TextStyle style, long color, BrushSource brush, float alpha, long fontSize, TextDecoration decoration, FontFamily fontFamily, FontStyle fontStyle, Colors colors, String featureSettings, long letterSpacing, TextIndent textIndent, ShadowStyle shadowStyle, TextGeometricTransform geometricTransform, long backgroundColor, Density4 density, LayoutDirection2 layoutDirection, PlatformSpanStyle platformStyle, GraphicsLayer graphicsLayer) {
        TextDecoration decorationValue = decoration;
        FontFamily fontFamilyValue = fontFamily;
        FontStyle fontStyleValue = fontStyle;
        Colors colorsValue = colors;
        String featureSettingsValue = featureSettings;
        TextIndent textIndentValue = textIndent;
        ShadowStyle shadowStyleValue = shadowStyle;
        GraphicsLayer graphicsLayerValue = graphicsLayer;
        // A fontSize for which isTrivialPacked holds counts as not supplied, so it never blocks
        // the early return. The same rule applies to letterSpacing, and the value 16 plays that
        // part for color and background color.
        if (TaskUtils.isTrivialPacked(fontSize) || ColorUtils.same(fontSize, style.fontSize)) {
            if ((brush != null || color == 16 || Color4.matches(color, style.brushStyle.color()))
                    && (fontFamily == null || fontFamily.equals(style.fontFamily))
                    && (decoration == null || decoration.equals(style.decoration))
                    && (colors == null || colors == style.colors)
                    && (TaskUtils.isTrivialPacked(letterSpacing) || ColorUtils.same(letterSpacing, style.letterSpacing))
                    && (density == null || density.equals(style.density))
                    && Intrinsics.areEqual(brush, style.brushStyle.brush())
                    && (brush == null || alpha == style.brushStyle.alpha())
                    && (fontStyle == null || fontStyle.equals(style.fontStyle))
                    && (featureSettings == null || featureSettings.equals(style.featureSettings))
                    && (textIndent == null || textIndent.equals(style.textIndent))
                    && (shadowStyle == null || shadowStyle.equals(style.shadowStyle))
                    && (geometricTransform == null || geometricTransform.equals(style.geometricTransform))
                    && (backgroundColor == 16 || Color4.matches(backgroundColor, style.backgroundColor))
                    && (layoutDirection == null || layoutDirection.equals(style.layoutDirection))
                    && (platformStyle == null || platformStyle.equals(style.platformStyle))
                    && (graphicsLayer == null || graphicsLayer.equals(style.graphicsLayer))) {
                // Returning the same instance avoids allocating a style equal to the base.
                return style;
            }
        }
        // With a brush, color is ignored. A SolidBrush's color is modulated by alpha, a
        // ShaderBrush2 is wrapped with alpha, and any other brush type throws BadScopeException.
        // Without a brush, a color other than 16 becomes a ColorStyle, and 16 leaves EmptyBrush.
        ColorProvider brushStyle = EmptyBrush.INSTANCE;
        if (brush != null) {
            if (brush instanceof SolidBrush) {
                long solidColor = BrushMath.modulate(alpha, ((SolidBrush) brush).color);
                // If modulation yields 16, the brush stays EmptyBrush, so the base brush is chosen
                // below.
                if (solidColor != 16) {
                    brushStyle = new ColorStyle(solidColor);
                }
            } else if (brush instanceof ShaderBrush2) {
                brushStyle = new AlphaShaderBrush((ShaderBrush2) brush, alpha);
            } else {
                throw new BadScopeException(0);
            }
        } else if (color != 16) {
            brushStyle = new ColorStyle(color);
        }
        ColorProvider baseStyle = style.brushStyle;
        baseStyle.getClass();
        // Two shader brushes combine as the new shader with the new alpha, or with the base alpha
        // when the new one is NaN: NaN over a base alpha of 0.5 gives 0.5. A non-shader result
        // gives way to the base when the base is a shader or the result is EmptyBrush, so a solid
        // color cannot replace a base shader.
        if ((brushStyle instanceof AlphaShaderBrush) && (baseStyle instanceof AlphaShaderBrush)) {
            AlphaShaderBrush shaderStyle = (AlphaShaderBrush) brushStyle;
            float styleAlpha = shaderStyle.alpha;
            if (!Float.isNaN(styleAlpha)) {
                alpha = styleAlpha;
            } else {
                alpha = baseStyle.alpha();
            }
            brushStyle = new AlphaShaderBrush(shaderStyle.brush, alpha);
        } else if (!(brushStyle instanceof AlphaShaderBrush) && ((baseStyle instanceof AlphaShaderBrush) || brushStyle.equals(EmptyBrush.INSTANCE))) {
            brushStyle = baseStyle;
        }
        // Each remaining attribute takes the argument when supplied and the base value otherwise.
        // Null marks a missing reference, isTrivialPacked a missing font size or letter spacing,
        // and 16 a missing background color.
        Colors mergedColors = colors == null ? style.colors : colorsValue;
        long mergedFontSize = fontSize;
        if (TaskUtils.isTrivialPacked(fontSize)) {
            mergedFontSize = style.fontSize;
        }
        TextDecoration mergedDecoration = decoration == null ? style.decoration : decorationValue;
        FontFamily mergedFontFamily = fontFamily == null ? style.fontFamily : fontFamilyValue;
        FontStyle mergedFontStyle = fontStyle == null ? style.fontStyle : fontStyleValue;
        String mergedFeatureSettings = featureSettings == null ? style.featureSettings : featureSettingsValue;
        long mergedLetterSpacing = letterSpacing;
        if (TaskUtils.isTrivialPacked(letterSpacing)) {
            mergedLetterSpacing = style.letterSpacing;
        }
        TextIndent mergedTextIndent = textIndent == null ? style.textIndent : textIndentValue;
        ShadowStyle mergedShadowStyle = shadowStyle == null ? style.shadowStyle : shadowStyleValue;
        TextGeometricTransform mergedGeometricTransform = geometricTransform == null ? style.geometricTransform : geometricTransform;
        long mergedBackgroundColor = backgroundColor;
        if (backgroundColor == 16) {
            mergedBackgroundColor = style.backgroundColor;
        }
        Density4 mergedDensity = density == null ? style.density : density;
        LayoutDirection2 mergedLayoutDirection = layoutDirection == null ? style.layoutDirection : layoutDirection;
        PlatformSpanStyle mergedPlatformStyle = style.platformStyle;
        if (mergedPlatformStyle == null) {
            mergedPlatformStyle = platformStyle;
        }
        GraphicsLayer mergedGraphicsLayer = graphicsLayer == null ? style.graphicsLayer : graphicsLayerValue;
        return new TextStyle(brushStyle, mergedFontSize, mergedDecoration, mergedFontFamily, mergedFontStyle, mergedColors, mergedFeatureSettings, mergedLetterSpacing, mergedTextIndent, mergedShadowStyle, mergedGeometricTransform, mergedBackgroundColor, mergedDensity, mergedLayoutDirection, mergedPlatformStyle, mergedGraphicsLayer);
    }

    /**
     * A fraction of 0.49 returns start, and 0.5 or more returns stop. NaN also returns stop,
     * because the comparison is false.
     */
    public static final Object lerpObject(Object start, Object stop, float fraction) {
        if (((double) fraction) < 0.5d) {
            return start;
        }
        return stop;
    }

    public static final long lerpColor(long start, long stop, float fraction) {
        // If either endpoint satisfies isTrivialPacked, no numeric blend happens; the result jumps
        // from start to stop at fraction 0.5 via lerpObject.
        if (TaskUtils.isTrivialPacked(start) || TaskUtils.isTrivialPacked(stop)) {
            return ((ColorUtils) lerpObject(new ColorUtils(start), new ColorUtils(stop), fraction)).packedValue;
        }
        if (TaskUtils.isTrivialPacked(start) || TaskUtils.isTrivialPacked(stop)) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        // Colors whose ColorUtils.type values differ are rejected with a message describing both.
        if (!ColorSpaceUtils.same(ColorUtils.type(start), ColorUtils.type(stop))) {
            throw new IllegalArgumentException(("Cannot perform operation for " + ColorSpaceUtils.describe(ColorUtils.type(start)) + " and " + ColorSpaceUtils.describe(ColorUtils.type(stop))).toString());
        }
        // The blended value from CenterMath.lerp is packed with the bits of start kept by the
        // 0xff00000000 mask, so those bits come from start, not from stop.
        return TaskUtils.pack(CenterMath.lerp(ColorUtils.value(start), ColorUtils.value(stop), fraction), 0xff00000000L & start);
    }
}
