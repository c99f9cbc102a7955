/*
 * Adds a semantics node to a modifier chain; properties runs on the receiver to set the
 * accessibility properties that Compose reads.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Merged holder: androidx.compose.ui.semantics.SemanticsModifierKt (a is Modifier.semantics). */
object op1 {
    @JvmStatic
    fun a(modifier: Modifier, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
        modifier.semantics(properties = properties)
}
