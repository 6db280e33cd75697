package app.core;

/** A pair of floats (e.g. a scale of 1, 1) under a renamed name. */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
