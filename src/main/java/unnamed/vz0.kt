package unnamed

import androidx.compose.runtime.MutableState

/** androidx.compose.runtime.MutableState under its short name. */
typealias vz0 = MutableState<Any?>
