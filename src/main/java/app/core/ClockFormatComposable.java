/*
 * Composable lambda with two bodies chosen by kind. Kind 0 draws a row with a vault icon and a
 * label giving the file count; any other kind draws a pair of 12H and 24H option surfaces. Both
 * bodies open a layout node, set its measure policy, locals, key hash and modifier in that order,
 * emit their children and then close the node. The active flag colors the vault row in kind 0 and
 * marks the selected clock option otherwise, and target is read as a CommsThread or a Context
 * depending on kind.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.core.util.Pair;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import java.util.HashMap;
import java.util.List;

public final class ClockFormatComposable implements Function2 {
    /**
     * 0 selects the vault row; every other value falls through to the clock format picker.
     */
    public final int kind;
    /**
     * In kind 0 this chooses the accent sky tint over the muted one; otherwise true selects 24H
     * and false selects 12H.
     */
    public final boolean active;
    /**
     * Cast to CommsThread in kind 0 and to Context otherwise, so a kind that does not match its
     * target throws ClassCastException.
     */
    public final Object target;

    public ClockFormatComposable(int i, Object obj, boolean z) {
        this.kind = i;
        this.active = z;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unit = UnitValue.INSTANCE;
        Object obj3 = this.target;
        boolean z = this.active;
        EmptyModifier companion = EmptyModifier.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2 and the composer is skipping,
                // nothing changed and the previous output is kept.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifierJ = androidx.compose.foundation.layout.b.j(companion, 8, 7);
                    Alignment alignment = Alignments.CENTER_VERTICALLY;
                    PlatformComponentFactory platformComponentFactoryA = Alignment2.defaultFactory;
                    RowMeasurePolicy rowMeasurePolicyCS = DrawUtils.rowPolicy(4, alignment, composer, 54);
                    int i2 = composer.compositeKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentLocals = composer.currentLocals();
                    Modifier modifierMaterialize = ComposeHelper.materialize(composer, modifierJ);
                    ComposeNodeFactory composeNodeFactory = ComposeDefaults.nodeFactory;
                    composer.startNode();
                    // A node is created on first insertion, and the existing node is reused on
                    // recomposition.
                    if (composer.inserting) {
                        composer.createNode(composeNodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyCS, composer, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocalMapCurrentLocals, composer, ComposeDefaults.setLocals);
                    ComposeSetter composeSetter = ComposeDefaults.setCompositeKeyHash;
                    // The key hash is written only on insertion or when the stored slot holds a
                    // different value, which skips redundant updates.
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i2))) {
                        DrawUtils.updateCompositeKey(i2, composer, i2, composeSetter);
                    }
                    ComposerSetter.set(modifierMaterialize, composer, ComposeDefaults.setModifier);
                    ImageVector imageVectorCreateIcon = Switch.createIcon();
                    HashMap map = BrushPalette.cache;
                    // The icon tint follows active: accent sky when true, muted text color when
                    // false.
                    long j = z ? ThemeManager.currentTheme().scheme.accentSky : ThemeManager.currentTheme().scheme.textMuted;
                    PainterComposables.placeholderContent(imageVectorCreateIcon, "Private Vault", androidx.compose.foundation.layout.c.k(companion, 14), j, (UiComposer) composer, 432, 0);
                    List list = ((CommsThread) obj3).files;
                    // A nonempty list shows its size, so three files read 3; an empty list shows
                    // VAULT.
                    String string = !list.isEmpty() ? String.valueOf(list.size()) : "VAULT";
                    long j3 = z ? ThemeManager.currentTheme().scheme.accentSky : ThemeManager.currentTheme().scheme.textMuted;
                    androidx.compose.ui.text.font.FontFamily fontFamilySpec = Fonts.monospace;
                    FontWeightHolder fontWeight = FontWeightHolder.EMPHASIZED;
                    Text.text(string, null, j3, TaskUtils.packInt(10), null, fontWeight, fontFamilySpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130962);
                    // Closes the row node opened above.
                    composer.endGroup(true);
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.isSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The same value 2 feeds both the row modifier and the SpacedBy spacing
                    // between options.
                    float f = 2;
                    Modifier modifierI = androidx.compose.foundation.layout.b.i(companion, f);
                    PlatformComponentFactory platformComponentFactoryA2 = Alignment2.defaultFactory;
                    RowMeasurePolicy rowMeasurePolicyEw = ConstraintsKt.rememberConstraints(new SpacedBy(f), Alignments.TOP, (ComposeContext) composer2, 6);
                    int i3 = composer2.compositeKeyHash;
                    CompositionLocalMap compositionLocalMapCurrentLocals2 = composer2.currentLocals();
                    Modifier modifierMaterialize2 = ComposeHelper.materialize(composer2, modifierI);
                    ComposeNodeFactory composeNodeFactory2 = ComposeDefaults.nodeFactory;
                    composer2.startNode();
                    if (composer2.inserting) {
                        composer2.createNode(composeNodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerSetter.set(rowMeasurePolicyEw, composer2, ComposeDefaults.setMeasurePolicy);
                    ComposerSetter.set(compositionLocalMapCurrentLocals2, composer2, ComposeDefaults.setLocals);
                    ComposeSetter composeSetter2 = ComposeDefaults.setCompositeKeyHash;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), Integer.valueOf(i3))) {
                        DrawUtils.updateCompositeKey(i3, composer2, i3, composeSetter2);
                    }
                    ComposerSetter.set(modifierMaterialize2, composer2, ComposeDefaults.setModifier);
                    // A replaceable group wraps the option loop and is closed before the row node.
                    composer2.startReplaceableGroup(726827277);
                    Pair[] pairs = new Pair[2];
                    pairs[0] = new Pair(Boolean.FALSE, "12H");
                    pairs[1] = new Pair(Boolean.TRUE, "24H");
                    // Options are emitted in array order, with 12H before 24H.
                    for (Pair pair : (List<Pair>) CollectionUtils.asList(pairs)) {
                        boolean zBooleanValue = ((Boolean) pair.first).booleanValue();
                        String str = (String) pair.second;
                        boolean selected;
                        // An option is selected when its flag equals active. With active true, 24H
                        // gets the primary background and 12H stays unset.
                        if (z == zBooleanValue) {
                            selected = true;
                        } else {
                            selected = false;
                        }
                        CornerShape shapeAllCorners = RoundedCornerDefaults.allCorners(8);
                        long j2;
                        if (selected) {
                            HashMap map2 = BrushPalette.cache;
                            j2 = ThemeManager.currentTheme().scheme.primary;
                        } else {
                            j2 = Color4.UNSET;
                        }
                        composer2.startReplaceableGroup(-539620373);
                        Context context = (Context) obj3;
                        // The click action is rebuilt only when the context or the option flag
                        // changed, or when the slot is still empty. Otherwise the remembered
                        // instance is reused across recompositions.
                        boolean zChanged = composer2.changed(context) | composer2.changed(zBooleanValue);
                        Object objNextSlot = composer2.nextSlot();
                        if (zChanged || objNextSlot == ComposerEmpty.INSTANCE) {
                            objNextSlot = new OptionClickAction(context, zBooleanValue, 1);
                            composer2.updateRememberedValue(objNextSlot);
                        }
                        ContentSupplier onClick = (ContentSupplier) objNextSlot;
                        composer2.endGroup(false);
                        // Each option is a rounded surface with the remembered click handler, the
                        // chosen background, and content built from the selected state and the
                        // label.
                        Surface2.surface(androidx.compose.foundation.a.f(7, null, onClick, companion, false), shapeAllCorners, j2, 0.0f, 0.0f, null, ComposableLambda.composableLambda(1884580429, new ChannelInfoContent(selected, str, 7), composer2), composer2, 12582912, 120);
                    }
                    // The first call closes the replaceable group and the second closes the row
                    // node, reversing the opening order.
                    composer2.endGroup(false);
                    composer2.endGroup(true);
                }
                return unit;
        }
    }
}
