package app.core;

import androidx.compose.runtime.SnapshotMutableFloatStateImpl;

/** The runtime's snapshot MutableFloatState (mutableFloatStateOf) under its R8 name: g reads the float, h writes it. */
public class UN extends SnapshotMutableFloatStateImpl {
    public UN(float value) {
        super(value);
    }

    public float g() {
        return getFloatValue();
    }

    public void h(float value) {
        setFloatValue(value);
    }
}
