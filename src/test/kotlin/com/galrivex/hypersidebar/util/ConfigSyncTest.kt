/*
 * Checks that ConfigSync carries the app's "hyperSidebar" prefs into a hooked process. A
 * CONFIG_REQUEST broadcast is answered with a full snapshot, and later edits go out one key at a
 * time. SyncedPrefs reads the synced values before its own delegate prefs. setUp binds the bridge
 * to the real prefs, and tearDown unbinds them and clears the synced values, so no test sees
 * another's state.
 */
package com.galrivex.hypersidebar.util

import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigSyncTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remote = app.getSharedPreferences("hyperSidebar", 0)

    @Before
    fun setUp() {
        ConfigSync.moduleSideReady = false
        RemotePrefsBridge._prefs.value = remote
    }

    @After
    fun tearDown() {
        RemotePrefsBridge._prefs.value = null
        ConfigSync.remoteValues.clear()
    }

    /** Takes the CONFIG_SYNC broadcasts sent so far into the hook side, in order. */
    private fun deliverSyncs() {
        // Idling the main looper first sends any broadcasts still queued. Clearing them afterwards
        // keeps them from being applied a second time.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).broadcastIntents.filter { it.action == ConfigSync.ACTION_SYNC }.forEach(ConfigSync::apply)
        shadowOf(app).clearBroadcastIntents()
    }

    @Test
    fun hookedProcessReadsTheAppsValuesBeforeItsOwnPrefs() {
        remote.edit().putString("themeMode", "dark").putStringSet("customApps", setOf("com.a")).putInt("iconSize", 48).commit()
        RemotePrefsBridge.initConfigSync(app)
        // Drops whatever initConfigSync broadcast, so only the answer to the request is applied.
        shadowOf(app).clearBroadcastIntents()
        // A hooked process asks; the app answers with the whole snapshot.
        app.sendBroadcast(Intent("com.galrivex.hypersidebar.CONFIG_REQUEST"))
        deliverSyncs()
        // The delegate "hook_local" prefs are empty, so these reads can pass only through the
        // synced values.
        val hookPrefs = SyncedPrefs().apply { delegate = app.getSharedPreferences("hook_local", 0) }
        assertEquals("dark", hookPrefs.getString("themeMode", null))
        assertEquals(setOf("com.a"), hookPrefs.getStringSet("customApps", null))
        assertEquals(48, hookPrefs.getInt("iconSize", 0))

        // Later changes go one key at a time, removals included.
        remote.edit().putString("themeMode", "light").remove("iconSize").commit()
        deliverSyncs()
        assertEquals("light", hookPrefs.getString("themeMode", null))
        // A removed key must disappear from contains(), not just fall back to a default value.
        assertFalse(hookPrefs.contains("iconSize"))
        assertEquals(setOf("com.a"), hookPrefs.getStringSet("customApps", null))
    }
}
