// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Checkbox): the library is not served by any registry
// this build reaches. A checkbox of a toggleable state in the theme's primary colour, drawn with
// material3 TriStateCheckbox.
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Checkbox(
    state: ToggleableState,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    TriStateCheckbox(
        state = state,
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(checkedColor = MiuixTheme.colorScheme.primary),
    )
}
