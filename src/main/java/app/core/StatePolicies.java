/*
 * Holds one structural-equality policy, created once at class load, for state builders to share.
 */
package app.core;

import androidx.compose.runtime.SnapshotStateKt;

/** structuralEqualityPolicy() under the name StatePolicies.DEFAULT_POLICY. */
public final class StatePolicies {
    public static final Object DEFAULT_POLICY = SnapshotStateKt.structuralEqualityPolicy();

    private StatePolicies() {
    }
}
