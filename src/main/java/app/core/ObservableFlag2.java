/*
 * Flag observer whose isActive reads a mutable boolean state that starts at false. DEFAULT_STATE
 * is a separate shared static state.
 */
package app.core;

public final class ObservableFlag2 implements FlagObserver {
    public static final MutableFlag DEFAULT_STATE = TextBase.mutableStateOf(new ActiveFlagFactory(0), SnapshotPolicies.DEFAULT);
    public final MutableFlag state = TextBase.mutableStateOf(Boolean.FALSE, SnapshotPolicies.DEFAULT);

    @Override
    public final boolean isActive() {
        return ((Boolean) this.state.getValue()).booleanValue();
    }
}
