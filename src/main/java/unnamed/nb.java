package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Merged holder of the throw sites the compiler emits: n (exhaustive when), m (illegal state). */
public final class nb {
    public static void n() {
        throw new NoWhenBranchMatchedException();
    }

    public static void m(String message) {
        throw new IllegalStateException(message);
    }
}
