package app.core;

/** PaddingValues(start, top, end, bottom) in dp under another renamed name; the same object as ButtonShape. */
public class UniformInsets extends ButtonShape {
    public UniformInsets(float start, float top, float end, float bottom) {
        super(start, top, end, bottom);
    }
}
