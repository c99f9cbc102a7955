package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: the failure value of a kotlin.Result. */
public final class ExceptionUtils {
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
