/*
 * Exposes named color values as static long constants, most copied straight from BaseColors. A few
 * alias other entries in this class: colorPanel takes colorCaption, colorOnSurface takes
 * colorShadow, and colorPrimary takes colorOnSurface, so it shares colorShadow's value. Changing
 * one of those source fields changes its aliases too.
 */
package app.core;

public abstract class ColorPalette {
    public static final long colorShadow = BaseColors.shadow;
    public static final long colorOverlay = BaseColors.overlay;
    public static final long colorBorder = BaseColors.border;
    public static final long colorLink = BaseColors.link;
    public static final long colorIcon = BaseColors.icon;
    public static final long colorText = BaseColors.text;
    public static final long colorCaption = BaseColors.caption;
    public static final long colorFocus = BaseColors.focus;
    public static final long colorSelection = BaseColors.selection;
    public static final long colorPressed = BaseColors.pressed;
    public static final long colorHover = BaseColors.hover;
    public static final long colorMuted = BaseColors.muted;
    public static final long colorSubtle = BaseColors.subtle;
    /**
     * The source field is declared above this one. If these values are not compile-time constants,
     * static fields are set top to bottom, so moving an alias above its source would read the
     * default 0.
     */
    public static final long colorPanel = ColorPalette.colorCaption;
    public static final long colorCard = BaseColors.card;
    public static final long colorTrack = BaseColors.track;
    public static final long colorThumb = BaseColors.thumb;
    public static final long colorRipple = BaseColors.ripple;
    public static final long colorScrim = BaseColors.scrim;
    public static final long colorBadge = BaseColors.badge;
    public static final long colorWarning = BaseColors.warning;
    public static final long colorSuccess = BaseColors.success;
    public static final long colorBackground = BaseColors.background;
    public static final long colorSurface = BaseColors.surface;
    /**
     * This alias is itself the source of colorPrimary on the next line, so the order of these two
     * lines must be kept.
     */
    public static final long colorOnSurface = ColorPalette.colorShadow;
    public static final long colorPrimary = ColorPalette.colorOnSurface;
    public static final long colorSecondary = BaseColors.secondary;
    public static final long colorError = BaseColors.error;
    public static final long colorOutline = BaseColors.outline;
    public static final long colorDivider = BaseColors.divider;
    public static final long colorHighlight = BaseColors.highlight;
    public static final long colorDisabled = BaseColors.disabled;
    public static final long colorHint = BaseColors.hint;
    public static final long colorAccent = BaseColors.accent;
    public static final long colorTint = BaseColors.tint;
}
