/*
 * Draws one small piece of Compose UI around a single text string, choosing among thirteen
 * numbered layouts plus a default by the kind value. The caller invokes it with a Composer and
 * change flags, and every branch first skips when those flags mark the call unchanged and the
 * composer is skipping. Text-only branches call Text.Text directly. Box, row and column branches
 * emit layout nodes by hand: capture the key hash, start the node, create or reuse it, set measure
 * policy, composition locals, key hash and modifier, draw children, then close the node. Most
 * colors are read from ThemeManager.currentTheme() on each composition.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.Locale;

import app.core.g6;
import app.core.xW;
import app.core.zW;

/**
 * Holds only two final fields, so one instance can be invoked on every recomposition; its output
 * depends on kind, text and shared theme and palette values.
 */
public final class ScreenContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own layout, and any other value,
     * negative ones included, falls to the default caption.
     */
    public final int kind;
    public final String text;

    /**
     * Takes text first and kind second, the reverse of the field order, so new
     * ScreenContent("DEL", 8) gives case 8's backspace icon.
     */
    public ScreenContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Base modifier reused by every branch, either passed as is or wrapped by the layout
        // helper calls below.
        Modifier modifier = Modifier.Companion;
        String text = this.text;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // Skip rule shared by all branches: when the two low flag bits equal 2 and the
                // composer reports isSkipping, the previous output is kept via skipToGroupEnd and
                // nothing is redrawn. For example, flags 6 give 6 & 3 = 2, so a skipping composer
                // keeps the old text.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // Box layout holding a single Text child, aligned by Alignments.alignment.
                    IntrinsicMeasurePolicy boxMeasurePolicy = BoxDefaults.boxMeasurePolicy(Alignments.alignment, false);
                    // The key hash is read before startNode so it reflects this position in the
                    // composition; it is written into the node further down.
                    int keyHash = composer.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier materializeModifier = ComposeHelper.materializeModifier(composer, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory = ComposeDefaults.nodeFactory;
                    // Starts the node group, which must be closed by the endGroup(true) after the
                    // Text, or the composer's group structure becomes unbalanced.
                    composer.startNode();
                    // On first composition (inserting) the node is created from the shared
                    // factory; on later passes the existing node is reused instead.
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Pushes the measure policy and the current composition locals into the node
                    // through the ComposeDefaults setters.
                    ComposerSetter.set(boxMeasurePolicy, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap, composer, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter = ComposeDefaults.setCompositeKeyHash;
                    // Writes the key hash only when the node is new or the remembered value
                    // differs from it, which avoids a redundant write on every recomposition.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer, keyHash, composeSetter);
                    }
                    // The modifier goes in last, after the node's other properties are set.
                    ComposerSetter.set(materializeModifier, composer, ComposeDefaults.setModifier);
                    // Size 17 is packed by FontSizes.packInt; case 1 is identical except that it
                    // uses 18.
                    long packInt = FontSizes.packInt(17);
                    Text.Text(text, null, 0L, packInt, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131062);
                    // Closes the node opened by startNode.
                    composer.endGroup(true);
                    break;
                }
            // Same Box as case 0, with the text packed at size 18 instead of 17.
            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    IntrinsicMeasurePolicy boxMeasurePolicy2 = BoxDefaults.boxMeasurePolicy(Alignments.alignment, false);
                    int keyHash = composer2.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap2 = composer2.currentCompositionLocalMap();
                    Modifier materializeModifier2 = ComposeHelper.materializeModifier(composer2, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory2 = ComposeDefaults.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(boxMeasurePolicy2, composer2, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap2, composer2, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter2 = ComposeDefaults.setCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer2, keyHash, composeSetter2);
                    }
                    ComposerSetter.set(materializeModifier2, composer2, ComposeDefaults.setModifier);
                    long packInt2 = FontSizes.packInt(18);
                    Text.Text(text, null, 0L, packInt2, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131062);
                    composer2.endGroup(true);
                    break;
                }
            // Plain Text with no wrapping node, so there is no startNode or endGroup to balance;
            // it uses the primary theme text color, the monospace family and size 15.
            case 2:
                Composer composer3 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer3.isSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    HashMap hashMap = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                    androidx.compose.ui.text.font.FontFamily color3 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder = FontWeightHolder.NONE;
                    long packInt3 = FontSizes.packInt(15);
                    Text.Text(text, null, textColor, packInt3, null, fontWeightHolder, color3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 199680, 0, 130962);
                    break;
                }
            // Small monospace text at size 9 in the secondary theme color, with its modifier
            // wrapped using 6 and 2.
            case 3:
                Composer composer4 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer4.isSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    HashMap hashMap2 = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textSecondary;
                    androidx.compose.ui.text.font.FontFamily color32 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder2 = FontWeightHolder.NONE;
                    long packInt4 = FontSizes.packInt(9);
                    Text.Text(text, androidx.compose.foundation.layout.b.j(modifier, 6, 2), textColor, packInt4, null, fontWeightHolder2, color32, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 199728, 0, 130960);
                    break;
                }
            // Row with a ping icon followed by a label; the icon is emitted first, so it comes
            // before the text in the row.
            case 4:
                Composer composer5 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer5.isSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    HorizontalArrangement startArrangement = Alignment2.startArrangement;
                    yW rowMeasurePolicy = xW.b(new g6(8), Alignments.boxAlignment, composer5, 54);
                    int keyHash = composer5.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap3 = composer5.currentCompositionLocalMap();
                    Modifier materializeModifier3 = ComposeHelper.materializeModifier(composer5, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory3 = ComposeDefaults.nodeFactory;
                    composer5.startNode();
                    if (composer5.inserting) {
                        composer5.createNode(composeNodeFactory3);
                    } else {
                        composer5.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicy, composer5, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap3, composer5, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter3 = ComposeDefaults.setCompositeKeyHash;
                    if (composer5.inserting || !Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer5, keyHash, composeSetter3);
                    }
                    ComposerSetter.set(materializeModifier3, composer5, ComposeDefaults.setModifier);
                    // The icon and the label below both use the theme's primary color, so they
                    // change together with the theme.
                    ImageVector pingIcon = UiUtils.pingIcon();
                    HashMap hashMap = BrushPalette.cache;
                    long iconColor = ThemeManager.currentTheme().scheme.primary;
                    PainterComposables.placeholderContent(pingIcon, null, androidx.compose.foundation.layout.c.k(modifier, 20), iconColor, (UiComposer) composer5, 432, 0);
                    // The label is the text prefixed with "PING ", e.g. text "A1" gives "PING A1".
                    String pingLabel = "PING " + text;
                    long textColor = ThemeManager.currentTheme().scheme.primary;
                    androidx.compose.ui.text.font.FontFamily color33 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder3 = FontWeightHolder.NONE;
                    Text.Text(pingLabel, null, textColor, FontSizes.packInt(15), null, fontWeightHolder3, color33, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer5, 199680, 3120, 120722);
                    // Closes the row node opened above, after both children.
                    composer5.endGroup(true);
                    break;
                }
            // Row holding an icon and a two-line column: a fixed heading and a sentence that ends
            // with the text.
            case 5:
                Composer composer6 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer6.isSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    // Row modifier built from the base modifier with 1.0f and 12 through the
                    // layout helpers; this branch is the only one that materializes node modifiers
                    // other than the base one.
                    Modifier rowModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.c.d(modifier, 1.0f), 12);
                    HorizontalArrangement startArrangement = Alignment2.startArrangement;
                    RowMeasurePolicy rememberRowMeasurePolicy = DrawUtils.rememberRowMeasurePolicy(10, Alignments.boxAlignment, composer6, 54);
                    int keyHash = composer6.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap4 = composer6.currentCompositionLocalMap();
                    Modifier materializeModifier4 = ComposeHelper.materializeModifier(composer6, rowModifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory4 = ComposeDefaults.nodeFactory;
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    ComposerSetter.set(rememberRowMeasurePolicy, composer6, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap4, composer6, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter4 = ComposeDefaults.setCompositeKeyHash;
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer6, keyHash, composeSetter4);
                    }
                    ComposerSetter.set(materializeModifier4, composer6, ComposeDefaults.setModifier);
                    // Icon from Border.defaultVector(), tinted with the theme's accentSky color
                    // like the heading.
                    ImageVector roomIcon = Border.defaultVector();
                    HashMap hashMap = BrushPalette.cache;
                    long iconColor = ThemeManager.currentTheme().scheme.accentSky;
                    PainterComposables.placeholderContent(roomIcon, null, androidx.compose.foundation.layout.c.k(modifier, 20), iconColor, (UiComposer) composer6, 432, 0);
                    Modifier columnModifier = zW.a(1.0f);
                    ColumnMeasurePolicy rememberColumnPolicy = ColumnPolicyFactory.rememberColumnPolicy(Alignment2.topArrangement, Alignments.columnAlignment, composer6, 0);
                    // The key hash is read again after the row has started, so the column gets the
                    // hash of its own nested position rather than the row's.
                    int columnKeyHash = composer6.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap5 = composer6.currentCompositionLocalMap();
                    Modifier materializeModifier5 = ComposeHelper.materializeModifier(composer6, columnModifier);
                    // Second node, nested in the row and created with the same factory; it must be
                    // closed before the row.
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(composeNodeFactory4);
                    } else {
                        composer6.useNode();
                    }
                    ComposerSetter.set(rememberColumnPolicy, composer6, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap5, composer6, ComposeDefaults.setCompositionLocals);
                    // Reuses the row's key-hash setter, composeSetter4, for the column node.
                    if (composer6.inserting || !Intrinsics.areEqual(composer6.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        DrawUtils.updateCompositeKey(columnKeyHash, composer6, columnKeyHash, composeSetter4);
                    }
                    ComposerSetter.set(materializeModifier5, composer6, ComposeDefaults.setModifier);
                    long textColor = ThemeManager.currentTheme().scheme.accentSky;
                    androidx.compose.ui.text.font.FontFamily color34 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder4 = FontWeightHolder.NONE;
                    // The heading is fixed text; only the second line depends on text.
                    Text.Text("NEW PRIVATE ROOM", null, textColor, FontSizes.packInt(12), null, fontWeightHolder4, color34, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 199686, 0, 130962);
                    // The subtitle appends the text, e.g. "B7" gives "Creates an encrypted PVT
                    // channel for you & B7", in the theme's muted color.
                    Text.Text("Creates an encrypted PVT channel for you & " + text, null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packInt(11), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 3072, 0, 131058);
                    // The first endGroup(true) closes the column and the second closes the row;
                    // dropping either one would leave the groups unbalanced.
                    composer6.endGroup(true);
                    composer6.endGroup(true);
                    break;
                }
            // Caption "PHOTO • " plus the text, e.g. "IMG_01" becomes "PHOTO • IMG_01", drawn in
            // ColorValue.textOnColor rather than a theme color.
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer7.isSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    Text.Text(("PHOTO • " + text), androidx.compose.foundation.layout.b.j(modifier, 12, 6), ColorValue.textOnColor, FontSizes.packInt(11), null, FontWeightHolder.NONE, Fonts.monospace, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer7, 200112, 3120, 120720);
                    break;
                }
            // Muted theme text at the fractional size 9.5, built with FontSizes.packDouble like
            // case 12's 11.5.
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer8.isSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    HashMap hashMap3 = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textMuted;
                    long packDouble = FontSizes.packDouble(9.5);
                    Text.Text(text, androidx.compose.foundation.layout.b.j(modifier, 8, 4), textColor, packDouble, null, null, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 3120, 0, 130992);
                    break;
                }
            // Box holding one key label: "DEL" shows a backspace icon, and anything else shows the
            // text itself.
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer9.isSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    IntrinsicMeasurePolicy boxMeasurePolicy3 = BoxDefaults.boxMeasurePolicy(Alignments.alignment, false);
                    int keyHash = composer9.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap6 = composer9.currentCompositionLocalMap();
                    Modifier materializeModifier6 = ComposeHelper.materializeModifier(composer9, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory6 = ComposeDefaults.nodeFactory;
                    composer9.startNode();
                    if (composer9.inserting) {
                        composer9.createNode(composeNodeFactory6);
                    } else {
                        composer9.useNode();
                    }
                    ComposerSetter.set(boxMeasurePolicy3, composer9, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap6, composer9, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter5 = ComposeDefaults.setCompositeKeyHash;
                    if (composer9.inserting || !Intrinsics.areEqual(composer9.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer9, keyHash, composeSetter5);
                    }
                    ComposerSetter.set(materializeModifier6, composer9, ComposeDefaults.setModifier);
                    // This is an exact, case-sensitive match, so "del" falls to the text branch
                    // and renders as text.
                    if (Intrinsics.areEqual(text, "DEL")) {
                        // Each branch has its own replace group key, so switching between the icon
                        // and the text replaces the group's content instead of reusing it.
                        composer9.startReplaceGroup(1339073420);
                        ImageVector imageVector = ErrorBanner.cachedBackspace;
                        // The icon vector is built lazily on the first DEL key and kept in the
                        // static ErrorBanner.cachedBackspace, so later compositions reuse the same
                        // ImageVector.
                        if (imageVector == null) {
                            // Path coordinates below run from 0 to 24 on each axis, matching the
                            // 24.0f values given to the builder.
                            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Backspace", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            int defaultTint = VectorDefaults.tint;
                            SolidBrush solidBrush = new SolidBrush(ColorValue.iconFill);
                            ShapeList shapeList = new ShapeList(0);
                            // First subpath is the outer outline: from (22, 3) left to (7, 3),
                            // down to the point at (0, 12), then back around with curved corners.
                            shapeList.moveTo(22.0f, 3.0f);
                            shapeList.lineTo(7.0f, 3.0f);
                            shapeList.curveToRelative(-0.69f, 0.0f, -1.23f, 0.35f, -1.59f, 0.88f);
                            shapeList.lineTo(0.0f, 12.0f);
                            shapeList.lineToRelative(5.41f, 8.11f);
                            shapeList.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                            shapeList.horizontalLineToRelative(15.0f);
                            shapeList.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                            shapeList.lineTo(24.0f, 5.0f);
                            shapeList.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                            shapeList.close();
                            // Second subpath traces an X shape centred on (14, 12), running
                            // through points such as (12.59, 12) and (15.41, 12).
                            shapeList.moveTo(19.0f, 15.59f);
                            shapeList.lineTo(17.59f, 17.0f);
                            shapeList.lineTo(14.0f, 13.41f);
                            shapeList.lineTo(10.41f, 17.0f);
                            shapeList.lineTo(9.0f, 15.59f);
                            shapeList.lineTo(12.59f, 12.0f);
                            shapeList.lineTo(9.0f, 8.41f);
                            shapeList.lineTo(10.41f, 7.0f);
                            shapeList.lineTo(14.0f, 10.59f);
                            shapeList.lineTo(17.59f, 7.0f);
                            shapeList.lineTo(19.0f, 8.41f);
                            shapeList.lineTo(15.41f, 12.0f);
                            shapeList.lineTo(19.0f, 15.59f);
                            shapeList.close();
                            // Both subpaths go into one path filled with a solid brush of
                            // ColorValue.iconFill.
                            ImageVectorBuilder.addPath(imageVectorBuilder, shapeList.shapes, solidBrush);
                            imageVector = imageVectorBuilder.build();
                            ErrorBanner.cachedBackspace = imageVector;
                        }
                        HashMap hashMap = BrushPalette.cache;
                        long iconColor = ThemeManager.currentTheme().scheme.textPrimary;
                        // Passes "Delete" as the content description and the theme's primary text
                        // color as the icon color.
                        PainterComposables.placeholderContent(imageVector, "Delete", androidx.compose.foundation.layout.c.k(modifier, 20), iconColor, (UiComposer) composer9, 432, 0);
                        composer9.endGroup(false);
                    } else {
                        composer9.startReplaceGroup(1339291009);
                        HashMap hashMap4 = BrushPalette.cache;
                        long textColor = ThemeManager.currentTheme().scheme.textPrimary;
                        androidx.compose.ui.text.font.FontFamily color35 = Fonts.monospace;
                        FontWeightHolder fontWeightHolder5 = FontWeightHolder.NONE;
                        // Size 12 for the exact text "CLR" and 20 for anything else, e.g. "7"
                        // renders at 20.
                        Text.Text(text, null, textColor, Intrinsics.areEqual(text, "CLR") ? FontSizes.packInt(12) : FontSizes.packInt(20), null, fontWeightHolder5, color35, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 196608, 0, 130962);
                        composer9.endGroup(false);
                    }
                    // Closes the Box node after whichever replace group ran.
                    composer9.endGroup(true);
                    break;
                }
            // Always shows the fixed label "Use Global Setting"; text only decides which
            // FontWeightHolder is passed.
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer10.isSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    HashMap hashMap5 = BrushPalette.cache;
                    // Blank text, as judged by StringUtils.isBlank, picks FontWeightHolder.NONE,
                    // and any other text picks UNDERLINE.
                    Text.Text("Use Global Setting", null, ThemeManager.currentTheme().scheme.textPrimary, FontSizes.packInt(12), null, StringUtils.isBlank(text) ? FontWeightHolder.NONE : FontWeightHolder.UNDERLINE, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 3078, 0, 131026);
                    break;
                }
            // Tiny size-8 monospace text with FontWeightHolder.LINE_THROUGH and a fixed color from
            // RadioWidgetUtils.shiftColorHigh rather than the theme.
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer11.isSkipping()) {
                    composer11.skipToGroupEnd();
                    break;
                } else {
                    // Half a unit (0.5) is passed as the second modifier value, the only
                    // fractional one in these calls.
                    Text.Text(text, androidx.compose.foundation.layout.b.j(modifier, 4, (float) 0.5), RadioWidgetUtils.shiftColorHigh(4278520596L), FontSizes.packInt(8), null, FontWeightHolder.LINE_THROUGH, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 200112, 0, 130960);
                    break;
                }
            // Same modifier values and size as case 3, but drawn in ColorValue.textOnColor, the
            // color that case 6 also uses.
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer12.isSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    Text.Text(text, androidx.compose.foundation.layout.b.j(modifier, 6, 2), ColorValue.textOnColor, FontSizes.packInt(9), null, FontWeightHolder.NONE, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 200112, 0, 130960);
                    break;
                }
            // Column with a title and, for non-blank text, a second line stating a requirement.
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer13.isSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    ColumnMeasurePolicy rememberColumnPolicy2 = ColumnPolicyFactory.rememberColumnPolicy(Alignment2.topArrangement, Alignments.columnAlignment, composer13, 0);
                    int keyHash = composer13.compoundKeyHash;
                    CompositionLocalMap currentCompositionLocalMap7 = composer13.currentCompositionLocalMap();
                    Modifier materializeModifier7 = ComposeHelper.materializeModifier(composer13, modifier);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory composeNodeFactory7 = ComposeDefaults.nodeFactory;
                    composer13.startNode();
                    if (composer13.inserting) {
                        composer13.createNode(composeNodeFactory7);
                    } else {
                        composer13.useNode();
                    }
                    ComposerSetter.set(rememberColumnPolicy2, composer13, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(currentCompositionLocalMap7, composer13, ComposeDefaults.setCompositionLocals);
                    ComposeSetter composeSetter6 = ComposeDefaults.setCompositeKeyHash;
                    if (composer13.inserting || !Intrinsics.areEqual(composer13.rememberedValue(), Integer.valueOf(keyHash))) {
                        DrawUtils.updateCompositeKey(keyHash, composer13, keyHash, composeSetter6);
                    }
                    ComposerSetter.set(materializeModifier7, composer13, ComposeDefaults.setModifier);
                    // Blank text gives a fixed default title; otherwise the title is "UNLOCK "
                    // plus the text upper-cased with Locale.ROOT, e.g. "video" gives "UNLOCK
                    // VIDEO". Locale.ROOT keeps the result the same whatever the device language.
                    String title = StringUtils.isBlank(text) ? "NEXALINK PRO & BUSINESS" : "UNLOCK ".concat(text.toUpperCase(Locale.ROOT));
                    HashMap hashMap6 = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textSecondary;
                    androidx.compose.ui.text.font.FontFamily color36 = Fonts.monospace;
                    FontWeightHolder fontWeightHolder6 = FontWeightHolder.NONE;
                    Text.Text(title, null, textColor, FontSizes.packInt(14), null, fontWeightHolder6, color36, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 199680, 0, 130962);
                    // A replace group wraps the optional line, so the group exists whether or not
                    // the line is drawn, keeping the column's group structure stable.
                    composer13.startReplaceGroup(-2092156368);
                    if (!StringUtils.isBlank(text)) {
                        // Uses the text as given, not upper-cased, followed by a fixed suffix.
                        Text.Text(text.concat(" requires NexaLink Pro or Business"), null, ThemeManager.currentTheme().scheme.textMuted, FontSizes.packDouble(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer13, 3072, 0, 131058);
                    }
                    composer13.endGroup(false);
                    // endGroup(false) closes the replace group and endGroup(true) closes the
                    // column node, in that order.
                    composer13.endGroup(true);
                    break;
                }
            // Any kind outside 0 to 12 lands here: secondary-color monospace text at size 11, with
            // modifier values 10 and 6.
            default:
                Composer composer14 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer14.isSkipping()) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    HashMap hashMap7 = BrushPalette.cache;
                    long textColor = ThemeManager.currentTheme().scheme.textSecondary;
                    long packInt5 = FontSizes.packInt(11);
                    Text.Text(text, androidx.compose.foundation.layout.b.j(modifier, 10, 6), textColor, packInt5, null, null, Fonts.monospace, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 3120, 0, 130992);
                    break;
                }
        }
        // Returned after every branch, including the skip paths, since invoke must return an
        // Object.
        return Unit.INSTANCE;
    }
}
