/*
 * Rethrows the exception held by a failed kotlin.Result; a successful result passes through.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure. */
public final class ThrowOnFailure {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
