package app.core;

public interface Combiner {
    Object apply(Object obj, Function2 function2);

    boolean matches(ClickAction2 predicate);

    default Combiner then(Combiner combiner) {
        // Combining with Modifier.EMPTY returns this unchanged, so no wrapper is allocated.
        return combiner == Modifier.EMPTY ? this : new CombinedFilter(this, combiner);
    }
}
