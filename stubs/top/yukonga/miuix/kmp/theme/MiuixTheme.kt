// Stand-in for miuix (top.yukonga.miuix.kmp.theme.MiuixTheme, the theme composable and its accessor
// object): the library is not served by any registry this build reaches. Drawn with Compose runtime and
// material3's LocalContentColor, so plain Text and Icon default to a colour readable on the background.
package top.yukonga.miuix.kmp.theme

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/** Provides [colors] and [textStyles] to [content]; content colour follows the scheme's onBackground. */
@Composable
fun MiuixTheme(
    colors: Colors = lightColorScheme(),
    textStyles: TextStyles = defaultTextStyles(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTextStyles provides textStyles,
        LocalContentColor provides colors.onBackground,
        content = content,
    )
}

/** Reads the theme in effect. */
object MiuixTheme {
    val colorScheme: Colors
        @Composable @ReadOnlyComposable get() = LocalColors.current

    val textStyles: TextStyles
        @Composable @ReadOnlyComposable get() = LocalTextStyles.current
}
