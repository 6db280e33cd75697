/*
 * Forwards a text call to Labels.text with every argument kept in place, first unwrapping the font
 * weight and font family holders into the values they carry.
 */
package app.core;

/** material3 TextKt.Text(String, ...) under its R8 name: b; hands on to Labels with the real font weight and family. */
public final class m60 {
    private m60() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
            Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
            Object composer, int changed, int changed1, int defaults) {
        // Anything that is not such a holder, including null for an unset weight or family, passes
        // through unchanged, since instanceof is false for null.
        Labels.text(text, modifier, color, fontSize, fontStyle,
                fontWeight instanceof lu ? ((lu) fontWeight).weight : fontWeight,
                fontFamily instanceof Ev ? ((Ev) fontFamily).real : fontFamily, letterSpacing,
                textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
                composer, changed, changed1, defaults);
    }
}
