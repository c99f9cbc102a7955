package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import top.yukonga.miuix.kmp.extra.SuperSwitch

/** Compose members the settings sections' Java holders hand on to (Dp and composable calls). */
object SectionCalls {
    /**
     * miuix SuperSwitch(checked, onCheckedChange, title, modifier, summary) with its composer,
     * changed flags and default mask; a null modifier or summary keeps the row's default.
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic
    fun switchPreference(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        title: String,
        modifier: Modifier?,
        summary: String?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val onChange = onCheckedChange as ((Boolean) -> Unit)?
        val row: @Composable () -> Unit = {
            SuperSwitch(
                title = title,
                checked = checked,
                onCheckedChange = onChange,
                modifier = modifier ?: Modifier,
                summary = summary,
            )
        }
        (row as Function2<Composer, Int, Unit>).invoke(composer, 0)
    }

    /** Modifier.padding(start.dp, top.dp, end.dp, bottom.dp). */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
}
