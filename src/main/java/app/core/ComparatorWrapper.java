package app.core;

import java.util.Comparator;
import kotlin.jvm.functions.Function2;

/** A two-argument function used as a Comparator (Kotlin's SAM wrapper; id 5). */
public final class ComparatorWrapper implements Comparator<Object> {
    public final int id;
    public final Function2 compare;

    public ComparatorWrapper(int id, Function2 compare) {
        this.id = id;
        this.compare = compare;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Number) compare.invoke(a, b)).intValue();
    }
}
