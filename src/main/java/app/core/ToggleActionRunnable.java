/*
 * Click action chosen by opIndex that applies one fixed update to a shared state holder and
 * returns the unit value. Indices 0 to 2 set false, 5 and 7 set true, and 3, 4, 8 and 10 clear it
 * to null. Indices 6 and 9 raise a flag through ComposeScreens.setFlag, and 11, 12 and every other
 * index flip the current Boolean.
 */
package app.core;

import app.core.UH;
import app.core.z80;

public final class ToggleActionRunnable implements ContentSupplier {
    public final int opIndex;
    public final UH state;

    public ToggleActionRunnable(UH state, int opIndex) {
        this.opIndex = opIndex;
        this.state = state;
    }

    @Override
    public final Object getContent() {
        switch (opIndex) {
            case 0: state.setValue(Boolean.FALSE); return z80.a;
            case 1: state.setValue(Boolean.FALSE); return z80.a;
            case 2: state.setValue(Boolean.FALSE); return z80.a;
            case 3: state.setValue(null); return z80.a;
            case 4: state.setValue(null); return z80.a;
            case 5: state.setValue(Boolean.TRUE); return z80.a;
            // Here and in case 9, state must be a MutableValue or the cast throws.
            case 6: ComposeScreens.setFlag((MutableValue) state, true); return z80.a;
            case 7: state.setValue(Boolean.TRUE); return z80.a;
            case 8: state.setValue(null); return z80.a;
            case 9: ComposeScreens.setFlag((MutableValue) state, true); return z80.a;
            case 10: state.setValue(null); return z80.a;
            // Flipping needs a non-null Boolean in state, or the cast or unboxing throws; for
            // example, true becomes false.
            case 11: { UH current = state; current.setValue(!(Boolean) current.getValue()); return z80.a; }
            case 12: { UH current = state; current.setValue(!(Boolean) current.getValue()); return z80.a; }
            default: { UH current = state; current.setValue(!(Boolean) current.getValue()); return z80.a; }
        }
    }
}
