/*
 * Forwards to firstOrNull: the sequence's first element, or null when it is empty.
 */
package unnamed;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences.SequencesKt (C firstOrNull). */
public final class kq1 {
    public static Object C(Sequence sequence) {
        return SequencesKt.firstOrNull(sequence);
    }
}
