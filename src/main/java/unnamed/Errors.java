package unnamed;

/** The throws Kotlin emits for check()/error() and for code it knows cannot be reached. */
public final class Errors {
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A `when` over an enum met a value it has no branch for. */
    public static void throwNoWhenBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new IllegalStateException("unreachable");
    }
}
