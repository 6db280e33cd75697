package app.core;

/**
 * The comms screen's back handler: a recording voice memo is cancelled first; an open conversation goes back to
 * the thread list; otherwise the screen is dismissed.
 */
public final class BackPressAction implements ContentSupplier {
    public final boolean isRecordingVoiceMemo;
    public final ContentSupplier onCancelVoiceMemo;
    public final ContentSupplier onDismiss;
    public final MutableValue selectedKeyState;
    public final int id;

    public BackPressAction(boolean isRecordingVoiceMemo, ContentSupplier onCancelVoiceMemo, ContentSupplier onDismiss,
            MutableValue selectedKeyState, int id) {
        this.isRecordingVoiceMemo = isRecordingVoiceMemo;
        this.onCancelVoiceMemo = onCancelVoiceMemo;
        this.onDismiss = onDismiss;
        this.selectedKeyState = selectedKeyState;
        this.id = id;
    }

    @Override
    public Object getContent() {
        if (isRecordingVoiceMemo) {
            onCancelVoiceMemo.invoke();
        } else if (CommsScreens.getSelectedKey(selectedKeyState) != null) {
            selectedKeyState.setValue(null);
        } else {
            onDismiss.invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
