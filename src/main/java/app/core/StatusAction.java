package app.core;

import androidx.compose.runtime.MutableIntState;

/** Camera toggles on an int state: 0 cycles the flash mode (0 auto, 1 on, 2 off), 1 flips the lens (1 back, 0 front). */
public final class StatusAction implements ContentSupplier {
    private final IntValue state;
    private final int id;

    public StatusAction(IntValue state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        int v = state.getIntValue();
        ((MutableIntState) state).setIntValue(id == 0 ? (v + 1) % 3 : (v == 1 ? 0 : 1));
        return kotlin.Unit.INSTANCE;
    }
}
