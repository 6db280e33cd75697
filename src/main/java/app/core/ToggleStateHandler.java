/*
 * Applies a new on/off value to a selection state. When the value differs from the current one, it
 * writes onState. It then activates the selection only if it is now on, autoStart is set and it is
 * not paused, and otherwise deactivates it. Switching on launches the state's job task, and
 * switching off clears the provider. A value equal to the current one does nothing.
 */
package app.core;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleStateHandler extends Lambda implements Function1 {
    public final SelectionState state;
    public final boolean autoStart;
    public final boolean paused;
    public final SelectionHandler scope;
    public final SelectionContext listener;
    public final SelectionProviderHolder events;
    public final DispatchHelper sink;
    public final SelectionProvider provider;
    public final CoroutineScope launchScope;
    public final CoroutineLauncher dispatcher;

    public ToggleStateHandler(SelectionState selectionState, boolean autoStart, boolean paused, SelectionHandler selectionHandler, SelectionContext selectionContext, SelectionProviderHolder selectionProviderHolder, DispatchHelper dispatchHelper, SelectionProvider selectionProvider, CoroutineScope coroutineScope, CoroutineLauncher coroutineLauncher) {
        super(1);
        this.state = selectionState;
        this.autoStart = autoStart;
        this.paused = paused;
        this.scope = selectionHandler;
        this.listener = selectionContext;
        this.events = selectionProviderHolder;
        this.sink = dispatchHelper;
        this.provider = selectionProvider;
        this.launchScope = coroutineScope;
        this.dispatcher = coroutineLauncher;
    }

    @Override
    public final Object invoke(Object object) {
        SelectionValue toggle = (SelectionValue) object;
        SelectionState state = this.state;
        // Repeating the current value returns at once, so activation and the job launch happen
        // once per change.
        if (state.isOn() != toggle.isOn()) {
            Boolean on = toggle.isOn();
            state.onState.setValue(on);
            boolean nowOn = state.isOn();
            DispatchHelper sink = this.sink;
            SelectionContext listener = this.listener;
            // The state is read again after the write. Switching on while paused, or without
            // autoStart, takes the deactivate branch, yet the job task below is still launched.
            if (nowOn && this.autoStart && !this.paused) {
                UiHelpers.activate(this.scope, state, listener, this.events, sink);
            } else {
                UiHelpers.deactivate(state);
            }
            if (toggle.isOn()) {
                SelectionJob job = state.getJob();
                // A state without a job launches nothing; the task is started through launchScope
                // rather than run inline.
                if (job != null) {
                    SelectionJobTask task = new SelectionJobTask(this.dispatcher, listener, state, job, sink, null);
                    ScopeUtils.launch(this.launchScope, null, null, task, 3);
                }
            }
            if (!toggle.isOn()) {
                // Switching off leaves the provider holding null.
                this.provider.set(null);
            }
        }
        return Unit.INSTANCE;
    }
}
