/*
 * Passes the list state and the target index straight through to mn0.i.
 */
package com.galrivex.hypersidebar.ui.allapps

import unnamed.i
import unnamed.mn0

private suspend fun jumpToIndex(
    listState: mn0,
    index: Int,
) {
    mn0.i(listState, index)
}
