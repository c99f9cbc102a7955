package com.galrivex.hypersidebar.util

import android.content.Context
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves what the user exports for a report (the collected logs) as a text file of the app. */
object SelfCheck {
    /** Writes [text] into the app's "evidence" folder and returns the file's path. */
    fun exportEvidence(context: Context, text: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "evidence").apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        val file = File(dir, "hypersidebar-log-$stamp.txt")
        file.writeText(text)
        return file.absolutePath
    }
}
