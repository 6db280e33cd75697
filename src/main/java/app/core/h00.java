package app.core;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.math.MathKt;

/** Kotlin stdlib helpers merged under a renamed owner: roundToInt and Set.plus(element). */
public final class h00 {
    private h00() {
    }

    /** Float.roundToInt(). */
    public static int c(float value) {
        return MathKt.roundToInt(value);
    }

    /** Set.plus(element): a new insertion-ordered set holding the set's elements and then the element. */
    public static LinkedHashSet m(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
