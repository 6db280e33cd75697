/*
 * Joins two Combiner instances into one. any asks outer first and then inner. apply folds a value
 * through outer and then inner. Equality, hashing and the bracketed text form all depend on the
 * outer–inner pair.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedFilter implements Combiner {
    public final Combiner outer;
    public final Combiner inner;

    public CombinedFilter(Combiner outer, Combiner inner) {
        this.outer = outer;
        this.inner = inner;
    }

    @Override
    public final boolean any(ClickAction2 predicate) {
        // True when either filter reports true; inner is not asked when outer succeeds.
        if (this.outer.any(predicate)) {
            return true;
        }
        if (this.inner.any(predicate)) {
            return true;
        }
        return false;
    }

    @Override
    public final Object apply(Object initial, cv operation) {
        // Order matters: the value outer returns becomes inner's starting value. Swapping the two
        // can give a different result.
        return this.inner.apply(this.outer.apply(initial, operation), operation);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CombinedFilter) {
            CombinedFilter combinedFilter = (CombinedFilter) other;
            // Both parts must match in position, so (a, b) never equals (b, a) unless a equals b.
            if (Intrinsics.areEqual(this.outer, combinedFilter.outer) && Intrinsics.areEqual(this.inner, combinedFilter.inner)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Inner is weighted by 31, so swapping outer and inner generally changes the hash.
        return (this.inner.hashCode() * 31) + this.outer.hashCode();
    }

    @Override
    public final String toString() {
        // The text comes from folding an empty string through both parts with ComposeSetter.V and
        // wrapping the result in square brackets.
        return "[" + ((String) apply("", ComposeSetter.V)) + "]";
    }
}
