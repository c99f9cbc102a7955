package com.galrivex.hypersidebar.util

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import org.json.JSONArray
import org.json.JSONObject

/**
 * The settings backup file: a JSON object with the prefs (each value with its type, so ints and
 * floats come back as they were), the custom apps, their order and the shortcuts.
 */
object ConfigBackup {
    /** A parsed backup. A null list means the backup does not carry that part. */
    class Snapshot(
        @JvmField val prefs: Map<String, Any>,
        @JvmField val customApps: List<String>?,
        @JvmField val customAppsOrder: List<String>?,
        @JvmField val shortcuts: List<ShortcutAction>?,
    )

    sealed class ApplyResult {
        class Success(val keys: Int, val shortcuts: Int, val appsRestored: Int, val appsMissing: Int) : ApplyResult()
        class Rejected(val reason: String) : ApplyResult()
    }

    /** Keys kept apart from the plain prefs: they have their own fields in the file, or (the relay token) stay on the device. */
    private val separate = setOf("customApps", "customAppsOrder", ShortcutStore.KEY, RelayToken.KEY)

    fun exportJson(prefs: SharedPreferences, versionName: String): String {
        val values = JSONObject()
        for ((key, value) in prefs.all) {
            if (key in separate || value == null) continue
            val type = when (value) {
                is Boolean -> "boolean"
                is Int -> "int"
                is Long -> "long"
                is Float -> "float"
                is String -> "string"
                is Set<*> -> "set"
                else -> continue
            }
            val v: Any = if (value is Set<*>) JSONArray(value.toList()) else value
            values.put(key, JSONObject().put("type", type).put("value", v))
        }
        val json = JSONObject().put("version", versionName).put("prefs", values)
        prefs.getStringSet("customApps", null)?.let { json.put("customApps", JSONArray(it.toList())) }
        prefs.getString("customAppsOrder", null)?.let { json.put("customAppsOrder", JSONArray(it)) }
        json.put("shortcuts", JSONArray(ShortcutStore.load(prefs).map { it.toJson() }))
        return json.toString(2)
    }

    /** Throws on a file that is not a backup. */
    fun parse(text: String): Snapshot {
        val json = JSONObject(text)
        val values = json.getJSONObject("prefs")
        val prefs = LinkedHashMap<String, Any>()
        for (key in values.keys()) {
            val entry = values.getJSONObject(key)
            prefs[key] = when (entry.getString("type")) {
                "boolean" -> entry.getBoolean("value")
                "int" -> entry.getInt("value")
                "long" -> entry.getLong("value")
                "float" -> entry.getDouble("value").toFloat()
                "set" -> entry.getJSONArray("value").let { a -> (0 until a.length()).mapTo(LinkedHashSet()) { a.getString(it) } }
                else -> entry.getString("value")
            }
        }
        fun strings(name: String): List<String>? =
            json.optJSONArray(name)?.let { a -> List(a.length()) { a.getString(it) } }
        val shortcuts = json.optJSONArray("shortcuts")?.let { a -> List(a.length()) { ShortcutAction.fromJson(a.getJSONObject(it)) } }
        return Snapshot(prefs, strings("customApps"), strings("customAppsOrder"), shortcuts)
    }

    fun readText(context: Context, uri: Uri): String =
        context.contentResolver.openInputStream(uri)!!.use { it.readBytes().toString(Charsets.UTF_8) }

    /** Writes the backup into Downloads and returns where it went. */
    suspend fun saveToDownloads(context: Context, json: String): String =
        DownloadsWriter.write(context, "hypersidebar-backup-${System.currentTimeMillis()}.json", "application/json", json)
}
