package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope as jy1

/**
 * One top-level lambda, so every handler passes the same block.
 */
internal val suppressRowLongPressGesture: suspend jy1.() -> Unit = {
    awaitFirstDown().consume()
}
