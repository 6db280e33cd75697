/*
 * Draws the content of one option row in a picker, in one of three layouts picked by kind. Each
 * branch skips when the change flags and composer allow it, otherwise it emits a layout node by
 * hand: measure policy, local map, key hash and modifier are set, a node is created on first
 * insertion and reused after. Kind 0 draws a sound option label with a "PRO" badge or a check
 * mark, kind 1 draws a profile with a color swatch, title and subtitle plus a badge or check, and
 * any other kind draws a centered label with an optional dot. The selected flag and the extra
 * field change meaning per kind.
 */
package app.core;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import kotlin.Unit;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;

/**
 * item and extra are untyped, so callers must supply the types each kind casts to.
 */
public final class PlanBadgeContent implements Function2 {
    public final Object item;
    public final Object extra;
    public final boolean selected;
    public final int kind;

    /**
     * Always kind 0: item is the sound option, extra the currently chosen option id.
     */
    public PlanBadgeContent(SoundOption item, String extra, boolean selected) {
        this.kind = 0;
        this.item = item;
        this.extra = extra;
        this.selected = selected;
    }

    /**
     * General form; kinds other than 0 and 1 run the label branch.
     */
    public PlanBadgeContent(int kind, Object item, Object extra, boolean selected) {
        this.kind = kind;
        this.item = item;
        this.selected = selected;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object in0, Object in1) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) in0;
                // Low two bits equal to 2 mean the caller reports no change, so the row is skipped
                // if the composer allows it.
                if ((((Number) in1).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.INSTANCE;
                    Alignment verticalAlignment = Alignments.CENTER_VERTICALLY;
                    Alignment horizontalArrangement = Alignment2.SPACE_BETWEEN;
                    Combiner m = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
                    // Row whose children sit at opposite ends and are centered vertically.
                    RowMeasurePolicy measurePolicy = ConstraintsKt.rememberConstraints(horizontalArrangement, verticalAlignment, (ComposeContext) composer, 54);
                    int compositeKeyHash = composer.compositeKeyHash;
                    CompositionLocalMap localMap = composer.currentLocalMap();
                    Combiner composed = ComposeHelper.materialize(composer, m);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory = ComposeDefaults.CONSTRUCTOR;
                    composer.startReusableNode();
                    // A node is created only while inserting; on later compositions the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(measurePolicy, composer, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap, composer, ComposeDefaults.SET_LOCAL_MAP);
                    ComposeSetter setHash = ComposeDefaults.SET_KEY_HASH;
                    // The key hash is written on insertion or when the stored one differs, so an
                    // unchanged node is not rewritten.
                    if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        JsonUtils.updateKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    ComposerSetter.set(composed, composer, ComposeDefaults.SET_MODIFIER);
                    SoundOption item = (SoundOption) this.item;
                    String label = item.label;
                    HashMap palette = BrushPalette.cache;
                    long color = ThemeManager.currentTheme().scheme.textPrimary;
                    String id = item.id;
                    String selectedId = (String) this.extra;
                    // id is dereferenced, so the option id must not be null; a null extra simply
                    // compares unequal and gives normal weight.
                    FontWeightHolder weight = id.equals(selectedId) ? FontWeightHolder.SEMI_BOLD : FontWeightHolder.NORMAL;
                    Text.draw(label, null, color, TaskUtils.packInt(12), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131026);
                    // Fixed 8-unit gap between the label and the trailing marker.
                    ApiResult.spacer(composer, androidx.compose.foundation.layout.c.o(modifier, 8));
                    // Here the flag shows the "PRO" badge, and it takes priority over the check
                    // mark even for the chosen option.
                    if (this.selected) {
                        composer.startReplaceGroup(1957729723);
                        long color2 = ThemeManager.currentTheme().scheme.primary;
                        androidx.compose.ui.text.font.FontFamily c3 = Fonts.monospace;
                        FontWeightHolder weight2 = FontWeightHolder.SEMI_BOLD;
                        Text.draw("PRO", null, color2, TaskUtils.packInt(9), null, weight2, c3, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
                        composer.endGroup(false);
                    } else if (id.equals(selectedId)) {
                        // Check mark at size 15 marks the chosen option when no badge is shown.
                        composer.startReplaceGroup(1958195622);
                        ImageVector painter = Border.checkIcon();
                        long color3 = ThemeManager.currentTheme().scheme.primary;
                        PainterComposables.placeholderContent(painter, null, androidx.compose.foundation.layout.c.k(modifier, 15), color3, (UiComposer) composer, 432, 0);
                        composer.endGroup(false);
                    } else {
                        // An empty group keeps the same group structure in the branch that draws
                        // nothing.
                        composer.startReplaceGroup(1958576178);
                        composer.endGroup(false);
                    }
                    // Closes the row node opened above.
                    composer.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) in0;
                if ((((Number) in1).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier modifier2 = Modifier.INSTANCE;
                    Alignment verticalAlignment2 = Alignments.CENTER_VERTICALLY;
                    Alignment centerAlignment = Alignment2.START;
                    // Row with children spaced 9 units apart from the start, centered vertically.
                    SpacedBy spacedBy = new SpacedBy(9);
                    Combiner m2 = androidx.compose.foundation.layout.c.d(modifier2, 1.0f);
                    RowMeasurePolicy measurePolicy2 = ConstraintsKt.rememberConstraints(spacedBy, verticalAlignment2, (ComposeContext) composer2, 54);
                    int compositeKeyHash2 = composer2.compositeKeyHash;
                    CompositionLocalMap localMap2 = composer2.currentLocalMap();
                    Combiner composed2 = ComposeHelper.materialize(composer2, m2);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory2 = ComposeDefaults.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(measurePolicy2, composer2, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap2, composer2, ComposeDefaults.SET_LOCAL_MAP);
                    ComposeSetter setHash2 = ComposeDefaults.SET_KEY_HASH;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash2)) {
                        JsonUtils.updateKeyHash(compositeKeyHash2, composer2, compositeKeyHash2, setHash2);
                    }
                    ComposerSetter.set(composed2, composer2, ComposeDefaults.SET_MODIFIER);
                    // Size-13 circular swatch, filled with the profile's own color.
                    Combiner m3 = CoroutineLauncher.clip(androidx.compose.foundation.layout.c.k(modifier2, 13), RoundedCornerDefaults.Circular);
                    ProfileModel item2 = (ProfileModel) this.item;
                    androidx.compose.ui.graphics.Shape scrim = ButtonComposable.RECTANGLE;
                    Combiner scrimMod = androidx.compose.foundation.a.b(m3, item2.color, scrim);
                    BoxDefaults.box(scrimMod, composer2, 0);
                    Combiner m4 = FillModifier.fill(1.0f);
                    // Nested column node for the two text lines; it reuses the row's node factory
                    // and hash setter.
                    ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.create(Alignment2.END, Alignments.START, composer2, 0);
                    int compositeKeyHash3 = composer2.compositeKeyHash;
                    CompositionLocalMap localMap3 = composer2.currentLocalMap();
                    Combiner composed3 = ComposeHelper.materialize(composer2, m4);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(columnPolicy, composer2, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap3, composer2, ComposeDefaults.SET_LOCAL_MAP);
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash3)) {
                        JsonUtils.updateKeyHash(compositeKeyHash3, composer2, compositeKeyHash3, setHash2);
                    }
                    ComposerSetter.set(composed3, composer2, ComposeDefaults.SET_MODIFIER);
                    HashMap palette = BrushPalette.cache;
                    long color4 = ThemeManager.currentTheme().scheme.textPrimary;
                    // extra is a ProfileModel here and its id is read, so it must not be null.
                    ProfileModel id2 = (ProfileModel) this.extra;
                    String selectedId2 = id2.id;
                    String itemId = item2.id;
                    // The chosen profile's title is bold, others medium; title is 12.5 sp and
                    // subtitle 10 sp.
                    FontWeightHolder weight3 = itemId.equals(selectedId2) ? FontWeightHolder.BOLD : FontWeightHolder.MEDIUM;
                    Text.draw(item2.title, null, color4, TaskUtils.sp(12.5d), null, weight3, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131026);
                    long color5 = ThemeManager.currentTheme().scheme.textSecondary;
                    Text.draw(item2.subtitle, null, color5, TaskUtils.packInt(10), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 3072, 0, 131058);
                    // Closes the text column before the trailing marker, so the marker is a
                    // sibling in the row.
                    composer2.endGroup(true);
                    // As in kind 0, the flag's pill badge wins over the check mark.
                    if (this.selected) {
                        composer2.startReplaceGroup(-1363127580);
                        CornerShape cornerShape = RoundedCornerDefaults.allCorners(4);
                        long color6 = ThemeManager.currentTheme().scheme.primary;
                        long pillColor = ColorValue.withAlpha(0.16f, color6);
                        // Pill with 4-radius corners tinted with the primary color at 16 percent
                        // alpha, its content supplied by a shared lambda.
                        Surface2.surface(null, cornerShape, pillColor, 0.0f, 0.0f, null, PillContent.LAMBDA, composer2, 12582912, 121);
                        composer2.endGroup(false);
                    } else if (itemId.equals(selectedId2)) {
                        composer2.startReplaceGroup(-1362199471);
                        ImageVector painter2 = Border.checkIcon();
                        long color7 = ThemeManager.currentTheme().scheme.primary;
                        // Check mark is size 16 here, one unit larger than in kind 0.
                        PainterComposables.placeholderContent(painter2, null, androidx.compose.foundation.layout.c.k(modifier2, 16), color7, (UiComposer) composer2, 432, 0);
                        composer2.endGroup(false);
                    } else {
                        composer2.startReplaceGroup(-1361792007);
                        composer2.endGroup(false);
                    }
                    // Closes the outer row node.
                    composer2.endGroup(true);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) in0;
                if ((((Number) in1).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Arrangement verticalArrangement = Alignments.CENTER_HORIZONTALLY;
                    Alignment centerHorizontalAlignment = Alignment2.CENTER;
                    // Column centered on both axes with no modifier of its own.
                    ColumnMeasurePolicy columnPolicy2 = ColumnPolicyFactory.create(centerHorizontalAlignment, verticalArrangement, composer3, 54);
                    int compositeKeyHash4 = composer3.compositeKeyHash;
                    CompositionLocalMap localMap4 = composer3.currentLocalMap();
                    Modifier modifier3 = Modifier.INSTANCE;
                    Combiner composed4 = ComposeHelper.materialize(composer3, modifier3);
                    DefaultBoundary.DEFAULT.getClass();
                    ComposeNodeFactory nodeFactory3 = ComposeDefaults.CONSTRUCTOR;
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeFactory3);
                    } else {
                        composer3.useNode();
                    }
                    ComposerSetter.set(columnPolicy2, composer3, ComposeDefaults.SET_MEASURE_POLICY);
                    ComposerSetter.set(localMap4, composer3, ComposeDefaults.SET_LOCAL_MAP);
                    ComposeSetter setHash3 = ComposeDefaults.SET_KEY_HASH;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash4)) {
                        JsonUtils.updateKeyHash(compositeKeyHash4, composer3, compositeKeyHash4, setHash3);
                    }
                    ComposerSetter.set(composed4, composer3, ComposeDefaults.SET_MODIFIER);
                    Label item3 = (Label) this.item;
                    String text = item3.title;
                    HashMap palette2 = BrushPalette.cache;
                    // Selected labels use the primary color, others the muted text color; all are
                    // monospace, extra bold, at 10 sp.
                    long color8 = this.selected ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
                    androidx.compose.ui.text.font.FontFamily c32 = Fonts.monospace;
                    FontWeightHolder weight4 = FontWeightHolder.EXTRA_BOLD;
                    Text.draw(text, null, color8, TaskUtils.packInt(10), null, weight4, c32, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer3, 199680, 3072, 122770);
                    composer3.startReplaceGroup(477035306);
                    // Small indicator dot under the label
                    if (!StringUtils.isBlank(item3.badge) || this.selected && !StringUtils.isBlank(((RadioUiState) this.extra).passphrase)) {
                        // A size-4 primary circle with 2 units of padding passed into the modifier
                        // call.
                        Combiner m5 = androidx.compose.foundation.layout.c.k(androidx.compose.foundation.layout.b.m(modifier3, 0.0f, 2, 0.0f, 0.0f, 13), 4);
                        Combiner m6 = CoroutineLauncher.clip(m5, RoundedCornerDefaults.Circular);
                        long color9 = ThemeManager.currentTheme().scheme.primary;
                        androidx.compose.ui.graphics.Shape scrim2 = ButtonComposable.RECTANGLE;
                        Combiner scrimMod2 = androidx.compose.foundation.a.b(m6, color9, scrim2);
                        BoxDefaults.box(scrimMod2, composer3, 0);
                    }
                    // Closes the replace group that wraps the optional dot, then the column node.
                    composer3.endGroup(false);
                    composer3.endGroup(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
