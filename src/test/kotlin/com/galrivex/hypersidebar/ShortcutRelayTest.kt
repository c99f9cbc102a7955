/*
 * Sends intents straight to ShortcutRelayReceiver and checks how it handles relay-launch requests
 * and manifest-shortcut replies, both of which carry a token. setUp clears RelayToken's in-memory
 * values, stores "t1" as the relay token in the local prefs and points RemotePrefsBridge at a
 * second prefs file. That lets the tests see what the receiver writes to each file. tearDown
 * unhooks the bridge and empties the shared manifest-shortcut state, because these are singletons
 * that outlive a test. deliver waits for the receiver's asynchronous work, so each assertion runs
 * only after the receiver has finished.
 */
package com.galrivex.hypersidebar

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge
import com.galrivex.hypersidebar.util.RelayToken
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShortcutRelayTest {
    private val app = RuntimeEnvironment.getApplication()
    private val local = app.getSharedPreferences("hyperSidebar_prefs", 0)
    private val remote = app.getSharedPreferences("remote_hyperSidebar", 0)

    private val mail = ShortcutAction("m1", ShortcutKind.COMPONENT, label = "Mail", enabled = true,
        packageName = "com.example.mail", className = ".Inbox")

    @Before
    fun setUp() {
        // Both in-memory values are cleared, so nothing kept from an earlier test stands in for
        // the token stored in prefs below.
        RelayToken.token = null
        RelayToken.cached = null
        // commit writes synchronously, so the stored token is in place before the first delivery.
        local.edit().putString("relayToken", "t1").commit()
        RemotePrefsBridge._prefs.value = remote
    }

    @After
    fun tearDown() {
        RemotePrefsBridge._prefs.value = null
        ManifestShortcutsBridge.shortcutsState.value = emptyList()
    }

    /** Delivers the intent to the manifest receiver and waits until its goAsync work has finished. */
    private fun deliver(intent: Intent) {
        var done = false
        // The result receiver of an ordered broadcast runs only after the target receiver has
        // finished, including work it deferred with goAsync. Its call is therefore the signal that
        // everything is done.
        val finished = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                done = true
            }
        }
        // The explicit component sends the intent only to ShortcutRelayReceiver.
        app.sendOrderedBroadcast(intent.setComponent(ComponentName(app, ShortcutRelayReceiver::class.java)),
            null, finished, null, Activity.RESULT_OK, null, null)
        val until = System.currentTimeMillis() + 5000
        while (!done && System.currentTimeMillis() < until) {
            // Both receivers run on the main looper, so it must be idled for them to run at all.
            // The loop gives up after five seconds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("receiver did not finish", done)
    }

    /**
     * A launch request carrying mail's JSON, the trace "t-7", the noBridge flag and the given
     * token.
     */
    private fun relay(token: String) = Intent("com.galrivex.hypersidebar.action.RELAY_LAUNCH_SHORTCUT")
        .putExtra("shortcut", mail.toJson().toString()).putExtra("trace", "t-7")
        .putExtra("noBridge", true).putExtra("token", token)

    private fun relayResults() = shadowOf(app).broadcastIntents.filter { it.action == "com.galrivex.hypersidebar.action.RELAY_RESULT" }

    @Test
    fun relayLaunchStartsTheShortcutRecordsAndAnswersWithTheRotatedToken() {
        deliver(relay("t1"))
        // The class ".Inbox" is relative and is expanded against the package, which gives
        // com.example.mail.Inbox.
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(app).nextStartedActivity.component)
        val result = relayResults().single()
        assertEquals("com.miui.securitycenter", result.`package`)
        assertTrue(result.getBooleanExtra("ok", false))
        assertEquals("Mail", result.getStringExtra("label"))
        // The used token is replaced. The new value must differ from "t1" and must appear in the
        // reply, in local prefs and in remote prefs.
        val rotated = local.getString("relayToken", null)
        assertNotEquals("t1", rotated)
        assertEquals(rotated, result.getStringExtra("token"))
        assertEquals(rotated, remote.getString("relayToken", null))
        // The last result is recorded as a single line that starts with trace, label, ok and an
        // empty reason, followed by a timestamp.
        assertTrue(remote.getString("lastRelayResult", "")!!.startsWith("trace=t-7|label=Mail|ok=true|reason=|ts="))
    }

    @Test
    fun aWrongOrAlreadyUsedTokenIsRefused() {
        // A wrong token brings no reply and leaves the stored token unchanged.
        deliver(relay("t0"))
        assertEquals(0, relayResults().size)
        assertEquals("t1", local.getString("relayToken", null))
        deliver(relay("t1"))
        // The second use of "t1" is refused, because the first use rotated the token.
        deliver(relay("t1"))
        assertEquals(1, relayResults().size)
        assertNotNull(shadowOf(app).nextStartedActivity)
        // Reading nextStartedActivity consumes it, so the null on the second read proves only one
        // launch happened.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun manifestShortcutsReplyIsTakenButAnOversizeOneRefused() {
        RelayToken.token = "t1"
        val entry = """{"packageName":"com.example.mail","className":"com.example.mail.Compose","label":"Compose","appLabel":"Mail"}"""
        val huge = "[" + List(3000) { entry }.joinToString(",") + "]"
        // 3000 copies of the entry exceed 262144 characters, which makes this reply the oversize
        // case.
        assertTrue(huge.length > 262144)
        val reply = Intent("com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REPLY").putExtra("token", "t1")
        deliver(Intent(reply).putExtra("list", huge))
        // The refused reply leaves the state empty.
        assertEquals(emptyList<Any>(), ManifestShortcutsBridge.shortcuts.value)
        deliver(Intent(reply).putExtra("list", "[$entry]"))
        assertEquals(listOf("Compose"), ManifestShortcutsBridge.shortcuts.value.map { it.label })
        // The accepted reply is also cached as raw JSON in local prefs, the same cache the tile
        // page reads.
        assertEquals("[$entry]", local.getString("manifest_shortcuts_cache", null))
    }
}
