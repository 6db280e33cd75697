package app.core;

/** A renamed cursor that JsonUtils.clearAndAdvance resets and moves on: state() gives the resettable state. */
public interface StreamCursor {
    State state();

    void advance(long count);

    /** The cursor's state, cleared by reset. */
    interface State {
        void reset();
    }
}
