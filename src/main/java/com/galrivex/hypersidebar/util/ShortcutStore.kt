package com.galrivex.hypersidebar.util

import android.content.SharedPreferences
import org.json.JSONArray

/** The fan's shortcut list, a JSON array under `shortcut_actions`. */
object ShortcutStore {
    const val KEY = "shortcut_actions"

    /** Entries that do not parse are left out. */
    @JvmStatic
    fun load(prefs: SharedPreferences): List<ShortcutAction> {
        val text = prefs.getString(KEY, null) ?: return emptyList()
        val array = try {
            JSONArray(text)
        } catch (e: Exception) {
            HLog.e("ShortcutStore", "shortcut list unreadable: ${e.message}")
            return emptyList()
        }
        return (0 until array.length()).mapNotNull { i ->
            try {
                ShortcutAction.fromJson(array.getJSONObject(i))
            } catch (e: Exception) {
                HLog.warn("ShortcutStore", "shortcut $i dropped: ${e.message}")
                null
            }
        }
    }

    @JvmStatic
    fun save(prefs: SharedPreferences, list: List<ShortcutAction>) {
        prefs.edit().putString(KEY, toJson(list)).apply()
    }

    /** Like [save], but written before it returns (for callers off the main thread). */
    @JvmStatic
    fun saveAll(prefs: SharedPreferences, list: List<ShortcutAction>) {
        prefs.edit().putString(KEY, toJson(list)).commit()
    }

    private fun toJson(list: List<ShortcutAction>): String = JSONArray(list.map { it.toJson() }).toString()
}
