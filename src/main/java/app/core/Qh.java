package app.core;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException under its R8 name: thrown when a when over an enum matches no branch. */
public final class Qh extends NoWhenBranchMatchedException {
    public Qh() {
    }
}
