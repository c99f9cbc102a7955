/*
 * Keeps one modifier built once and shared by every layout that uses it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.foundation.layout.SizeKt: FILL_MAX_SIZE is Modifier.fillMaxSize(). */
public final class SizeModifiers {
    /**
     * A fraction of 1.0 fills all of the parent's width and height.
     */
    public static final Modifier FILL_MAX_SIZE = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
}
