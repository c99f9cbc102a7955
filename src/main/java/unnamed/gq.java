/*
 * Keeps the haptic-feedback composition local in one static field, fetched once when the class
 * first loads.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx.compose.ui.platform.CompositionLocalsKt: l is LocalHapticFeedback. */
public final class gq {
    public static final ProvidableCompositionLocal l = CompositionLocalsKt.getLocalHapticFeedback();
}
