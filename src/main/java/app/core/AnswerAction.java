/*
 * Runs the answer callback, then stores the call's thread key in the selection state so that
 * conversation opens. invoke, getContent and b all do the same work.
 */
package app.core;

import com.nordeza.app.comms.IncomingCommsCall;

/** Answer button of the incoming-call card (id 1): answers, then opens the caller's conversation. */
public final class AnswerAction implements ContentSupplier, Xu {
    public final ContentSupplier onAnswer;
    public final IncomingCommsCall call;
    public final MutableValue selectedKeyState;
    public final int id;

    public AnswerAction(ContentSupplier onAnswer, IncomingCommsCall call, MutableValue selectedKeyState, int id) {
        this.onAnswer = onAnswer;
        this.call = call;
        this.selectedKeyState = selectedKeyState;
        this.id = id;
    }

    @Override
    public Object invoke() {
        // The answer callback runs before the selection changes. If it throws, the thread stays
        // unselected.
        onAnswer.invoke();
        selectedKeyState.setValue(call.getThreadKey());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object getContent() {
        // Each entry point runs the full action again, so calling two of them answers twice.
        return invoke();
    }

    @Override
    public Object b() {
        return invoke();
    }
}
