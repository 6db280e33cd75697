/*
 * Composable content for an account recovery key card: a column holding a header row, two
 * explanation texts, an optional key label and an export button. The header row pairs an
 * icon-and-title group with a tinted badge surface, and the settings' darkTheme flag picks primary
 * or muted color for the icon, title and badge. Three MutableState fields are shared with the
 * export click action: revoked disables the button, keyLabel supplies the optional text and
 * keyVisible picks its color. Nodes open in the order column, outer row, inner row, and must close
 * in reverse.
 */
package app.core;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.ButtonColors;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.functions.Function2;

import java.util.HashMap;
import java.util.List;

public final class RecoveryKeyContent implements Function2 {
    /**
     * Passed with session and the three states into the export click action, and decides whether
     * that action is reused.
     */
    public final AppScope $controller;
    public final ClickAction2 $session;
    /**
     * Source of the darkTheme flag and of the badge and button content.
     */
    public final AccountSnapshot $settings;
    /**
     * Text shown under the explanations whenever it is not null or blank.
     */
    public final MutableState $keyLabel;
    /**
     * True colors the key label primary; false colors it muted.
     */
    public final MutableState $keyVisible;
    /**
     * While true, the export button is disabled. It is also handed to the button content.
     */
    public final MutableState $revoked;

    public RecoveryKeyContent(AppScope controller, ClickAction2 session, AccountSnapshot settings, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.$controller = controller;
        this.$session = session;
        this.$settings = settings;
        this.$keyLabel = mutableState;
        this.$keyVisible = mutableState2;
        this.$revoked = mutableState3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Low two bits equal to 2, together with a skipping composer, mean no inputs changed, so
        // the whole group is skipped.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier modifierI = androidx.compose.foundation.layout.b.i(modifier, 11);
            Alignment platformComponentFactoryA = Alignment2.TOP;
            // Outer column whose children are spaced by 7 and aligned to the start.
            ColumnMeasurePolicy columnMeasurePolicyCreate = ColumnPolicyFactory.create(new SpacedBy(7), Alignments.START, composer, 6);
            int i = composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocals = composer.currentLocals();
            Modifier modifierMaterialize = ComposeHelper.materialize(composer, modifierI);
            ComposeNodeFactory composeNodeFactory = ComposeDefaults.nodeFactory;
            composer.startNode();
            // The first composition creates the node; later passes reuse the existing one.
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposeSetter composeSetter = ComposeDefaults.setMeasurePolicy;
            ComposerSetter.set(columnMeasurePolicyCreate, composer, composeSetter);
            ComposeSetter composeSetter2 = ComposeDefaults.setLocals;
            ComposerSetter.set(compositionLocalMapCurrentLocals, composer, composeSetter2);
            ComposeSetter composeSetter3 = ComposeDefaults.setCompositeKeyHash;
            // The key hash is rewritten only on insertion or when the stored slot differs.
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i))) {
                DrawUtils.updateCompositeKey(i, composer, i, composeSetter3);
            }
            ComposeSetter composeSetter4 = ComposeDefaults.setModifier;
            ComposerSetter.set(modifierMaterialize, composer, composeSetter4);
            Modifier modifierD = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            Alignment horizontal = Alignment2.horizontalSpread;
            Alignment alignment = Alignments.CENTER_VERTICALLY;
            // Outer header row with the horizontalSpread horizontal setting and its children
            // centered vertically.
            RowMeasurePolicy rowMeasurePolicyEw = ConstraintsKt.rememberConstraints(horizontal, alignment, (ComposeContext) composer, 54);
            int i2 = composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocals2 = composer.currentLocals();
            Modifier modifierMaterialize2 = ComposeHelper.materialize(composer, modifierD);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowMeasurePolicyEw, composer, composeSetter);
            ComposerSetter.set(compositionLocalMapCurrentLocals2, composer, composeSetter2);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i2))) {
                DrawUtils.updateCompositeKey(i2, composer, i2, composeSetter3);
            }
            ComposerSetter.set(modifierMaterialize2, composer, composeSetter4);
            // Inner row that groups the key icon and the title, spaced by 6.
            RowMeasurePolicy rowMeasurePolicyCS = DrawUtils.rowPolicy(6, alignment, composer, 54);
            int i3 = composer.compositeKeyHash;
            CompositionLocalMap compositionLocalMapCurrentLocals3 = composer.currentLocals();
            Modifier modifierMaterialize3 = ComposeHelper.materialize(composer, modifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composeNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rowMeasurePolicyCS, composer, composeSetter);
            ComposerSetter.set(compositionLocalMapCurrentLocals3, composer, composeSetter2);
            if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i3))) {
                DrawUtils.updateCompositeKey(i3, composer, i3, composeSetter3);
            }
            ComposerSetter.set(modifierMaterialize3, composer, composeSetter4);
            ImageVector imageVectorCreateKeyIcon = WidgetHelpers.createKeyIcon();
            AccountSnapshot accountSnapshot = this.$settings;
            // darkTheme true selects the primary color for the icon, title and badge; false
            // selects the muted text color.
            boolean z = accountSnapshot.darkTheme;
            HashMap map = BrushPalette.cache;
            long j = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
            PainterComposables.placeholderContent(imageVectorCreateKeyIcon, null, androidx.compose.foundation.layout.c.k(modifier, 16), j, (UiComposer) composer, 432, 0);
            long j2 = z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted;
            androidx.compose.ui.text.font.FontFamily fontFamilySpec = Fonts.monospace;
            FontWeightHolder fontWeight = FontWeightHolder.EMPHASIZED;
            Text.text("ACCOUNT RECOVERY KEY (.JSON)", null, j2, TaskUtils.packInt(10), null, fontWeight, fontFamilySpec, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 130962);
            // Closes the inner icon-and-title row.
            composer.endGroup(true);
            // The badge background is the header color at 16 percent alpha, and its content is
            // built from the settings snapshot.
            Surface2.surface(null, RoundedCornerDefaults.allCorners(5), Color4.withAlpha(0.16f, z ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted), 0.0f, 0.0f, null, ComposableLambda.composableLambda(-1096237977, new ScreenContentLambda2(6, accountSnapshot), composer), composer, 12582912, 121);
            // Closes the outer header row, leaving the column open for the remaining children.
            composer.endGroup(true);
            // Two fixed explanation lines follow the header; the second uses the smaller 9.5 sp
            // muted style.
            Text.text("Export a 256-bit cryptographic .json key file to recover your account and reset your password on any device without breaking Zero-Knowledge encryption.", null, ThemeManager.currentTheme().scheme.textSecondary, TaskUtils.sp(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            Text.text("Keep this file secret \u2014 anyone with it can reset your password. Exporting a new key revokes any previously exported key file.", null, ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(9.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // A replaceable group surrounds the conditional label, so the slot layout stays the
            // same whether or not the label is shown.
            composer.startReplaceableGroup(1580172443);
            List list = SettingsScreens.accentColors;
            if (!StringUtils.isNullOrBlank((String) this.$keyLabel.getValue())) {
                Text.text((String) this.$keyLabel.getValue(), null, ((Boolean) this.$keyVisible.getValue()).booleanValue() ? ThemeManager.currentTheme().scheme.primary : ThemeManager.currentTheme().scheme.textMuted, TaskUtils.sp(10.5d), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endGroup(false);
            // Enabled is the inverse of revoked, so once revoked becomes true the button stops
            // accepting clicks.
            boolean z2 = !((Boolean) this.$revoked.getValue()).booleanValue();
            CornerShape shapeAllCorners2 = RoundedCornerDefaults.allCorners(10);
            ButtonSpec buttonSpec = ButtonDefaults.defaultSpec;
            ButtonColors buttonColorsButtonColors = ButtonDefaults.buttonColors(ThemeManager.currentTheme().scheme.primary, ThemeManager.currentTheme().scheme.railText, composer, 12);
            Modifier modifierD2 = androidx.compose.foundation.layout.c.d(modifier, 1.0f);
            composer.startReplaceableGroup(1580186464);
            // The click action is rebuilt only when controller or session changes or the slot is
            // empty. Otherwise the remembered instance, which captures all three states and the
            // session, is reused.
            boolean zChanged = composer.changed(this.$controller) | composer.changed(this.$session);
            Object objNextSlot = composer.nextSlot();
            if (zChanged || objNextSlot == ComposerEmpty.INSTANCE) {
                objNextSlot = new ExportKeyAction(this.$controller, this.$revoked, this.$keyLabel, this.$keyVisible, this.$session, 1);
                composer.updateRememberedValue(objNextSlot);
            }
            ContentSupplier onClick = (ContentSupplier) objNextSlot;
            composer.endGroup(false);
            // Button content is built from the settings snapshot and the revoked state.
            ButtonComposable.button(onClick, modifierD2, z2, shapeAllCorners2, buttonColorsButtonColors, null, null, null, null, ComposableLambda.composableLambda(105542680, new ComposeSlotContent(accountSnapshot, this.$revoked), composer), composer, 805306416, 480);
            // Closes the column opened at the top.
            composer.endGroup(true);
        }
        return UnitValue.INSTANCE;
    }
}
