/*
 * Draws the text of twelve dialog buttons as Compose content taking a row scope, a composer and a
 * change mask. Each preset instance fixes a kind from 0 to 11. invoke switches on that kind to
 * emit one Texts.text call with the button's label, theme color, size, weight and font family.
 * Colors are read from the current theme each time a case draws, not stored in the instance. Every
 * case first checks the change mask and skips its group when the composer reports nothing to
 * redraw.
 */
package app.core;
import androidx.compose.ui.text.font.FontFamily;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implementing Function3 lets one preset be passed wherever a three-argument content lambda taking
 * scope, composer and mask is expected.
 */
public final class DialogButtonLabels implements Function3 {
    public static final DialogButtonLabels allFilterButton;
    public static final DialogButtonLabels applyButton;
    public static final DialogButtonLabels cancelDialogButton;
    public static final DialogButtonLabels cancelDialogButton0;
    public static final DialogButtonLabels closeButton;
    public static final DialogButtonLabels closeDialogButton;
    public static final DialogButtonLabels installButton;
    public static final DialogButtonLabels proPlanButton;
    public static final DialogButtonLabels refreshButton;
    public static final DialogButtonLabels removeButton;
    public static final DialogButtonLabels viewPlansButton;
    public static final DialogButtonLabels tuneButton;
    /**
     * Selects the branch in invoke; 11 and any value outside 0 to 10 draw the TUNE & ON label.
     */
    public final int kind;

    static {
        // Kinds follow this assignment order, not the field declaration order. For example,
        // cancelDialogButton0 is 7 and cancelDialogButton is 10, and both draw the same Cancel
        // text.
        allFilterButton= new DialogButtonLabels(0);
        installButton= new DialogButtonLabels(1);
        closeButton= new DialogButtonLabels(2);
        viewPlansButton= new DialogButtonLabels(3);
        refreshButton= new DialogButtonLabels(4);
        removeButton= new DialogButtonLabels(5);
        proPlanButton= new DialogButtonLabels(6);
        cancelDialogButton0= new DialogButtonLabels(7);
        applyButton= new DialogButtonLabels(8);
        closeDialogButton= new DialogButtonLabels(9);
        cancelDialogButton= new DialogButtonLabels(10);
        tuneButton= new DialogButtonLabels(11);
    }

    /**
     * Any int is accepted; the presets above use 0 to 11 and are the only instances created here.
     */
    public DialogButtonLabels(int kind) {
        this.kind= kind;
    }

    // Each case draws the label of one button; it skips when nothing changed.
    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        // Every branch returns this same Unit, whether it drew or skipped.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // The casts throw ClassCastException unless callers pass a RowScope, a
                    // UiComposer and a Number, in that order. The scope is only null-checked and
                    // never used for layout.
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    // changed arrives boxed; going through Number accepts any numeric box type.
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    // Only bits 1 and 16 matter. With changed = 16 and a skipping composer the
                    // group is skipped; with 17, 1 or 0 the label is always drawn again.
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap = BrushPalette.cache;
                        long color = ThemeManager.currentTheme().scheme.accentSky;
                        FontFamily monospace = FontFamilies.monospace;
                        // Kind 0 draws ALL in the theme's accentSky at 10 sp, monospace, with no
                        // weight passed.
                        Texts.text("ALL", null, color, InsetsControllerImpl.sp(10),
                                null, null, monospace, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                null, null, composer2, 3078,
                                0, 130994);
                    }
                    return unit;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    // The receiver names checked across kinds (TextButton, Button, OutlinedButton)
                    // only change the message a null scope produces.
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap2 = BrushPalette.cache;
                        long color3 = ThemeManager.currentTheme().scheme.onPrimary;
                        TextWeight bold = TextWeight.bold;
                        // Kind 1 draws INSTALL in onPrimary at 10 sp, bold, with no font family
                        // passed, unlike most other kinds, which use monospace.
                        Texts.text("INSTALL", null, color3, InsetsControllerImpl.sp(10),
                                null, bold, null, 0L, null,
                                null, 0L, 0, false, 0,
                                0, null, null, composer2,
                                199686, 0, 131026);
                    }
                    return unit;
                }
            case 2:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap3 = BrushPalette.cache;
                        // Kind 2 draws CLOSE in textMuted, monospace, with the size passed as 0L
                        // rather than an sp value. Kind 9 draws the same word at 11 sp.
                        Texts.text("CLOSE", null, ThemeManager.currentTheme().scheme.textMuted, 0L,
                                null, null, FontFamilies.monospace, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                null, null, composer2, 6,
                                0, 131002);
                    }
                    return unit;
                }
            case 3:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap4 = BrushPalette.cache;
                        long color5 = ThemeManager.currentTheme().scheme.onPrimary;
                        FontFamily monospace = FontFamilies.monospace;
                        TextWeight bold = TextWeight.bold;
                        // Kind 3 draws the plans label in onPrimary, bold monospace, at 11.5 sp,
                        // the largest size of all twelve labels.
                        Texts.text("VIEW PLANS ON APPSITE.EXAMPLE", null, color5, InsetsControllerImpl.sp(11.5),
                                null, bold, monospace, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                null, null, composer2, 199686,
                                0, 130962);
                    }
                    return unit;
                }
            case 4:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        FontFamily monospace = FontFamilies.monospace;
                        TextWeight bold = TextWeight.bold;
                        // Kind 4 draws REFRESH in bold monospace at 10.5 sp, but its color is
                        // passed as 0L. It is the only label here whose color does not come from
                        // the theme scheme.
                        Texts.text("REFRESH", null, 0L, InsetsControllerImpl.sp(10.5),
                                null, bold, monospace, 0L, null,
                                null, 0L, 0, false, 1, 0,
                                null, null, composer2, 199686,
                                3456, 118678);
                    }
                    return unit;
                }
            case 5:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap5 = BrushPalette.cache;
                        long color8 = ThemeManager.currentTheme().scheme.txRed;
                        FontFamily monospace = FontFamilies.monospace;
                        TextWeight bold = TextWeight.bold;
                        // Kind 5 draws REMOVE with the same size, weight and font as REFRESH, but
                        // in the theme's txRed.
                        Texts.text("REMOVE", null, color8, InsetsControllerImpl.sp(10.5),
                                null, bold, monospace, 0L, null,
                                null, 0L, 0, false, 1, 0,
                                null, null, composer2, 199686,
                                3456, 118674);
                    }
                    return unit;
                }
            case 6:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap6 = BrushPalette.cache;
                        long color10 = ThemeManager.currentTheme().scheme.primary;
                        FontFamily monospace = FontFamilies.monospace;
                        TextWeight bold = TextWeight.bold;
                        // Kind 6 draws the plan price text ending in an arrow, in the theme
                        // primary color, bold monospace, at 10 sp. It passes 2 where every other
                        // label in this class passes 0 after the second 0L.
                        Texts.text("PRO ($3.99/MO) & BUSINESS (25 SEATS) \u2192", null, color10, InsetsControllerImpl.sp(10),
                                null, bold, monospace, 0L, null,
                                null, 0L, 2, false, 1, 0,
                                null, null, composer2, 199686,
                                3504, 116626);
                    }
                    return unit;
                }
            case 7:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap7 = BrushPalette.cache;
                        // Kind 7 draws Cancel in textSecondary with no size, weight or font family
                        // passed; kind 10 draws exactly the same text.
                        Texts.text("Cancel", null, ThemeManager.currentTheme().scheme.textSecondary, 0L, null,
                                null, null, 0L, null, null,
                                0L, 0, false, 0, 0,
                                null, null, composer2, 6, 0,
                                131066);
                    }
                    return unit;
                }
            case 8:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap8 = BrushPalette.cache;
                        // Kind 8 draws APPLY in onPrimary, bold monospace, with the size passed as
                        // 0L.
                        Texts.text("APPLY", null, ThemeManager.currentTheme().scheme.onPrimary, 0L,
                                null, TextWeight.bold, FontFamilies.monospace, 0L, null,
                                null, 0L, 0, false, 0,
                                0, null, null, composer2,
                                196614, 0, 130970);
                    }
                    return unit;
                }
            case 9:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap9 = BrushPalette.cache;
                        long color14 = ThemeManager.currentTheme().scheme.textMuted;
                        FontFamily monospace = FontFamilies.monospace;
                        // Kind 9 draws CLOSE in textMuted, monospace, at 11 sp.
                        Texts.text("CLOSE", null, color14, InsetsControllerImpl.sp(11),
                                null, null, monospace, 0L, null,
                                null, 0L, 0, false, 0, 0,
                                null, null, composer2, 3078,
                                0, 130994);
                    }
                    return unit;
                }
            case 10:
                {
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap10 = BrushPalette.cache;
                        // Kind 10 is identical to kind 7, so either cancel preset gives the same
                        // output.
                        Texts.text("Cancel", null, ThemeManager.currentTheme().scheme.textSecondary, 0L, null,
                                null, null, 0L, null, null,
                                0L, 0, false, 0, 0,
                                null, null, composer2, 6, 0,
                                131066);
                    }
                    return unit;
                }
            default:
                {
                    // Reached by kind 11 and by every kind value outside 0 to 10.
                    androidx.compose.foundation.layout.RowScope scope = (androidx.compose.foundation.layout.RowScope) rowScope;
                    UiComposer composer2 = (UiComposer) composer;
                    int dirty = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "$this$Button");
                    if ((dirty & 0x11) == 16 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        HashMap styleMap11 = BrushPalette.cache;
                        // Draws TUNE & ON in onPrimary, bold, with the size passed as 0L and no
                        // font family.
                        Texts.text("TUNE & ON", null, ThemeManager.currentTheme().scheme.onPrimary, 0L,
                                null, TextWeight.bold, null, 0L, null,
                                null, 0L, 0, false, 0,
                                0, null, null, composer2,
                                196614, 0, 131034);
                    }
                    return unit;
                }
        }
    }
}
