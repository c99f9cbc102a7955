/*
 * Packs the letter list, the selected-letter, offset and visibility states, the letter-to-index
 * map, the scope and the list state into one LetterBarGestureAction, then passes it with this
 * receiver to uz1.d.
 */
package com.galrivex.hypersidebar.ui.allapps

import unnamed.LetterBarGestureAction
import unnamed.et
import unnamed.hd1
import unnamed.mn0
import unnamed.uz1
import unnamed.vz0

private suspend fun hd1.letterBarDrag(
    items: List<String>,
    selectedLetter: vz0<String?>,
    letterIndex: Map<String, Int>,
    scope: et,
    offsetState: vz0<Float>,
    visibleState: vz0<Boolean>,
    listState: mn0,
) {
    uz1.d(this, null, LetterBarGestureAction(0).apply {
        e = items
        f = selectedLetter
        i = letterIndex
        j = scope
        g = offsetState
        h = visibleState
        k = listState
    }, 7)
}
