package app.core;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under a renamed name (R8 gave it a kind argument, unused). */
public class NoBranchMatched extends NoWhenBranchMatchedException {
    public NoBranchMatched(int kind) {
    }
}
