package unnamed

import top.yukonga.miuix.kmp.basic.TextButtonColors

/** miuix TextButtonColors(color, disabledColor, textColor, disabledTextColor) under its short name. */
typealias e02 = TextButtonColors
