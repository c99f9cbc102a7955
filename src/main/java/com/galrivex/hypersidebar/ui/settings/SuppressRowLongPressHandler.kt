package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * A single shared handler instance, so every row that uses it passes the same object.
 */
internal val suppressRowLongPress = PointerInputEventHandler {
    awaitEachGesture(suppressRowLongPressGesture)
}
