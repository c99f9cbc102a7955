package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** kotlin.NoWhenBranchMatchedException: a `when` over an enum met a value none of its branches names. */
public final class UnmatchedBranchException extends NoWhenBranchMatchedException {
}
