package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Holder of stdlib failures. */
public final class Assertions {
    /** A when over an enum met a value it has no branch for: kotlin.NoWhenBranchMatchedException. */
    public static void failNoBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
