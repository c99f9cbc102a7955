/*
 * Returns whether the integer first component of a pair shares at least one set bit with the fixed
 * mask, so mask 6 and first value 4 give true.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Lambda;

public final class BitMaskPredicate extends Lambda implements ContinuationFunction {
    public final int mask;

    public BitMaskPredicate(int m) {
        super(1);
        this.mask = m;
    }

    @Override
    public final Object invoke(Object p) {
        final var t = (Pair) p;
        t.getClass();
        int p1 = ((Number) t.getFirst()).intValue();
        return (mask & p1) != 0;
    }
}
