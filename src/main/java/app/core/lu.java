package app.core;

import androidx.compose.ui.text.font.FontWeight;

/**
 * androidx.compose.ui.text.font.FontWeight under its R8 name; it carries the real (final) FontWeight. The
 * constants are the companion's named weights; which letter is which was inferred from where they are used
 * (K ExtraLight, M Normal, O SemiBold, P Bold, Q ExtraBold).
 */
public class lu {
    public static final lu K = new lu(FontWeight.Companion.getExtraLight());
    public static final lu M = new lu(FontWeight.Companion.getNormal());
    public static final lu O = new lu(FontWeight.Companion.getSemiBold());
    public static final lu P = new lu(FontWeight.Companion.getBold());
    public static final lu Q = new lu(FontWeight.Companion.getExtraBold());

    /** The real weight. */
    public final FontWeight weight;

    public lu(FontWeight weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof lu && weight.equals(((lu) other).weight);
    }

    @Override
    public int hashCode() {
        return weight.hashCode();
    }

    @Override
    public String toString() {
        return weight.toString();
    }
}
