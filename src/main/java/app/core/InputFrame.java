package app.core;

/** An orientation reading: position in degrees. */
public final class InputFrame {
    public final int position;

    public InputFrame(int position) {
        this.position = position;
    }
}
