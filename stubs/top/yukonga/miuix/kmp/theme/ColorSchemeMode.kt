// Stand-in for miuix (top.yukonga.miuix.kmp.theme.ColorSchemeMode): the theme modes the app's
// settings offer ("system", "light", "dark" and their monet variants), in that order.
package top.yukonga.miuix.kmp.theme

enum class ColorSchemeMode { System, Light, Dark, MonetSystem, MonetLight, MonetDark }
