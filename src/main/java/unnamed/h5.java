/*
 * Holds Android's configuration and context composition locals in static fields, each fetched once
 * at class load, so Java code can name them directly.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: a LocalConfiguration, b LocalContext. */
public final class h5 {
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalConfiguration();
    public static final ProvidableCompositionLocal b = AndroidCompositionLocals_androidKt.getLocalContext();
}
