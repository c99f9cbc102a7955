package com.galrivex.hypersidebar.ui.allapps

import android.view.HapticFeedbackConstants
import android.view.View
import unnamed.am
import androidx.compose.runtime.MutableState

/**
 * Re-reading after the pause lets a drag that resumed in the meantime keep the letter on screen.
 */
private suspend fun hapticFeedbackAfterSelect(
    hapticView: View,
    selectedLetter: MutableState<String?>,
    dragging: MutableState<Boolean>,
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
