package app.core;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;

/**
 * Click actions that only change one remembered state, chosen by id: 9, 11, 12 and 16 flip a Boolean; 18, 19, 21,
 * 22, 24 and 27 open a panel (true); 17, 23, 26 and 28 close it (false); 20, 25 and 29 clear a selection (null).
 */
public final class StateAction implements ContentSupplier {
    public final Object state;
    public final int id;

    public StateAction(Object state, int id) {
        this.state = state;
        this.id = id;
    }

    @Override
    public Object getContent() {
        switch (id) {
            case 9:
            case 11:
            case 12:
            case 16:
                set(state, !((Boolean) get(state)));
                break;
            case 18:
            case 19:
            case 21:
            case 22:
            case 24:
            case 27:
                set(state, true);
                break;
            case 20:
            case 25:
            case 29:
                set(state, null);
                break;
            default:
                set(state, false);
                break;
        }
        return Unit.INSTANCE;
    }

    /** The value of a remembered state, whichever state name it was handed under. */
    static Object get(Object state) {
        if (state instanceof State) {
            return ((State<?>) state).getValue();
        }
        if (state instanceof ObservableValue) {
            return ((ObservableValue) state).getValue();
        }
        if (state instanceof ValueState) {
            return ((ValueState) state).getValue();
        }
        return ((StateValue) state).getValue();
    }

    /** Sets a remembered state, whichever state name it was handed under. */
    @SuppressWarnings("unchecked")
    static void set(Object state, Object value) {
        if (state instanceof MutableState) {
            ((MutableState<Object>) state).setValue(value);
        } else if (state instanceof MutableValue) {
            ((MutableValue) state).setValue(value);
        } else {
            ((StateHolder<Object>) state).setValue(value);
        }
    }
}
