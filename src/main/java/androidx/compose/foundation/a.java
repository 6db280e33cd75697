package androidx.compose.foundation;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.semantics.Role;
import app.core.UiModifier;
import app.core.tW;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * BackgroundKt and ClickableKt under their R8 name (background, clickable, combinedClickable);
 * colours are longs, shapes are unwrapped by tW.unwrap. The value-class functions have mangled names, so they are reached by
 * reflection.
 */
public final class a {
    private static final Method BACKGROUND = find(BackgroundKt.class, "background-bw27NRU");
    private static final Method BACKGROUND_BRUSH_DEFAULT = find(BackgroundKt.class, "background$default");
    private static final Method CLICKABLE_SOURCE = find(ClickableKt.class, "clickable-O2vRcR0");
    private static final Method CLICKABLE_SOURCE_DEFAULT = find(ClickableKt.class, "clickable-O2vRcR0$default");
    private static final Method CLICKABLE_DEFAULT = find(ClickableKt.class, "clickable-XHw0xAI$default");
    private static final Method COMBINED_DEFAULT = find(ClickableKt.class, "combinedClickable-cJG_KMw$default");

    private a() {
    }

    /** background(brush, shape, alpha = 1) with the default mask (bit 1: shape, bit 2: alpha). */
    public static UiModifier a(Object modifier, Object brush, Object shape, int mask) {
        return call(BACKGROUND_BRUSH_DEFAULT, UiModifier.unwrap(modifier), (Brush) brush, tW.unwrap(shape), 1.0f,
                mask, null);
    }

    /** background(color, shape). */
    public static UiModifier b(Object modifier, long color, Object shape) {
        return call(BACKGROUND, UiModifier.unwrap(modifier), color, tW.unwrap(shape));
    }

    /** background(color) on RectangleShape. */
    public static UiModifier c(Object modifier, long color) {
        return b(modifier, color, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
    }

    /** clickable(interactionSource, indication, enabled, onClickLabel, role, onClick). */
    public static UiModifier d(Object modifier, Object interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object role, Object onClick) {
        return call(CLICKABLE_SOURCE, UiModifier.unwrap(modifier), (MutableInteractionSource) interactionSource,
                (Indication) indication, enabled, onClickLabel, (Role) role, onClick);
    }

    /** clickable(interactionSource, indication, ..., onClick) with the default mask (role left out). */
    public static UiModifier e(Object modifier, Object interactionSource, Object indication, boolean enabled,
            String onClickLabel, Object onClick, int mask) {
        return call(CLICKABLE_SOURCE_DEFAULT, UiModifier.unwrap(modifier), (MutableInteractionSource) interactionSource,
                (Indication) indication, enabled, onClickLabel, null, onClick, mask | 16, null);
    }

    /** clickable(enabled, onClickLabel, role, onClick) with the default mask (bits 0-2). */
    public static UiModifier f(int mask, Object labelOrRole, Object onClick, Object modifier, boolean enabled) {
        return call(CLICKABLE_DEFAULT, UiModifier.unwrap(modifier), enabled,
                labelOrRole instanceof String ? (String) labelOrRole : null,
                labelOrRole instanceof Role ? (Role) labelOrRole : null, onClick, mask, null);
    }

    /** combinedClickable(onLongClick = ..., onClick = ...). */
    public static UiModifier g(Object modifier, Object onLongClick, Object onClick) {
        // Mask: enabled, onClickLabel, role, onLongClickLabel and onDoubleClick take their defaults.
        return call(COMBINED_DEFAULT, UiModifier.unwrap(modifier), true, null, null, null, onLongClick, null,
                onClick, 1 | 2 | 4 | 8 | 32, null);
    }

    private static Method find(Class<?> owner, String name) {
        for (Method m : owner.getMethods()) {
            if (m.getName().equals(name)) {
                return m;
            }
        }
        throw new IllegalStateException(owner.getSimpleName() + "." + name);
    }

    private static UiModifier call(Method method, Object... args) {
        try {
            return UiModifier.of(method.invoke(null, args));
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }
}
