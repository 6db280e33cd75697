package app.core;

import kotlin.Unit;

/** Sound-setting clicks, chosen by id: 7 previews the sound id, 8 selects the option; both hand the value on. */
public final class SoundRowLambda implements ContentSupplier {
    public final int id;
    public final String value;
    public final ClickAction2 action;

    public SoundRowLambda(int id, String value, ClickAction2 action) {
        this.id = id;
        this.value = value;
        this.action = action;
    }

    @Override
    public Object getContent() {
        action.invoke(value);
        return Unit.INSTANCE;
    }
}
