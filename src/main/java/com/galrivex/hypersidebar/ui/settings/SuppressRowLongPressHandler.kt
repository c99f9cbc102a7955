package com.galrivex.hypersidebar.ui.settings

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import unnamed.zl

/**
 * A single shared handler instance, so every row that uses it passes the same object.
 */
internal val suppressRowLongPress = PointerInputEventHandler {
    zl.m(this, suppressRowLongPressGesture)
}
