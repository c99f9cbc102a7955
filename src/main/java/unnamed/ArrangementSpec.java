/*
 * Exposes the arrangement that packs a column's children toward its top.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Holder of androidx.compose.foundation.layout.Arrangement.Top. */
public final class ArrangementSpec {
    public static final Arrangement.Vertical TOP = Arrangement.INSTANCE.getTop();
}
