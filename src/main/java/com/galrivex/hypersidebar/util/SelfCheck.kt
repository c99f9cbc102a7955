package com.galrivex.hypersidebar.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import io.github.libxposed.service.XposedService
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves what the user exports for a report (the collected logs, the self-check) as a text file of the app. */
object SelfCheck {
    /**
     * The self-check of the diagnostics page: the app and device, the framework the module runs
     * under (null [service]: not bound), its scope, the master switch and whether the module's
     * dex is stale.
     */
    fun generateReport(service: XposedService?, context: Context, prefs: SharedPreferences): String = buildString {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        appendLine("app: ${context.packageName} ${info.versionName} (${info.longVersionCode})")
        appendLine("device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
        if (service == null) {
            appendLine("framework: not bound")
        } else {
            appendLine("framework: ${service.frameworkName} ${service.frameworkVersion} (API ${service.getAPIVersion()})")
            appendLine("scope: ${service.scope}")
        }
        appendLine("enabled: ${prefs.getBoolean("enabled", true)}")
        appendLine("module dex: ${ModuleStaleness.describeStaleness(context) ?: "current"}")
    }

    /** Writes the self-check [report] into the "evidence" folder and returns the file's path. */
    fun exportReport(context: Context, report: String): String = writeEvidence(context, "selfcheck", report)

    /** Writes [text] into the app's "evidence" folder and returns the file's path. */
    fun exportEvidence(context: Context, text: String): String = writeEvidence(context, "log", text)

    private fun writeEvidence(context: Context, kind: String, text: String): String {
        val dir = File(context.getExternalFilesDir(null) ?: context.filesDir, "evidence").apply { mkdirs() }
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        val file = File(dir, "hypersidebar-$kind-$stamp.txt")
        file.writeText(text)
        return file.absolutePath
    }
}
