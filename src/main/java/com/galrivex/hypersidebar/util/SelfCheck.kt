package com.galrivex.hypersidebar.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import io.github.libxposed.service.XposedService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Saves what the user exports for a report (the collected logs, the self-check) as a text file, through the project's Downloads writer. */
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

    /** Saves the self-check [report] through [DownloadsWriter] and returns where it went. */
    suspend fun exportReport(context: Context, report: String): String = export(context, "selfcheck", report)

    /** Saves [text] (the collected logs) through [DownloadsWriter] and returns where it went. */
    suspend fun exportEvidence(context: Context, text: String): String = export(context, "log", text)

    private suspend fun export(context: Context, kind: String, text: String): String {
        val stamp = SimpleDateFormat("yyyyMMdd-HHmmss", Locale.US).format(Date())
        return DownloadsWriter.write(context, "hypersidebar-$kind-$stamp.txt", "text/plain", text)
    }
}
