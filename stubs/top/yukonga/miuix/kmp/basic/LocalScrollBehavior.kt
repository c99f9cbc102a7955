// Stand-in for miuix (top.yukonga.miuix.kmp.basic.LocalScrollBehavior): the library is not served by
// any registry this build reaches. The top bar's scroll behavior handed down to nested content; null
// where no screen provides one.
package top.yukonga.miuix.kmp.basic

import androidx.compose.runtime.compositionLocalOf

val LocalScrollBehavior = compositionLocalOf<ScrollBehavior?> { null }
