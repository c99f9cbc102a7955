package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt: the failure value of a kotlin.Result, and its rethrow. */
public final class Results {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
