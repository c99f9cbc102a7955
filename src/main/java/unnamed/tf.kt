package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * The shortcut list's selection bar pointer handler (g): it takes the bar's taps so that they do
 * not reach the list rows under the bar.
 */
object tf {
    @JvmField
    val g: PointerInputEventHandler = PointerInputEventHandler { detectTapGestures { } }
}
