package unnamed

import androidx.compose.runtime.saveable.Saver
import top.yukonga.miuix.kmp.basic.TopAppBarState

/** miuix's top app bar state (top.yukonga.miuix.kmp.basic.TopAppBarState) under its short name. */
typealias a52 = TopAppBarState

/** TopAppBarState.Saver. */
val TopAppBarState.Companion.e: Saver<TopAppBarState, *>
    get() = TopAppBarState.Saver
