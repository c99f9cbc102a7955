/*
 * Shares one prebuilt full-width modifier and forwards height requests to DpModifiers, so callers
 * can chain sizes onto an existing Modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SizeKt: Modifier.height(dp) and Modifier.fillMaxWidth(). */
public final class UtilsKt {
    /** Modifier.fillMaxWidth(). */
    public static final Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);

    /** modifier.height(height.dp). */
    public static Modifier height(Modifier modifier, float height) {
        return DpModifiers.height(modifier, height);
    }
}
