package com.galrivex.hypersidebar.util

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Writes a text file into Downloads, or an app folder when that fails, and returns where it went. */
object DownloadsWriter {
    @Suppress("UNCHECKED_CAST")
    suspend fun write(context: Context, displayName: String, mimeType: String, content: String): String =
        withContext(
            Dispatchers.IO,
            `DownloadsWriter$write$2`(context, displayName, mimeType, content, null) as suspend CoroutineScope.() -> String,
        )
}
