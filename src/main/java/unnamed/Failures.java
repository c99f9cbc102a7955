package unnamed;

import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;

/** kotlin.ResultKt's failure value and the throws Kotlin emits for a missed when branch or first {}. */
public final class Failures {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception held by a kotlin.Result failure value, or null. */
    public static Throwable exceptionOf(Object result) {
        return ResultExceptions.exceptionOrNull(result);
    }

    /** A when over an enum that matched no branch. */
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** first { } found no matching element. */
    public static void noSuchElement() {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
