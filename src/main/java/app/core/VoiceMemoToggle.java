package app.core;

/** The channel chat's voice-memo button: starts or stops the recording through onToggleVoiceMemo. */
public final class VoiceMemoToggle implements ContentSupplier {
    public final ContentSupplier onToggleVoiceMemo;
    public final int id;

    public VoiceMemoToggle(ContentSupplier onToggleVoiceMemo, int id) {
        this.onToggleVoiceMemo = onToggleVoiceMemo;
        this.id = id;
    }

    @Override
    public Object getContent() {
        onToggleVoiceMemo.getContent();
        return kotlin.Unit.INSTANCE;
    }
}
