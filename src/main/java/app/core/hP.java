package app.core;

import androidx.compose.runtime.SnapshotMutableIntStateImpl;

/** The runtime's snapshot MutableIntState (mutableIntStateOf) under its R8 name, seen through Xw: a writes the int. */
public class hP extends SnapshotMutableIntStateImpl implements Xw {
    public hP(int value) {
        super(value);
    }

    public void a(int value) {
        setIntValue(value);
    }
}
