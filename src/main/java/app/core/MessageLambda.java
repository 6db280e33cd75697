package app.core;

import kotlin.Unit;

/** Back from an open comms thread: a voice memo being recorded is cancelled, then no thread is selected. */
public final class MessageLambda implements ContentSupplier {
    public final boolean isRecordingVoiceMemo;
    public final ContentSupplier onCancelVoiceMemo;
    public final Object selectedKeyState;

    public MessageLambda(boolean isRecordingVoiceMemo, ContentSupplier onCancelVoiceMemo, Object selectedKeyState) {
        this.isRecordingVoiceMemo = isRecordingVoiceMemo;
        this.onCancelVoiceMemo = onCancelVoiceMemo;
        this.selectedKeyState = selectedKeyState;
    }

    @Override
    public Object getContent() {
        if (isRecordingVoiceMemo) {
            onCancelVoiceMemo.invoke();
        }
        StateAction.set(selectedKeyState, null);
        return Unit.INSTANCE;
    }
}
