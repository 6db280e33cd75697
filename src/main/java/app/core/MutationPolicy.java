package app.core;

/**
 * androidx.compose.runtime.SnapshotMutationPolicy under the name MutationPolicy (a merged R8 name: the callers also
 * give it to unrelated helpers, so it declares nothing); STRUCTURAL is EqualityPolicy.STRUCTURAL.
 */
public interface MutationPolicy {
    EqualityPolicy.Structural STRUCTURAL = EqualityPolicy.STRUCTURAL;

    /** SnapshotMutationPolicy.equivalent: whether writing b over a counts as no change. */
    boolean isEquivalent(Object a, Object b);
}
