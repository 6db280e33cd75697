package androidx.compose.ui.draw;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import app.core.UiModifier;
import kotlin.jvm.functions.Function1;

/** DrawModifierKt.drawBehind and PainterModifierKt.paint under their R8 name. */
public final class a {
    private a() {
    }

    public static UiModifier b(Modifier modifier, Object onDraw) {
        return UiModifier.of(DrawModifierKt.drawBehind(UiModifier.unwrap(modifier), (Function1) onDraw));
    }

    /**
     * paint(painter, sizeToIntrinsics, alignment, contentScale, alpha, colorFilter); set bits of defaults (counted
     * from painter = 0) take the library's defaults: 1 sizeToIntrinsics, 2 alignment, 3 contentScale, 4 alpha.
     */
    public static UiModifier d(Modifier modifier, Painter painter, Alignment alignment, ContentScale contentScale,
            float alpha, ColorFilter colorFilter, int defaults) {
        Alignment align = (defaults & 4) != 0 || alignment == null ? Alignment.Companion.getCenter() : alignment;
        ContentScale scale = (defaults & 8) != 0 || contentScale == null ? ContentScale.Companion.getInside() : contentScale;
        float a = (defaults & 16) != 0 ? 1.0f : alpha;
        return UiModifier.of(PainterModifierKt.paint(UiModifier.unwrap(modifier), painter, true, align, scale, a,
                (defaults & 32) != 0 ? null : colorFilter));
    }
}
