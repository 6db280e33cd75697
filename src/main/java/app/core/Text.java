/*
 * Six static entry points with the same parameter list forward every argument unchanged to m60.b,
 * so call sites that use different names all reach one text path; only provideStyle goes straight
 * to material3's TextKt.
 */
package app.core;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * material3 Text(String, ...) in compiled form under a renamed class, under each name its callers use (hands on to
 * m60.b); provideStyle is ProvideTextStyle.
 */
public final class Text {
    /**
     * No instances; all members are static.
     */
    private Text() {
    }

    /**
     * The long color is a packed Compose Color, and fontSize, letterSpacing and lineHeight are
     * packed TextUnit values; fontWeight and the other Object parameters are passed on as given,
     * with no casts here.
     */
    public static void Text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        // changed, changed1 and defaults are the Compose compiler's bit masks for this call; they
        // pass through untouched so the callee sees exactly what the caller computed.
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * Same contract as Text; changing one of these forwarders without the others would make call
     * sites behave differently for identical arguments.
     */
    public static void draw(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * Another name for the same forward; every parameter is positional and several share the long
     * type, so the argument order must match the call below.
     */
    public static void render(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * Forwards the same way; swapping two long arguments such as fontSize and letterSpacing would
     * still compile, so keep the order as shown.
     */
    public static void show(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    public static void text(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    public static void textContent(String text, Object modifier, long color, long fontSize, Object fontStyle,
            Object fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Object composer, int changed, int changed1, int defaults) {
        m60.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
                textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
                changed1, defaults);
    }

    /**
     * Unlike the forwarders, this casts: style must be a TextStyle and content a Function2, or a
     * ClassCastException is thrown before anything is provided.
     */
    @SuppressWarnings("unchecked")
    public static void provideStyle(Object style, Object content, Object composer, int changed) {
        // Makes style the current text style for the content composable, passed with the composer
        // and changed mask that the caller supplied.
        TextKt.ProvideTextStyle((TextStyle) style, (Function2) content, (Composer) composer, changed);
    }
}
