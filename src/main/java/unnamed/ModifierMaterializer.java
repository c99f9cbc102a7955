/*
 * Turns a modifier chain that may hold composed elements into plain modifiers, resolved against
 * the given composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** androidx.compose.ui.ComposedModifierKt.materializeModifier under the name the code uses. */
public final class ModifierMaterializer {
    /**
     * Must be called during composition with the active composer.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
