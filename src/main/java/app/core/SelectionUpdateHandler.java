/*
 * Callback run with a LayoutNode, which records that node on the selection state and, when built
 * for selection, refreshes handle, toolbar and shape state. It first stores the node, then
 * branches on the current mode to set the shared flag and handles, then calls
 * ComposeHelper.updateSelection, and finally dispatches bounds to the viewer's selection handler
 * when every node in the chain is present.
 */
package app.core;
import kotlin.Unit;

public final class SelectionUpdateHandler extends AbstractSuspendLambda implements ClickAction2
{
  public final SelectionState viewModel;
  public final boolean isSelection;
  public final LayoutCoordinator coordinator;
  public final SelectionProvider layoutProvider;
  public final SelectionContext stateHolder;
  public final DispatchHelper dispatcher;

  public SelectionUpdateHandler(SelectionState viewModel, boolean isSelection, LayoutCoordinator coordinator, SelectionProvider layoutProvider, SelectionContext stateHolder, DispatchHelper dispatcher)
  {
    super(1);
    this.viewModel = viewModel;
    this.isSelection = isSelection;
    this.coordinator = coordinator;
    this.layoutProvider = layoutProvider;
    this.stateHolder = stateHolder;
    this.dispatcher = dispatcher;
  }

  @Override
  public final Object invoke(Object obj)
  {
    LayoutNode layoutNode = (LayoutNode) obj;
    SelectionState focusState = viewModel;
    // The node is stored before any mode checks, so later reads of the state and of its info see
    // it even when isSelection is false.
    focusState.layoutNode = layoutNode;
    SelectionInfo info = focusState.getInfo();
    if (info != null)
    {
      info.layoutNode = layoutNode;
    }

    if (isSelection)
    {
      SelectionMode mode = focusState.getMode();
      SelectionMode selectionMode = SelectionMode.Selection;
      SelectionContext selectionShape = stateHolder;
      MutableFlag state = focusState.flag;

      SelectionProvider focusModifier = layoutProvider;

      if (mode == selectionMode)
      {
        // An unchecked cast: a null toolbarVisible value throws during unboxing.
        boolean isTransformVisible = (Boolean) focusState.toolbarVisible.getValue();

        // Expansion needs both a visible toolbar and an active coordinator; either one false
        // collapses the selection.
        if (isTransformVisible && ((ObservableFlag2) coordinator).isActive())
        {
          focusModifier.expandSelection();
        }
        else
        {
          focusModifier.collapseSelection();
        }

        // The handle values are resolved after expand or collapse, so they reflect the new extent.
        Boolean selectionHandleState = ApiResult.resolveHandle(focusModifier, true);

        focusState.startHandle.setValue(selectionHandleState);

        selectionHandleState = ApiResult.resolveHandle(focusModifier, false);
        focusState.endHandle.setValue(selectionHandleState);

        // In Selection mode the flag holds the wrapped shape bounds, while in Cursor mode it holds
        // the start handle; other modes leave it unchanged.
        state.setValue(ResultWrapper2.wrap(selectionShape.bounds));

      }
      else if (focusState.getMode() == SelectionMode.Cursor)
      {
        state.setValue(ApiResult.resolveHandle(focusModifier, true));
      }

      // Update the selection for the current state.
      DispatchHelper selectionUpdateHelper = dispatcher;

      // Runs for every mode once isSelection is true, after the mode-specific updates above.
      ComposeHelper.updateSelection(focusState, selectionShape, selectionUpdateHelper);

      SelectionInfo selectionInfo = focusState.getInfo();
      if (selectionInfo != null)
      {
        Viewer composeMainViewer = focusState.viewer;
        if (composeMainViewer != null && focusState.isViewerActive())
        {
          LayoutNode startLayout = selectionInfo.layoutNode;
          if (startLayout != null && startLayout.isAttached())
          {
            LayoutNode endLayout = selectionInfo.endNode;
            if (endLayout != null)
            {
              SwitchLambda contentProvider = new SwitchLambda(8, startLayout);

              FloatRect startBounds = LayoutUtils2.boundsOf(startLayout);
              FloatRect endBounds = startLayout.boundsRelativeTo(endLayout, false);

              // Dispatch happens only when the host's current viewer is this same viewer, so an
              // inactive viewer gets no bounds.
              if (Intrinsics.areEqual((Viewer) composeMainViewer.host.current.get(), composeMainViewer))
              {
                LayoutAnchor anchor = selectionInfo.anchor;
                composeMainViewer.selectionHandler.dispatch(selectionShape, selectionUpdateHelper, anchor, contentProvider, startBounds, endBounds);
              }
            }
          }
        }
      }
    }

    return Unit.INSTANCE;
  }
}
