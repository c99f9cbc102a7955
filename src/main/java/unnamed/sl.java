package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Merged holder: kotlin.collections.CollectionsKt (O lastIndex, k0 throwIndexOverflow) and
 * androidx.compose.runtime.internal.ComposableLambdaKt (g0 rememberComposableLambda, tracked).
 */
public final class sl {
    public static int O(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    public static ComposableLambda g0(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    /** CollectionsKt.throwIndexOverflow(): an index counted past Int.MAX_VALUE throws ArithmeticException. */
    public static void k0() {
        CollectionsKt.throwIndexOverflow();
    }

    /** CollectionsKt.listOf(elements). */
    public static List Z(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
