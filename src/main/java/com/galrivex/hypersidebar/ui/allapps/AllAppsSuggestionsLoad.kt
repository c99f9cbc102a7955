/*
 * Fills the suggestions state. Apps passed in by the caller are shown at once and cached through
 * writeSuggestionsCache. Otherwise the cached JSON list is shown first, then a fresh DataLoader
 * result replaces it and is cached. The empty flag is raised only when both the cache and the
 * fresh load come up empty.
 */
package com.galrivex.hypersidebar.ui.allapps

import android.content.Context
import com.galrivex.hypersidebar.util.DataLoader
import org.json.JSONArray
import unnamed.qu
import unnamed.vi0
import androidx.compose.runtime.MutableState

internal suspend fun loadSuggestions(
    apps: List<String>?,
    context: Context,
    suggestionsState: MutableState<List<String>>,
    prefs: android.content.SharedPreferences,
    emptyState: MutableState<Boolean>,
) {
    if (!apps.isNullOrEmpty()) {
        suggestionsState.value = apps
        vi0.S(qu.f) { writeSuggestionsCache(prefs, apps) }
    } else {
        runCatching {
            // Blank entries are dropped. Unparseable JSON falls back to an empty list, which
            // leaves the state untouched.
            prefs.getString("cachedSuggestions", null)?.let { raw ->
                val arr = JSONArray(raw)
                (0 until arr.length()).map { arr.optString(it) }.filter { it.isNotEmpty() }
            }.orEmpty()
        }.getOrDefault(emptyList()).takeIf { it.isNotEmpty() }?.let { suggestionsState.value = it }
        val loaded = DataLoader.loadSuggestedApps(context)
        when {
            // If the load returns nothing but cached suggestions were already shown, neither case
            // matches and the cached list stays.
            loaded.isEmpty() && suggestionsState.value.isEmpty() -> emptyState.value = true
            loaded.isNotEmpty() -> {
                suggestionsState.value = loaded
                vi0.S(qu.f) {
                    // This writes without comparing to the stored value, unlike
                    // writeSuggestionsCache.
                    runCatching { prefs.edit().putString("cachedSuggestions", JSONArray(loaded).toString()).apply() }
                }
            }
        }
    }
}
