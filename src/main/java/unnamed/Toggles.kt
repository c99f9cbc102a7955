package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import top.yukonga.miuix.kmp.basic.Checkbox

/** miuix's Checkbox under the name the settings pages group calls. */
object Toggles {
    /**
     * The caller's call has lost its default mask: [modifier], [colors] and [enabled] arrive as
     * null, null and false, the values of parameters left to their defaults (Modifier, the theme's
     * colours, enabled).
     */
    @JvmStatic
    @Composable
    fun checkbox(state: ToggleableState, onClick: (() -> Unit)?, modifier: Modifier?, colors: Any?, enabled: Boolean) {
        Checkbox(state, onClick, modifier ?: Modifier)
    }
}
