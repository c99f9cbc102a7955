package com.galrivex.hypersidebar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import java.util.concurrent.ConcurrentHashMap

/**
 * Config sync between the app and the hooked processes by broadcast.
 *
 * App side (set up by [RemotePrefsBridge.initConfigSync] once the remote prefs are bound): each change
 * of the prefs, each [sync] after a write and each `CONFIG_REQUEST` from a hooked process sends
 * `CONFIG_SYNC` with the values. A real key sends that key alone (or marks it removed); a null key
 * or a reason in parentheses, such as "(importBackup)", sends the whole snapshot. Hooked processes
 * answer with `CONFIG_SYNC_ACK` ([Ack]).
 *
 * Hook side ([ConfigPullBridge]): a received snapshot replaces [remoteValues], a single key updates
 * it; [SyncedPrefs] reads [remoteValues] before the remote prefs.
 */
object ConfigSync {
    const val ACTION_SYNC = "com.galrivex.hypersidebar.CONFIG_SYNC"
    const val ACTION_REQUEST = "com.galrivex.hypersidebar.CONFIG_REQUEST"
    const val ACTION_ACK = "com.galrivex.hypersidebar.CONFIG_SYNC_ACK"

    const val EXTRA_VALUES = "values"
    const val EXTRA_FULL = "full"
    const val EXTRA_REMOVED = "removed"
    const val EXTRA_REASON = "reason"

    private const val TAG = "ConfigSync"

    @JvmField @Volatile var appContext: Context? = null
    @JvmField @Volatile var moduleContext: Context? = null
    @JvmField @Volatile var prefs: SharedPreferences? = null

    /** Kept here because SharedPreferences holds its change listeners only weakly. */
    @JvmField var prefsListener: SharedPreferences.OnSharedPreferenceChangeListener? = null
    @JvmField var requestReceiver: BroadcastReceiver? = null
    @JvmField var ackReceiver: BroadcastReceiver? = null
    @JvmField @Volatile var moduleSideReady = false

    /** Hook side: the values last received from the app. */
    @JvmField val remoteValues = ConcurrentHashMap<String, Any>()

    /** A hooked process's answer to a sync: its process name and the module version it runs. */
    class Ack(@JvmField val name: String?, @JvmField val versionCode: Long)

    @JvmStatic
    fun lookup(key: String?): Any? = if (key == null) null else remoteValues[key]

    /** Sends the prefs to the hooked processes: [key] alone, or all of them when it is null or a reason. */
    @JvmStatic
    fun requestSync(context: Context, prefs: SharedPreferences, key: String?) {
        val all = prefs.all
        val values = Bundle()
        val intent = Intent(ACTION_SYNC).putExtra(EXTRA_REASON, key ?: "(request)")
        if (key == null || key.startsWith("(")) {
            for ((k, v) in all) putValue(values, k, v)
            intent.putExtra(EXTRA_FULL, true)
        } else if (all.containsKey(key)) {
            putValue(values, key, all[key])
        } else {
            intent.putExtra(EXTRA_REMOVED, arrayOf(key))
        }
        context.sendBroadcast(intent.putExtra(EXTRA_VALUES, values))
        HLog.d(TAG, "sync sent: " + (key ?: "(request)") + " (" + values.size() + " values)")
    }

    /** Syncs [key] (or the whole snapshot for a reason) once the app side is set up; else does nothing. */
    @JvmStatic
    fun sync(key: String) {
        val context = appContext
        val sp = prefs
        if (context == null || sp == null) {
            HLog.d(TAG, "sync skipped (not bound): $key")
            return
        }
        runCatching { requestSync(context, sp, key) }
            .onFailure { HLog.e(TAG, "sync failed: $key: ${it.message}") }
    }

    @JvmStatic
    fun syncKey(key: String) = sync(key)

    @JvmStatic
    fun notifyChanged(reason: String) = sync(reason)

    @JvmStatic
    fun broadcastChange(reason: String) = sync(reason)

    /** Hook side: takes a `CONFIG_SYNC` broadcast into [remoteValues]. */
    @JvmStatic
    fun apply(intent: Intent) {
        val values = intent.getBundleExtra(EXTRA_VALUES) ?: return
        val received = HashMap<String, Any>()
        for (k in values.keySet()) {
            @Suppress("DEPRECATION")
            when (val v = values.get(k)) {
                null -> {}
                is ArrayList<*> -> received[k] = v.mapTo(HashSet()) { it.toString() }
                else -> received[k] = v
            }
        }
        if (intent.getBooleanExtra(EXTRA_FULL, false)) remoteValues.keys.retainAll(received.keys)
        intent.getStringArrayExtra(EXTRA_REMOVED)?.forEach { remoteValues.remove(it) }
        remoteValues.putAll(received)
    }

    private fun putValue(b: Bundle, key: String, v: Any?) {
        when (v) {
            is String -> b.putString(key, v)
            is Int -> b.putInt(key, v)
            is Long -> b.putLong(key, v)
            is Float -> b.putFloat(key, v)
            is Boolean -> b.putBoolean(key, v)
            is Set<*> -> b.putStringArrayList(key, v.mapTo(ArrayList()) { it.toString() })
        }
    }
}
