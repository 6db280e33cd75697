package app.core;

import com.nordeza.app.comms.IncomingCommsCall;

/** The incoming-call card's answer button: answers the call, then opens the comms screen on the call's thread. */
public final class AnswerCallAction implements ContentSupplier {
    public final ContentSupplier onAnswer;
    public final IncomingCommsCall call;
    public final Object commsThread;
    public final Object commsOpen;

    public AnswerCallAction(ContentSupplier onAnswer, IncomingCommsCall call, Object commsThread, Object commsOpen) {
        this.onAnswer = onAnswer;
        this.call = call;
        this.commsThread = commsThread;
        this.commsOpen = commsOpen;
    }

    @Override
    public Object getContent() {
        onAnswer.getContent();
        StateAction.set(commsThread, call.getThreadKey());
        StateAction.set(commsOpen, true);
        return kotlin.Unit.INSTANCE;
    }
}
