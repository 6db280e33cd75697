package app.core;

/** The state wrapper (ObservableState) under the name StateCellImpl. */
public class StateCellImpl extends ObservableState {
    StateCellImpl(Object real) {
        super(real);
    }
}
