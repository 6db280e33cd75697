package app.core;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under a renamed name; the int is R8's merged-class tag and is not used. */
public final class UnexpectedTypeError extends NoWhenBranchMatchedException {
    public UnexpectedTypeError(int unused) {
    }
}
