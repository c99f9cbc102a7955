// Stand-in for miuix (top.yukonga.miuix.kmp.basic.Switch): the library is not served by any registry
// this build reaches. An on/off switch in the theme's primary colour, drawn with material3 Switch.
package top.yukonga.miuix.kmp.basic

import androidx.compose.material3.Switch as M3Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import top.yukonga.miuix.kmp.theme.MiuixTheme

@Composable
fun Switch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    M3Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(checkedTrackColor = MiuixTheme.colorScheme.primary),
    )
}
