package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt under another name: the failure value of a kotlin.Result. */
public final class VersionDiff {
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
