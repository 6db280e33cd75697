/*
 * Emits a Row directly through the composer. If the changed flags report no change and the
 * composer may skip, it skips. Otherwise it creates or reuses the row node and applies the measure
 * policy, composition locals, key hash and modifier. It then adds the dot box and the status text
 * as the row's children.
 */
package app.core;

import androidx.compose.foundation.layout.RowMeasurePolicy;

/**
 * A presence-status chip's content: a small dot in the status colour and the status label (PresenceStatus
 * statusLabel), the label in the status colour and bold when the chip is selected.
 */
public final class ColorItemContent implements Callback2 {
    public final long color;
    public final String status;
    public final boolean selected;

    public ColorItemContent(long color, String status, boolean selected) {
        this.color = color;
        this.status = status;
        this.selected = selected;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerHandle composer = (ComposerHandle) composerArg;
        // (changed & 3) == 2 means the parameters are unchanged; only in that case may the
        // previous output be kept.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
            return UnitValue.INSTANCE;
        }
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        RowMeasurePolicy rowPolicy = RowPolicyFactory.create(Spacing.spacedBy(6), Alignments.CENTER_VERTICALLY,
                composer, 54);
        int rowHash = AudioProfileParser.compositeKeyHash(composer);
        LocalsMap rowLocals = composer.currentLocals();
        Combiner rowModifier = ComposeHelper.materialize(composer,
                androidx.compose.foundation.layout.b.j(modifier, 10, 6));
        ComposeNodeFactory rowFactory = ComposeDefaults.constructor();
        // A new node is created only while inserting into the composition. On recomposition the
        // existing node is reused in place.
        composer.startNode();
        if (composer.isInserting()) {
            composer.createNode(rowFactory);
        } else {
            composer.useNode();
        }
        ComposeSetter setRowHash = ComposeSupport.applyPolicyAndLocals(composer, rowPolicy, composer, rowLocals);
        // The key hash is written only on insert or when it differs from the remembered value,
        // which avoids redundant updates.
        if (composer.isInserting() || !Equality.areEqual(composer.rememberedValue(), rowHash)) {
            ComposeSupport.applyKeyHash(rowHash, composer, rowHash, setRowHash);
        }
        ComposerSetter.update(rowModifier, composer, ComposeDefaults.setModifier());
        Combiner dot = androidx.compose.foundation.a.c(CoroutineLauncher.clip(
                androidx.compose.foundation.layout.c.k(modifier, 8), RoundedCornerDefaults.circle()), color);
        BoxDefaults.box(dot, composer, 0);
        // A selected chip uses the status colour and bold weight. An unselected chip uses the
        // secondary text colour and medium weight. Both use size 11 in a monospace family.
        Text.render(PresenceStatus.statusLabel(status), null, selected ? color : BrushPalette.textSecondary(),
                FontSizes.packInt(11), null, selected ? FontWeightHolder.BOLD : FontWeightHolder.MEDIUM,
                FontFamilies.MONOSPACE, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 130962);
        // This closes the node opened by startNode. The skip path returns before startNode, so
        // opens and closes stay balanced.
        composer.endNode();
        return UnitValue.INSTANCE;
    }
}
