package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors
import top.yukonga.miuix.kmp.theme.TextStyles

/** miuix's LocalColors under the name the all-apps grid items read it by. */
object AppColors {
    @JvmField
    val LOCAL: ProvidableCompositionLocal<Colors> = LocalColors
}

/** The colour of a section header in the all-apps grid: miuix's small-title colour. */
fun Colors.headerColor(): Color = onBackgroundVariant

/** The style of a section header in the all-apps grid: miuix's small-title style. */
fun TextStyles.headerStyle(): TextStyle = subtitle
