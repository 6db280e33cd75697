package app.core;

import kotlin.NoWhenBranchMatchedException;

/**
 * kotlin.NoWhenBranchMatchedException under a renamed name: thrown when a when over a sealed type matches nothing.
 * The int is R8's merged-class tag and is not used.
 */
public final class BadScopeException extends NoWhenBranchMatchedException {
    public BadScopeException() {
    }

    public BadScopeException(int unused) {
    }
}
