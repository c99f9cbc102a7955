package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

/** androidx.compose.foundation.lazy.grid.LazyGridState (the all-apps grid's state) under its short name. */
typealias mn0 = LazyGridState

/** LazyGridState.scrollToItem(index) in the static form the minified build calls (mn0.i(state, index)). */
suspend fun LazyGridState.Companion.i(state: LazyGridState, index: Int) = state.scrollToItem(index)
