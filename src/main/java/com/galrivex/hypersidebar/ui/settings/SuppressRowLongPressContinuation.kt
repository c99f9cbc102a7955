package com.galrivex.hypersidebar.ui.settings

import unnamed.jy1
import unnamed.uz1

/**
 * One top-level lambda, so every handler passes the same block.
 */
internal val suppressRowLongPressGesture: suspend jy1.() -> Unit = {
    uz1.b(this).a()
}
