/*
 * Renders one of two message rows as Compose content taking a composer and a change mask. Kind 0
 * draws a row holding a small rounded bar in the theme primary color and a weighted column with
 * the label and subtitle. In that row, a blank subtitle is shown as Message. Any other kind draws
 * a row whose column holds the label and subtitle, followed by a trailing icon. Both branches
 * build layout nodes by hand: start a reusable node, create or reuse it, then set the measure
 * policy, locals, key hash and modifier, and close each node with end(true).
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MessagePlaceholderContent implements Function2 {
    /**
     * Picks the branch in invoke: 0 for the bar layout, any other value for the icon layout.
     */
    public final int kind;
    public final String label;
    public final String subtitle;

    /**
     * label and subtitle are drawn as passed, except that kind 0 replaces a blank subtitle.
     */
    public MessagePlaceholderContent(int kind, String label, String subtitle) {
        this.kind= kind;
        this.label= label;
        this.subtitle= subtitle;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        // Both branches start every modifier chain from this empty modifier.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    // The cast throws ClassCastException unless a UiComposer is passed.
                    UiComposer composer2 = (UiComposer) composer;
                    // Skip recomposition when nothing changed.
                    if ((((Number) changed).intValue() & 3) == 2 && composer2.isSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Modifier fullWidth = androidx.compose.foundation.layout.c.d(modifier, 1.0F);
                        float spacing = 8;
                        Modifier rowModifier = androidx.compose.foundation.layout.b.j(fullWidth, 10, spacing);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        HorizontalArrangement start = Arrangements.start;
                        // The same spacing value 8 is passed both to the row modifier above and to
                        // the row measure policy.
                        RowMeasurePolicy rowPolicy = LayoutHelpers.spacedRowMeasurePolicy(spacing, centerVertically, composer2, 54);
                        int keyHash = composer2.compoundKeyHash;
                        CompositionLocals localMap = composer2.currentLocals();
                        Modifier materialized = UiHelpers.materialize(composer2, rowModifier);
                        UiNode.companion.getClass();
                        ComposeNodeFactory factory = ComposeDefaults.nodeFactory;
                        composer2.startReusableNode();
                        // While inserting, the composer creates a new node from the factory; on
                        // recomposition it reuses the existing node, and the setters below update
                        // it.
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        NodeUpdater.set(rowPolicy, composer2, setMeasurePolicy);
                        ComposeSetter setLocals = ComposeDefaults.setLocals;
                        NodeUpdater.set(localMap, composer2, setLocals);
                        ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                        // The key hash is written only on first insertion or when the remembered
                        // value differs from the current compoundKeyHash, so an unchanged hash
                        // causes no update.
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(keyHash))) {
                            LayoutHelpers.updateKeyHash(keyHash, composer2, keyHash, setKeyHash);
                        }
                        ComposeSetter setModifier = ComposeDefaults.setModifier;
                        // The modifier is set last, after policy, locals and key hash; the column
                        // below repeats the same sequence.
                        NodeUpdater.set(materialized, composer2, setModifier);
                        Modifier barModifier = Clips.clip(androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.c.o(modifier,
                                3), 28), RoundedCorners.of(2));
                        HashMap styleMap = BrushPalette.cache;
                        // The bar is a box filled with the theme primary color in the rectangle
                        // shape, inside a clip with rounded corners of 2.
                        Boxes.box(androidx.compose.foundation.a.b(barModifier, ThemeManager.currentTheme().scheme.primary, GraphicsConstants.rectangleShape), composer2, 0);
                        Modifier columnModifier = RowContentScope.weight(1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer2, 0);
                        int columnKeyHash = composer2.compoundKeyHash;
                        CompositionLocals columnLocalMap = composer2.currentLocals();
                        Modifier columnMaterialized = UiHelpers.materialize(composer2, columnModifier);
                        // The column node is opened inside the row, so the column's end(true) must
                        // come before the row's.
                        composer2.startReusableNode();
                        if (composer2.inserting) {
                            composer2.createNode(factory);
                        } else {
                            composer2.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composer2, setMeasurePolicy);
                        NodeUpdater.set(columnLocalMap, composer2, setLocals);
                        if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            LayoutHelpers.updateKeyHash(columnKeyHash, composer2, columnKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(columnMaterialized, composer2, setModifier);
                        long accent = ThemeManager.currentTheme().scheme.primary;
                        FontFamily monospace = FontFamilies.monospace;
                        TextWeight bold = TextWeight.bold;
                        long labelSize = InsetsControllerImpl.sp(10);
                        Texts.text(this.label, null, accent, labelSize, null, bold, monospace, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer2, 199680, 3120, 120722);
                        String subtitle = this.subtitle;
                        // A subtitle that StringChecks.isBlank reports as blank is replaced by the
                        // word Message.
                        Texts.text(StringChecks.isBlank(subtitle) ? "Message" : subtitle,
                                null, ThemeManager.currentTheme().scheme.textSecondary, InsetsControllerImpl.sp(11.5), null, null,
                                null, 0L, null, null, 0L, 2,
                                false, 2, 0, null, null, composer2, 3072, 3120, 120818);
                        // The first end(true) closes the column and the second closes the row,
                        // matching the two startReusableNode calls in reverse order.
                        composer2.end(true);
                        composer2.end(true);
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer3 = (UiComposer) composer;
                    // Skip recomposition when nothing changed.
                    if ((3 & ((Number) changed).intValue()) == 2 && composer3.isSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        // Unlike kind 0, this row passes 7 rather than 8 as its second modifier
                        // value and uses the spaceBetween arrangement.
                        Modifier rowModifier = androidx.compose.foundation.layout.b.j(androidx.compose.foundation.layout.c.d(modifier, 1.0F),
                                10, 7);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowMeasurePolicy rowPolicy = RowDefaults.create(Arrangements.spaceBetween, centerVertically, composer3, 54);
                        int keyHash = composer3.compoundKeyHash;
                        CompositionLocals localMap = composer3.currentLocals();
                        Modifier materialized = UiHelpers.materialize(composer3, rowModifier);
                        UiNode.companion.getClass();
                        ComposeNodeFactory factory = ComposeDefaults.nodeFactory;
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        ComposeSetter setMeasurePolicy = ComposeDefaults.setMeasurePolicy;
                        NodeUpdater.set(rowPolicy, composer3, setMeasurePolicy);
                        ComposeSetter setLocals = ComposeDefaults.setLocals;
                        NodeUpdater.set(localMap, composer3, setLocals);
                        ComposeSetter setKeyHash = ComposeDefaults.setKeyHash;
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                            LayoutHelpers.updateKeyHash(keyHash, composer3, keyHash, setKeyHash);
                        }
                        ComposeSetter setModifier = ComposeDefaults.setModifier;
                        NodeUpdater.set(materialized, composer3, setModifier);
                        Modifier columnModifier = RowContentScope.weight(1.0F);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(Arrangements.top, Alignments.start, composer3, 0);
                        int columnKeyHash = composer3.compoundKeyHash;
                        CompositionLocals columnLocalMap = composer3.currentLocals();
                        Modifier columnMaterialized = UiHelpers.materialize(composer3, columnModifier);
                        composer3.startReusableNode();
                        if (composer3.inserting) {
                            composer3.createNode(factory);
                        } else {
                            composer3.useNode();
                        }
                        NodeUpdater.set(columnPolicy, composer3, setMeasurePolicy);
                        NodeUpdater.set(columnLocalMap, composer3, setLocals);
                        if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                            LayoutHelpers.updateKeyHash(columnKeyHash, composer3, columnKeyHash, setKeyHash);
                        }
                        NodeUpdater.set(columnMaterialized, composer3, setModifier);
                        HashMap styleMap = BrushPalette.cache;
                        long muted = ThemeManager.currentTheme().scheme.textMuted;
                        long labelSize = InsetsControllerImpl.sp(9.5);
                        // The label is drawn first in textMuted at 9.5 sp; the subtitle follows in
                        // textPrimary, semibold, at 12 sp. This layout has no blank-subtitle
                        // fallback.
                        Texts.text(this.label, null, muted, labelSize,
                                null, null, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer3,
                                3072, 3120, 120818);
                        long primary = ThemeManager.currentTheme().scheme.textPrimary;
                        TextWeight semiBold = TextWeight.semiBold;
                        long subtitleSize = InsetsControllerImpl.sp(12);
                        Texts.text(this.subtitle, null, primary, subtitleSize,
                                null, semiBold, null, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composer3, 199680, 3120, 120786);
                        // This end(true) closes only the column, so the icon below is added to the
                        // row after the text column.
                        composer3.end(true);
                        ImageVector imageVector = IconFactory.trailingIcon();
                        long tint = ThemeManager.currentTheme().scheme.textSecondary;
                        // The icon uses the trailing vector from IconFactory, the textSecondary
                        // tint and a null content description.
                        PainterComposables.icon(imageVector, null, androidx.compose.foundation.layout.c.k(modifier, 18), tint, composer3, 432, 0);
                        // Closes the row opened at the start of this branch, pairing its first
                        // startReusableNode.
                        composer3.end(true);
                    }
                    return unit;
                }
        }
    }
}
