/*
 * Robolectric tests of ConfigRestoreReceiver, which writes a key and JSON value from a broadcast
 * into the remote prefs when the broadcast's token matches. setUp stores token t1 in the local
 * prefs, clears RelayToken's token and cached fields, and points RemotePrefsBridge at the
 * remote_hyperSidebar prefs that the tests read back.
 */
package com.galrivex.hypersidebar

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.galrivex.hypersidebar.util.RelayToken
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConfigRestoreReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    private val remote = app.getSharedPreferences("remote_hyperSidebar", 0)

    @Before
    fun setUp() {
        RelayToken.token = null
        RelayToken.cached = null
        app.getSharedPreferences("hyperSidebar_prefs", 0).edit().putString("relayToken", "t1").commit()
        // Setting the flow directly makes getPrefs return these prefs with no framework bind;
        // tearDown clears it so later tests see an unbound bridge.
        RemotePrefsBridge._prefs.value = remote
    }

    @After
    fun tearDown() {
        RemotePrefsBridge._prefs.value = null
    }

    /** Delivers a restore broadcast to the manifest receiver and waits until its background work has finished. */
    private fun restore(key: String, value: String, token: String = "t1"): Boolean {
        var done = false
        val finished = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                done = true
            }
        }
        val intent = Intent().setComponent(ComponentName(app, ConfigRestoreReceiver::class.java))
            .putExtra("restoreKey", key).putExtra("restoreValue", value).putExtra("token", token)
        // The final result receiver runs only after the manifest receiver has finished, and it is
        // delivered on the main looper.
        app.sendOrderedBroadcast(intent, null, finished, null, Activity.RESULT_OK, null, null)
        val until = System.currentTimeMillis() + 5000
        // The main looper is idled every 10 ms so that final delivery can happen; after five
        // seconds restore gives up and returns false.
        while (!done && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return done
    }

    @Test
    fun eachValueKindIsWrittenIntoTheRemotePrefs() {
        assertTrue(restore("shortcut_actions", """[{"id":"a"}]"""))
        assertEquals("""[{"id":"a"}]""", remote.getString("shortcut_actions", null))
        // A JSON array for customApps is stored as a string set, and the empty name is left out.
        assertTrue(restore("customApps", """["com.a","","com.b"]"""))
        assertEquals(setOf("com.a", "com.b"), remote.getStringSet("customApps", null))
    }

    @Test
    fun keysOutsideTheWhitelistBadValuesAndWrongTokensAreRefused() {
        // relayToken is outside the whitelist, so nothing is stored under it.
        restore("relayToken", """["x"]""")
        assertFalse(remote.contains("relayToken"))
        // The broadcast still completes for a value that is not an array and for a wrong token;
        // only the write is refused, so the remote prefs stay empty.
        assertTrue(restore("customAppsOrder", """{"not":"an array"}"""))
        assertTrue(restore("cachedSuggestions", """["a"]""", token = "wrong"))
        assertEquals(setOf<String>(), remote.all.keys)
    }

    @Test
    fun aValueFileOutsideDataLocalTmpIsNeitherReadNorDeleted() {
        val file = File.createTempFile("restore", ".json").apply { writeText("""["com.a"]""") }
        // The path starts inside /data/local/tmp, but the dots climb back out to the real file, so
        // its resolved location lies outside.
        val viaDotDot = "/data/local/tmp/../../.." + file.canonicalPath
        for (path in listOf(file.path, viaDotDot)) {
            // Both the plain temp path and the dotted one must yield null, and the file must still
            // exist afterwards.
            assertNull(ConfigRestoreReceiver.getRestoreValue(Intent().putExtra("restoreValuePath", path)))
        }
        assertTrue(file.exists())
        file.delete()
    }
}
