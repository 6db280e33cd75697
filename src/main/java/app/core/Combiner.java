/*
 * A composable filter that can apply an operation and test a predicate; then returns this
 * unchanged for Modifier.EMPTY and otherwise wraps both filters in a CombinedFilter.
 */
package app.core;
import kotlin.jvm.functions.Function2;

public interface Combiner {
    Object apply(Object obj, cv function2);

    boolean any(ClickAction2 predicate);

    default Combiner then(Combiner combiner) {
        return combiner == Modifier.EMPTY ? this : new CombinedFilter(this, combiner);
    }
}
