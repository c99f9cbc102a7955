/*
 * Stores the suggestions as a JSON array under cachedSuggestions only when the stored text
 * differs. A failed read counts as different, and a failed write is ignored.
 */
package com.galrivex.hypersidebar.ui.allapps

import org.json.JSONArray

internal fun writeSuggestionsCache(prefs: android.content.SharedPreferences, suggestions: List<String>) {
    val json = JSONArray(suggestions).toString()
    if (runCatching { prefs.getString("cachedSuggestions", null) }.getOrNull() != json) {
        runCatching { prefs.edit().putString("cachedSuggestions", json).apply() }
    }
}
