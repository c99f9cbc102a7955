package unnamed;

import kotlin.Result;

/** kotlin.Result: the exception held by a failure value, or null. */
public final class ResultExceptions {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
