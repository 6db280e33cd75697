package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;

/**
 * androidx.compose.runtime.SnapshotMutationPolicy under the name EqualityPolicy; STRUCTURAL is
 * structuralEqualityPolicy() (equal values are equivalent), the same object as MutationPolicy.STRUCTURAL.
 */
public interface EqualityPolicy extends SnapshotMutationPolicy<Object> {
    Structural STRUCTURAL = new Structural();

    /** structuralEqualityPolicy() as one object of both policy names. */
    final class Structural implements EqualityPolicy, MutationPolicy {
        private Structural() {
        }

        @Override
        public boolean equivalent(Object a, Object b) {
            return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
        }

        @Override
        public boolean isEquivalent(Object a, Object b) {
            return equivalent(a, b);
        }

        @Override
        public String toString() {
            return "StructuralEqualityPolicy";
        }
    }
}
