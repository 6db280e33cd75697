/*
 * Wraps one of Compose's snapshot mutation policies and forwards equivalent and merge to it
 * unchanged. Seven static names point at one structural-equality instance, so a state built with
 * any of them treats a write of an equal value as no change; neverEqual wraps the never-equal
 * policy, under which every write counts as a change. The constructor is private, so these two
 * instances are the only ones there are.
 */
package app.core;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A snapshot mutation policy (androidx.compose.runtime.SnapshotMutationPolicy) under a renamed name: the names the
 * callers read are structural equality, neverEqual is the never-equal policy.
 */
public final class VerticalAlignmentKey implements SnapshotMutationPolicy<Object> {
    public static final VerticalAlignmentKey DEFAULT = new VerticalAlignmentKey(SnapshotStateKt.structuralEqualityPolicy());
    public static final VerticalAlignmentKey POLICY = DEFAULT;
    public static final VerticalAlignmentKey DEFAULT_POLICY = DEFAULT;
    public static final VerticalAlignmentKey KEY = DEFAULT;
    public static final VerticalAlignmentKey Companion = DEFAULT;
    public static final VerticalAlignmentKey INSTANCE = DEFAULT;
    public static final VerticalAlignmentKey policy = DEFAULT;
    public static final VerticalAlignmentKey neverEqual = new VerticalAlignmentKey(SnapshotStateKt.neverEqualPolicy());

    private final SnapshotMutationPolicy<Object> real;

    private VerticalAlignmentKey(SnapshotMutationPolicy<Object> real) {
        this.real = real;
    }

    @Override
    public boolean equivalent(Object a, Object b) {
        // Under the structural policy two distinct but equal values, such as equal lists, count as
        // the same value, so writing one does not trigger recomposition.
        return real.equivalent(a, b);
    }

    @Override
    public Object merge(Object previous, Object current, Object applied) {
        // merge settles writes that conflict between snapshots; whatever the wrapped policy
        // answers is returned as is.
        return real.merge(previous, current, applied);
    }
}
