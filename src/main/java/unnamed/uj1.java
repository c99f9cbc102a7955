package unnamed;

import kotlin.Result;

/** kotlin.Result (b: exceptionOrNull of a boxed result value). */
public final class uj1 {
    public static Throwable b(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
