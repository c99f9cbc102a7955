package com.galrivex.hypersidebar.ui.allapps

import android.view.HapticFeedbackConstants
import android.view.View
import unnamed.am
import unnamed.vz0

/**
 * Re-reading after the pause lets a drag that resumed in the meantime keep the letter on screen.
 */
private suspend fun hapticFeedbackAfterSelect(
    hapticView: View,
    selectedLetter: vz0<String?>,
    dragging: vz0<Boolean>,
) {
    if (selectedLetter.value != null) {
        hapticView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        // Hide the selected letter after a short pause unless the finger is still on the bar
        am.r(600)
        if (!dragging.value) {
            selectedLetter.value = null
        }
    }
}
