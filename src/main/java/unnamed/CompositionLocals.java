/*
 * Makes the LocalDensity composition local available to Java code as a static field.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** androidx.compose.ui.platform.CompositionLocalsKt: LocalDensity. */
public final class CompositionLocals {
    /**
     * Fetched once, when the class initializes; reading it in a composition gives the current
     * Density.
     */
    public static final ProvidableCompositionLocal LocalDensity = CompositionLocalsKt.getLocalDensity();
}
