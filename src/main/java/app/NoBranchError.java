package app;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under a renamed name (R8 gave it a kind argument, unused). */
public class NoBranchError extends NoWhenBranchMatchedException {
    public NoBranchError(int kind) {
    }
}
