package unnamed

import androidx.compose.runtime.MutableIntState

/** androidx.compose.runtime.MutableIntState under its short name. */
typealias x91 = MutableIntState

/** intValue. */
fun MutableIntState.g(): Int = intValue
