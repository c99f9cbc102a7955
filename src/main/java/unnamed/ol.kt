package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource

/** Merged holder: androidx.compose.foundation.interaction (g is MutableInteractionSource()). */
object ol {
    @JvmStatic
    fun g(): MutableInteractionSource = MutableInteractionSource()
}
