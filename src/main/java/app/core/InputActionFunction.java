/*
 * One-argument callback bound to a selection state, whose mode picks the action: recording layout
 * coordinates, setting the enabled flag, adding the selection node to a list, replacing the whole
 * text, dispatching an IME action, or handling a new text value. Each branch reads or writes the
 * shared SelectionState, and mode 3 hands its result to state.valueUpdater, another instance of
 * this class. Every branch returns Unit except modes 2 and 3, which return a Boolean.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class InputActionFunction extends ArityLambda implements ClickAction2 {
    public final int mode;
    public final SelectionState owner;

    public InputActionFunction(SelectionState selectionState, int i) {
        super(1);
        this.mode = i;
        this.owner = selectionState;
    }

    /**
     * The marker-taking constructor always yields mode 3, the text-replacement branch.
     */
    public InputActionFunction(SelectionState selectionState, ConstructorMarker marker) {
        super(1);
        this.mode = 3;
        this.owner = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        SelectionState state = this.owner;
        switch (this.mode) {
            case 0:
                LayoutCoords layoutNode = (LayoutCoords) obj;
                SelectionInfo parentSelectionInfo = state.selectionInfo();
                // With no selection info the coordinates are dropped silently.
                if (parentSelectionInfo != null) {
                    parentSelectionInfo.coordinates = layoutNode;
                }
                return unit;
            case 1:
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException for a null argument before the state is
                // touched.
                bool.booleanValue();
                state.enabledState.setValue(bool);
                return unit;
            case 2:
                List $this$addMonitoredLayoutNode = (List) obj;
                // Returns true only when a node was added, so callers can tell whether the list
                // grew.
                if (state.selectionInfo() != null) {
                    SelectionInfo parentSelectionInfo2 = state.selectionInfo();
                    Intrinsics.checkNotNull(parentSelectionInfo2);
                    $this$addMonitoredLayoutNode.add(parentSelectionInfo2.node);
                    return true;
                } else {
                    return false;
                }
            case 3:
                StyledText annotatedText = (StyledText) obj;
                Viewer parentViewer = state.viewer;
                InputActionFunction inputActionFunction = state.valueUpdater;
                UnitValue applied = null;
                // With a viewer, the edit runs as two commands in order, delete all then commit
                // the new text, through the edit processor; the viewer and valueUpdater both
                // receive the resulting context.
                if (parentViewer != null) {
                    EditCommand DeselectCommand = new DeleteAllCommand();
                    EditCommand SelectTextCommand = new CommitTextCommand(annotatedText, 1);
                    List<EditCommand> commands = CollectionUtils.listOf(new EditCommand[]{DeselectCommand, SelectTextCommand});
                    SelectionContext copyWithRevisions = state.editProcessor.apply(commands);
                    parentViewer.update(null, copyWithRevisions);
                    inputActionFunction.invoke(copyWithRevisions);
                    applied = unit;
                }
                // Without a viewer, a context is built directly with a range packed from the text
                // length, e.g. text "abc" gives packRange(3, 3).
                if (applied == null) {
                    int annotatedLength = annotatedText.text.length();
                    inputActionFunction.invoke(new SelectionContext(WidgetUtils.packRange(annotatedLength, annotatedLength), annotatedText.text, 4));
                }
                return true;
            case 4:
                int actionId = ((ImeActionValue) obj).value;
                ImeActionRunner controller = state.actionRunner;
                controller.getClass();
                ClickAction2 dispatchedAction = null;
                // Ids map to handlers: 7 onDone, 2 onGo, 6 onNext, 5 onPrevious, 3 onSearch, 4
                // onSend; 0 and 1 leave no handler, and any other id throws.
                if (ImeActionValue.matches(actionId, 7)) {
                    dispatchedAction = controller.actions().onDone;
                } else if (ImeActionValue.matches(actionId, 2)) {
                    dispatchedAction = controller.actions().onGo;
                } else if (ImeActionValue.matches(actionId, 6)) {
                    dispatchedAction = controller.actions().onNext;
                } else if (ImeActionValue.matches(actionId, 5)) {
                    dispatchedAction = controller.actions().onPrevious;
                } else if (ImeActionValue.matches(actionId, 3)) {
                    dispatchedAction = controller.actions().onSearch;
                } else if (ImeActionValue.matches(actionId, 4)) {
                    dispatchedAction = controller.actions().onSend;
                } else if (!ImeActionValue.matches(actionId, 1) && !ImeActionValue.matches(actionId, 0)) {
                    throw new IllegalStateException("invalid ImeAction");
                }
                UnitValue handled = null;
                // A handler field may itself be null, which also falls through to the defaults
                // below.
                if (dispatchedAction != null) {
                    dispatchedAction.invoke(controller);
                    handled = unit;
                }
                // Defaults when nothing handled the id: 6 and 5 call the focus manager with 1 and
                // 2, throwing if focusManager was never set, and 7 calls pause on the keyboard
                // controller when one is present.
                if (handled == null) {
                    if (ImeActionValue.matches(actionId, 6)) {
                        FocusMover focusManager = controller.focusManager;
                        if (focusManager != null) {
                            ((androidx.compose.ui.focus.b) focusManager).d(1);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                    } else if (ImeActionValue.matches(actionId, 5)) {
                        FocusMover focusManager2 = controller.focusManager;
                        if (focusManager2 != null) {
                            ((androidx.compose.ui.focus.b) focusManager2).d(2);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("focusManager");
                            throw null;
                        }
                    } else if (ImeActionValue.matches(actionId, 7)) {
                        Marker2 keyboardController = controller.keyboardController;
                        if (keyboardController != null) {
                            ((ConnectionWatcher) keyboardController).pause();
                        }
                    }
                }
                return unit;
            default:
                SelectionContext selection = (SelectionContext) obj;
                String annotatedText2 = selection.styledText.text;
                StyledText annotatedString = state.text;
                // A changed text, or no previous text, resets the handle state to None; the same
                // text keeps it.
                if (!Intrinsics.areEqual(annotatedText2, annotatedString != null ? annotatedString.text : null)) {
                    SelectionMode selectionMode = SelectionMode.None;
                    state.handleState.setValue(selectionMode);
                }
                // Selection and composition ranges are both reset to the empty value before the
                // listener sees the new context.
                long j = ResultWrapper2.EMPTY;
                state.setSelectionRange(j);
                state.setCompositionRange(j);
                state.valueListener.invoke(selection);
                SnapshotStateTracker recomposeScopeImpl = state.scope;
                CompositionOwner composerImpl = recomposeScopeImpl.owner;
                // The recompose scope is invalidated through its owner only when one is set.
                if (composerImpl != null) {
                    composerImpl.invalidate(recomposeScopeImpl, null);
                }
                return unit;
        }
    }
}
