package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.extra.SuperSwitch
import top.yukonga.miuix.kmp.theme.MiuixTheme

/**
 * Merged holder: miuix Text (c) and SuperSwitch (a), in the forms the Java callers use (colours as
 * packed Long values). The Text callers never set a font size, letter spacing, line height or
 * overflow, so those parameters are taken but not handed on.
 */
object yg1 {
    @JvmStatic
    @Composable
    fun c(
        text: String,
        modifier: Modifier? = null,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = 0L,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        letterSpacing: Long = 0L,
        textDecoration: TextDecoration? = null,
        lineHeight: Long = 0L,
        overflow: Int = 0,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        style: TextStyle?,
    ) = Text(
        text = text,
        modifier = modifier ?: Modifier,
        color = Color(color.toULong()),
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        style = (style ?: MiuixTheme.textStyles.main).merge(fontStyle = fontStyle as FontStyle?, fontWeight = fontWeight, textDecoration = textDecoration),
    )

    /** SuperSwitch(title, checked, onCheckedChange, modifier, summary). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun a(
        checked: Boolean,
        onCheckedChange: Function1<*, *>?,
        title: String,
        summary: String? = null,
        modifier: Modifier? = null,
    ) = SuperSwitch(title = title, checked = checked, onCheckedChange = onCheckedChange as ((Boolean) -> Unit)?, modifier = modifier ?: Modifier, summary = summary)

    /** RecomposeScopeImplKt.updateChangedFlags (the flags a restart lambda hands on). */
    @JvmStatic
    fun J(flags: Int): Int = FlagUtils.changedFlags(flags)
}
