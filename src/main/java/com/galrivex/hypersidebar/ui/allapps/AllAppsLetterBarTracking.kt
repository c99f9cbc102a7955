/*
 * Builds four actions around one shared letter state, combines them with b1 and passes the result,
 * with this receiver, to zl.m. Only the LetterBarTrackingAction receives every input, including
 * the pending flag, scope and list state. UiStateAction variants 6 and 7 each get only the letter
 * and offset states, and the LetterStateAction gets only the letter state.
 */
package com.galrivex.hypersidebar.ui.allapps

import unnamed.LetterBarTrackingAction
import unnamed.LetterStateAction
import unnamed.UiStateAction
import unnamed.b1
import unnamed.et
import unnamed.hd1
import unnamed.mn0
import unnamed.vz0
import unnamed.zl

private suspend fun hd1.letterBarTracking(
    letterState: vz0<String?>,
    offsetState: vz0<Float>,
    items: List<String>,
    visibleState: vz0<Boolean>,
    letterIndex: Map<String, Int>,
    scope: et,
    pendingState: vz0<Boolean>,
    listState: mn0,
) {
    zl.m(this,
        b1(
            LetterStateAction(1).apply { e = letterState },
            LetterBarTrackingAction().apply {
                d = items
                e = letterState
                f = visibleState
                g = letterIndex
                h = scope
                i = offsetState
                j = pendingState
                k = listState
            },
            UiStateAction(6).apply { e = letterState; f = offsetState },
            UiStateAction(7).apply { e = letterState; f = offsetState },
            null,
            2,
        )
    )
}
