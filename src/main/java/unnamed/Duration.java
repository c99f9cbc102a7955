/*
 * Static helpers over durations packed into a long: the amount is shifted left one bit and bit 0
 * marks milliseconds (1) or nanoseconds (0). Sums stay in nanoseconds while they fit and otherwise
 * fall back to milliseconds clamped to the infinite bounds, and toLongMillis unpacks either form.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public abstract class Duration implements Comparable {
    public static final ColorMath SERIALIZER = new ColorMath(29);
    /**
     * Long.MAX_VALUE shifted right once is the largest amount the packed form can carry; these two
     * constants stand for positive and negative infinity.
     */
    public static final long INFINITE = SharedUtils.durationOfMillis(4611686018427387903L);
    public static final long NEG_INFINITE = SharedUtils.durationOfMillis(-4611686018427387903L);

    /**
     * l is milliseconds and j2 nanoseconds: j2 is split into whole millis and a remainder, so l=5
     * and j2=2,500,000 give 7 ms plus 500,000 ns, packed as 7,500,000 ns; sums outside the
     * nanosecond range stay in millis.
     */
    public static final long addRaw(long l, long j2) {
        long otherMillis = j2 / 1000000L;
        long millis = SharedUtils.addMillis(l, otherMillis);
        if (-4611686018426L <= millis && millis < 4611686018427L) {
            int flag = DurationJvm.assertionsFlag;
            return ((j2 - (otherMillis * 1000000L)) + (millis * 1000000L)) << 1;
        }
        return SharedUtils.durationOfMillis(millis);
    }

    public static final long toLongMillis(long j) {
        int i = (int) j;
        // Finite millisecond values unpack directly; the infinities map to Long.MAX_VALUE and
        // Long.MIN_VALUE, and nanosecond values are truncated, so 7,500,000 ns gives 7.
        if ((i & 1) == 1 && j != INFINITE && j != NEG_INFINITE) {
            return j >> 1;
        }
        DurationScale millisUnit = DurationScale.MILLISECONDS;
        if (j == INFINITE) {
            return Long.MAX_VALUE;
        }
        if (j == NEG_INFINITE) {
            return Long.MIN_VALUE;
        }
        return TimeUnit.MILLISECONDS.convert(j >> 1, ((i & 1) == 0 ? DurationScale.NANOSECONDS : millisUnit).timeUnit);
    }

    public static final long plusRaw(long j, long j2) {
        int i = (int) j;
        // Same units: nanoseconds add directly and fall back to millis when the sum leaves the
        // packable range; millis add through addMillis and turn back into nanos when small enough.
        if ((i & 1) == ((int) j2 & 1)) {
            if ((i & 1) == 0) {
                long nanos = (j >> 1) + (j2 >> 1);
                if (-4611686018426999999L <= nanos && nanos < 4611686018427000000L) {
                    int flag = DurationJvm.assertionsFlag;
                    return nanos << 1;
                }
                return SharedUtils.durationOfMillis(nanos / 1000000L);
            }
            long millis = SharedUtils.addMillis(j >> 1, j2 >> 1);
            if (millis != 9223372036854759646L) {
                if (millis != 4611686018427387903L && millis != -4611686018427387903L) {
                    if (-4611686018426L <= millis && millis < 4611686018427L) {
                        int flag = DurationJvm.assertionsFlag;
                        return millis * 1000000L << 1;
                    }
                    return SharedUtils.durationOfMillis(FloatUtils.coerceIn(millis, -4611686018427387903L, 4611686018427387903L));
                }
                return SharedUtils.durationOfMillis(millis);
            }
            Preconditions.throwIllegalArgument("Summing infinite durations of different signs yields an undefined result.");
            return 0L;
        }
        // Mixed units: the operand in millis is passed first, since addRaw takes millis then
        // nanos.
        if ((i & 1) == 1) {
            return addRaw(j >> 1, j2 >> 1);
        }
        return addRaw(j2 >> 1, j >> 1);
    }
}
