/*
 * Forwards to kotlin.LazyKt.lazy: initializer runs on the first read, and its value is kept.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Holder of kotlin.LazyKt.lazy (LazyHolder). */
public final class GlobalScopeUtils {
    public static Lazy lazy(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
