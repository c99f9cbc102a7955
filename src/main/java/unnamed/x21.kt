package unnamed

import top.yukonga.miuix.kmp.basic.NavigationDisplayMode

/** miuix's navigation item display mode (top.yukonga.miuix.kmp.basic.NavigationDisplayMode) under its short name. */
typealias x21 = NavigationDisplayMode
