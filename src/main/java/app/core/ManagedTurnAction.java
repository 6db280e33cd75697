/*
 * Handles a text edit only when strictImeOnly is off and managed requests are allowed. If a viewer
 * is present, the edit is routed through the selection builder; otherwise it is spliced straight
 * into the submitted text. It returns TRUE when it handles the edit and FALSE when either
 * condition fails.
 */
package app.core;

import java.util.List;

import app.core.bB;
import app.core.hZ;
import app.core.y5;
import app.core.z80;

public final class ManagedTurnAction extends bB implements ClickAction2 {
    public final boolean $strictImeOnly;
    public final boolean $allowManagedRequested;
    public final SelectionState $this_State;
    public final Element $imeSubmitOption;

    public ManagedTurnAction(boolean strictImeOnly, boolean allowManagedRequested, SelectionState state, hZ inputState, Element element) {
        super(1);
        this.$strictImeOnly = strictImeOnly;
        this.$allowManagedRequested = allowManagedRequested;
        this.$this_State = state;
        this.$imeSubmitOption = element;
    }

    @Override
    public final Object invoke(Object edit) {
        y5 edit2 = (y5) edit;
        if (!this.$strictImeOnly && this.$allowManagedRequested) {
            z80 handled;
            SelectionState state = this.$this_State;
            if (state.viewer != null) {
                List<SelectionStep> edits = CollectionUtils.listOf(
                        new ClearStep(),
                        new FilterStep(edit2, 1)
                );
                // The same built Element goes to both the viewer and state.action, keeping the two
                // in step.
                Element updatedEdits = state.builder.build(edits);

                state.viewer.show(null, updatedEdits);
                state.action.invoke(updatedEdits);
                handled = z80.a;
            } else {
                handled = null;
            }
            if (handled == null) {
                // The selection range packs start in the high and end in the low 32 bits.
                long range = this.$imeSubmitOption.range;
                int start = (int) (range >> 32);
                int end = (int) (range & 0xffffffffL);
                // The caret lands right after the inserted text. For range start 2, end 5 and an
                // insert of length 3, text[2,5) is replaced and offset is 5, packed as the empty
                // range (5, 5).
                int offset = edit2.a.length() + start;

                state.action.invoke(new Element(
                        WidgetUtils.packRange(offset, offset),
                        TextUtils2.replaceRange(
                                this.$imeSubmitOption.text.a,
                                start,
                                end,
                                edit2
                        ).toString(),
                        4));
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
