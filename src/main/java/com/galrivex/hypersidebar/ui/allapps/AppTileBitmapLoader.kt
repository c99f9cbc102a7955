/*
 * Fills a Compose state holder with an app's icon bitmap at most once, fetching it through
 * AppIconCache on that cache's own load dispatcher.
 */
package com.galrivex.hypersidebar.ui.allapps

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import com.galrivex.hypersidebar.util.AppIconCache

private suspend fun loadBitmap(context: Context, pkg: String, icon: MutableState<Bitmap?>) {
    if (icon.value != null) {
        return
    }
    // Uses the application context when one exists, otherwise the context passed in.
    val context2 = context.applicationContext ?: context
    val result = AppIconCache.loadOn(context2, pkg, AppIconCache.loadDispatcher)
    // A null result leaves the state null, so a later call passes the check above and tries again.
    if (result != null) {
        icon.value = result
    }
}
