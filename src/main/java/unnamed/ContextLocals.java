/*
 * Makes the LocalContext composition local available to Java code as a static field.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LocalContext. */
public final class ContextLocals {
    /**
     * Fetched once, when the class initializes; inside a composition it gives the Android Context
     * of the hosting view.
     */
    public static final ProvidableCompositionLocal LocalContext = AndroidCompositionLocals_androidKt.getLocalContext();
}
