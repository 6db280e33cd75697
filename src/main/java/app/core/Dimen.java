package app.core;

/** androidx.compose.ui.unit.Dp boxed under a renamed name: a dp value that compares by its float. */
public final class Dimen implements Comparable<Dimen> {
    public final float value;

    public Dimen(float value) {
        this.value = value;
    }

    @Override
    public int compareTo(Dimen other) {
        return Float.compare(value, other.value);
    }
}
