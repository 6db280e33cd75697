/*
 * Passes a Text call straight to Labels.text with the same arguments in the same order, including
 * the composer, both changed words and the defaults mask.
 */
package app.core;

/** material3 Text(String, ...) under the name AISTypeface.text; hands on to Labels, which unwraps the weight and family. */
public final class AISTypeface {
    private AISTypeface() {
    }

    /**
     * Colour, font size, letter spacing and line height arrive as packed longs and are passed on
     * without decoding.
     */
    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        Labels.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }
}
