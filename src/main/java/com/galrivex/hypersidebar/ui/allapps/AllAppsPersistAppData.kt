/*
 * Saves the all-apps state to the private hyperSidebar_prefs file, writing each key only when its
 * stored value differs. Suggestions, custom apps and their order share one editor that is applied
 * at most once, and a failure there is dropped silently. Labels are saved in a separate step that
 * logs its failure. persistSnapshot wraps a plain label map in a uh1 to reach this path.
 */
package com.galrivex.hypersidebar.ui.allapps

import android.content.Context
import com.galrivex.hypersidebar.util.HLog
import org.json.JSONArray
import org.json.JSONObject
import unnamed.LogHelper
import unnamed.e
import unnamed.uh1

private fun persistAppData(
    context: Context,
    suggestions: Collection<String>,
    customApps: Set<String>,
    customOrder: List<String>,
    metaHolder: uh1,
) {
    runCatching {
        val prefs = context.getSharedPreferences("hyperSidebar_prefs", Context.MODE_PRIVATE)
        val edit = prefs.edit()
        // Any changed key sets this, so apply runs once for all changes and not at all when
        // nothing changed.
        var dirty = false
        val newJson = JSONArray(suggestions).toString()
        // An empty list never overwrites the cache, so [] leaves a stored ["a","b"] in place.
        // Lists are compared as JSON text.
        if (suggestions.isNotEmpty() && prefs.getString("cachedSuggestions", null) != newJson) {
            edit.putString("cachedSuggestions", newJson); dirty = true
        }
        // A missing key reads as null, which never equals a set, so the first call stores
        // customApps even when it is empty.
        if (prefs.getStringSet("customApps", null) != customApps) {
            edit.putStringSet("customApps", customApps); dirty = true
        }
        val newOrderJson = JSONArray(customOrder).toString()
        if (prefs.getString("customAppsOrder", null) != newOrderJson) {
            edit.putString("customAppsOrder", newOrderJson); dirty = true
        }
        if (dirty) edit.apply()
    }
    // Persist the cached app labels so they survive a restart
    val labels = metaHolder.e as Map<*, *>
    if (labels.isNotEmpty()) {
        // This has its own runCatching, so a failure above cannot skip the labels.
        runCatching {
            val prefs = context.getSharedPreferences("hyperSidebar_prefs", Context.MODE_PRIVATE)
            val labelsJson = JSONObject(labels).toString()
            if (prefs.getString("cachedLabels", null) != labelsJson) {
                prefs.edit().putString("cachedLabels", labelsJson).apply()
                HLog.debug("AppMetaCache", "persistToDisk: " + labels.size + " labels")
            }
        }.exceptionOrNull()?.let { error ->
            LogHelper.logPrefixed("persistToDisk failed: ", error.message, "AppMetaCache", null)
        }
    }
}

/** Persists what assemble built: the suggestions snapshot, the custom apps and their order, the labels. */
internal fun persistSnapshot(
    context: Context,
    labels: Map<String, String>,
    suggestions: Collection<String>,
    customApps: Set<String>,
    customOrder: List<String>,
) = persistAppData(context, suggestions, customApps, customOrder, uh1().apply { e = labels })
