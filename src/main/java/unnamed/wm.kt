package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.LocalColors

/** miuix's theme colour local: a is top.yukonga.miuix.kmp.theme.LocalColors. */
object wm {
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = LocalColors
}
