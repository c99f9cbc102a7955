package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.galrivex.hypersidebar.util.HLog
import org.json.JSONArray

/**
 * The apps' manifest shortcuts as the launcher lists them for the shortcut picker. The launcher's
 * hook answers with a JSON array (`MANIFEST_SHORTCUTS_REPLY`, handed to [handle] on the main
 * thread); the last answer is kept under `manifest_shortcuts_cache` for the next start.
 */
object ManifestShortcutsBridge {
    private const val TAG = "ShortcutSettings"
    const val CACHE_KEY = "manifest_shortcuts_cache"

    @JvmField
    val shortcutsState: MutableState<List<QsTileInfo>> = mutableStateOf(emptyList())

    @JvmField
    val shortcuts: MutableState<List<QsTileInfo>> = shortcutsState

    /** Set once the cache has been read in this process. */
    @JvmField
    @Volatile
    var cacheLoaded = false

    /** Set while a request to the launcher waits for its answer. */
    @JvmField
    @Volatile
    var pending = false

    /**
     * Each element: packageName, className, label, appLabel, shortcutId (optional). Entries without
     * a package are left out.
     */
    @JvmStatic
    fun parse(json: String): List<QsTileInfo> {
        val array = JSONArray(json)
        return (0 until array.length()).mapNotNull { i ->
            val o = array.getJSONObject(i)
            val pkg = o.optString("packageName")
            if (pkg.isEmpty()) return@mapNotNull null
            QsTileInfo(
                pkg,
                o.optString("className"),
                o.optString("label"),
                o.optString("appLabel").ifEmpty { pkg },
                o.optString("shortcutId").ifEmpty { null },
            )
        }
    }

    /**
     * Asks the launcher's hook (FreeformRelayHook) for the list; the answer comes back as
     * `MANIFEST_SHORTCUTS_REPLY` and goes to [handle]. `pending` stays set until it arrives.
     */
    @JvmStatic
    fun refresh(context: Context) {
        pending = true
        try {
            context.sendBroadcast(
                android.content.Intent("com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REQUEST").setPackage("com.miui.home")
            )
        } catch (e: Exception) {
            pending = false
            HLog.e(TAG, "manifest shortcuts request failed: ${e.message}")
        }
    }

    /** The shortcut picker's name for the same request as [refresh]. */
    @JvmStatic
    fun requestShortcuts(context: Context) = refresh(context)

    @JvmStatic
    fun handle(context: Context, json: String) {
        pending = false
        val list = try {
            parse(json)
        } catch (e: Exception) {
            HLog.e(TAG, "manifest shortcuts reply unreadable: ${e.message}")
            return
        }
        shortcutsState.value = list
        context.applicationContext.getSharedPreferences("hyperSidebar_prefs", 0).edit().putString(CACHE_KEY, json).apply()
        HLog.i(TAG, "manifest shortcuts received: ${list.size}")
    }
}
