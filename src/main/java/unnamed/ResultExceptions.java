package unnamed;

import kotlin.Result;

/** kotlin.Result: the exception held by a failure value, or null. */
public final class ResultExceptions {
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /**
     * The kotlin.Result returned by onFailure, taken as a plain value: a failure is not rethrown and
     * the value is handed back unchanged.
     */
    public static Object complete(Object result) {
        return result;
    }

    /** Same as exceptionOrNull. */
    public static Throwable exceptionOf(Object result) {
        return exceptionOrNull(result);
    }
}
