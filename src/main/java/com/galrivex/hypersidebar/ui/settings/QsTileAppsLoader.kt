/*
 * Queries the platform for two kinds of pickable entries and turns each into a QsTileInfo:
 * manifest shortcuts of the current user through LauncherApps, and services answering the QS tile
 * intent through PackageManager. Both loaders resolve the app label, fall back from entry label to
 * app label to package name, and sort by lowercased app label. Any failure is logged under the
 * shared tag and yields an empty list instead of an exception, so callers need no try of their
 * own.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ResolveInfo
import android.os.Process
import android.util.Log
import java.util.Locale

private const val LOG_TAG = "ShortcutSettings"

internal fun loadManifestShortcuts(context: Context): List<QsTileInfo> = try {
    val launcherApps = context.getSystemService(LauncherApps::class.java)
    // Without the LauncherApps service there is nothing to query, so the result is empty rather
    // than a failure.
    if (launcherApps == null) {
        emptyList()
    } else {
        // FLAG_MATCH_MANIFEST limits the query to shortcuts declared in app manifests.
        val query = LauncherApps.ShortcutQuery()
            .setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_MANIFEST)
        val pm = context.packageManager
        val shortcuts = launcherApps.getShortcuts(query, Process.myUserHandle()).orEmpty()
        // Logs how many shortcuts came back and how many carry an activity; the rest are dropped
        // below, so the gap between the two counts is the number lost.
        Log.i(
            LOG_TAG,
            "ManifestShortcutProbe: raw=${shortcuts.size} withActivity=${shortcuts.count { it.activity != null }}",
        )
        shortcuts
            .mapNotNull { info ->
                val activity = info.activity ?: return@mapNotNull null
                // If the package's app info cannot be read, the package name stands in as the app
                // label.
                val appLabel = try {
                    pm.getApplicationLabel(pm.getApplicationInfo(activity.packageName, 0))
                        .toString()
                } catch (_: Throwable) {
                    activity.packageName
                }
                // Prefers the long label, then the short one; an empty result is replaced by the
                // app label when the entry is built.
                val label = info.longLabel?.toString() ?: info.shortLabel?.toString() ?: ""
                QsTileInfo(
                    packageName = activity.packageName,
                    className   = activity.className,
                    label       = label.ifEmpty { appLabel },
                    appLabel    = appLabel,
                    shortcutId  = info.id,
                )
            }
            .sortedBy { it.appLabel.lowercase(Locale.ROOT) }
    }
} catch (e: Throwable) {
    Log.w(
        LOG_TAG,
        "loadManifestShortcuts failed: ${e.javaClass.simpleName}: ${e.message}",
    )
    emptyList()
}

internal fun loadQsTiles(context: Context): List<QsTileInfo> = try {
    val pm = context.packageManager
    val intent = Intent("android.service.quicksettings.action.QS_TILE")
    // orEmpty turns a null result into an empty list so the mapping below always has a collection.
    val services: List<ResolveInfo> = pm.queryIntentServices(intent, 0).orEmpty()
    services
        .mapNotNull { ri ->
            val sInfo = ri.serviceInfo ?: return@mapNotNull null
            val appLabel = try {
                pm.getApplicationLabel(pm.getApplicationInfo(sInfo.packageName, 0))
                    .toString()
            } catch (_: Throwable) {
                sInfo.packageName
            }
            // A label that fails to load becomes empty and then falls back to the app label, as
            // with shortcuts.
            val label = try {
                sInfo.loadLabel(pm).toString()
            } catch (_: Throwable) {
                ""
            }
            // shortcutId stays null here; that null is what marks an entry as a QS tile rather
            // than a shortcut.
            QsTileInfo(
                packageName = sInfo.packageName,
                className   = sInfo.name,
                label       = label.ifEmpty { appLabel },
                appLabel    = appLabel,
                shortcutId  = null,
            )
        }
        .sortedBy { it.appLabel.lowercase(Locale.ROOT) }
} catch (e: Throwable) {
    Log.w(
        LOG_TAG,
        "loadQsTiles failed: ${e.javaClass.simpleName}: ${e.message}",
    )
    emptyList()
}
