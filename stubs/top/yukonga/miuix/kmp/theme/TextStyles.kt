// Stand-in for miuix (top.yukonga.miuix.kmp.theme.TextStyles, defaultTextStyles, LocalTextStyles): the
// library is not served by any registry this build reaches. The styles carry size and weight only; the
// colour comes from the text's caller or from LocalContentColor, which MiuixTheme sets to onBackground.
package top.yukonga.miuix.kmp.theme

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** The text styles read through [MiuixTheme.textStyles]. */
@Immutable
class TextStyles(
    val main: TextStyle,
    val paragraph: TextStyle,
    val body1: TextStyle,
    val body2: TextStyle,
    val button: TextStyle,
    val footnote1: TextStyle,
    val footnote2: TextStyle,
    val headline1: TextStyle,
    val headline2: TextStyle,
    val subtitle: TextStyle,
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
)

/** The default styles: 17 sp for main text and buttons, smaller for body and footnotes, larger for titles. */
fun defaultTextStyles(): TextStyles = TextStyles(
    main = TextStyle(fontSize = 17.sp),
    paragraph = TextStyle(fontSize = 17.sp, lineHeight = 1.2.em),
    body1 = TextStyle(fontSize = 16.sp),
    body2 = TextStyle(fontSize = 14.sp),
    button = TextStyle(fontSize = 17.sp),
    footnote1 = TextStyle(fontSize = 13.sp),
    footnote2 = TextStyle(fontSize = 11.sp),
    headline1 = TextStyle(fontSize = 17.sp),
    headline2 = TextStyle(fontSize = 16.sp),
    subtitle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Bold),
    title1 = TextStyle(fontSize = 32.sp),
    title2 = TextStyle(fontSize = 24.sp),
    title3 = TextStyle(fontSize = 20.sp),
    title4 = TextStyle(fontSize = 18.sp),
)

/** The text styles in effect; [MiuixTheme] provides them. */
val LocalTextStyles = staticCompositionLocalOf { defaultTextStyles() }
