package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt: the failure value of a kotlin.Result, and the exception a result holds. */
public final class ResultHelper {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Throwable exceptionOrNull(Object result) {
        return ResultExceptions.exceptionOrNull(result);
    }
}
