package unnamed

import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.basic.TextButtonColors

/** miuix TextButtonColors(color, disabledColor, textColor, disabledTextColor) under its short name. */
typealias e02 = TextButtonColors

/** e02(color, disabledColor, textColor, disabledTextColor) as the Kotlin callers give it: unpacked colours. */
fun e02(color: Color, disabledColor: Color, textColor: Color, disabledTextColor: Color): e02 =
    e02(color.value.toLong(), disabledColor.value.toLong(), textColor.value.toLong(), disabledTextColor.value.toLong())
