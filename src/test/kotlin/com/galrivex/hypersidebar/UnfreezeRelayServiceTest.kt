/*
 * Drives the relay service under Robolectric by binding its Messenger, sending messages as a
 * chosen caller package, and collecting the replies in a queue on a separate HandlerThread. setUp
 * clears RelayToken's in-memory fields, stores "t1" as the local relay token and points
 * RemotePrefsBridge at a second prefs file, so that results the service writes remotely can be
 * read back. tearDown detaches the bridge and stops the reply thread. One test covers message 2, a
 * shortcut launch under a foreground start; the other covers message 1, an unfreeze sent with a
 * wrong token and then the right one.
 */
package com.galrivex.hypersidebar

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.os.Messenger
import com.galrivex.hypersidebar.util.RelayToken
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBinder

@RunWith(RobolectricTestRunner::class)
class UnfreezeRelayServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val local = app.getSharedPreferences("hyperSidebar_prefs", 0)
    private val remote = app.getSharedPreferences("remote_hyperSidebar", 0)
    private val replies = LinkedBlockingQueue<Message>()
    private val replyThread = HandlerThread("replies").apply { start() }
    /**
     * The handler copies each reply with Message.obtain(it) because the looper recycles the
     * original Message once handling returns.
     */
    private val replyTo = Messenger(Handler(replyThread.looper) { replies.add(Message.obtain(it)); true })

    @Before
    fun setUp() {
        // Both fields are reset so that no token held in memory from an earlier test carries over.
        RelayToken.token = null
        RelayToken.cached = null
        local.edit().putString("relayToken", "t1").commit()
        // Points the bridge at the "remote_hyperSidebar" file, which the first test reads for
        // lastRelayResult.
        RemotePrefsBridge._prefs.value = remote
    }

    @After
    fun tearDown() {
        RemotePrefsBridge._prefs.value = null
        replyThread.quitSafely()
    }

    /** Sends what with data from a caller of callerPkg through the service's binder and waits for the reply. */
    private fun send(service: UnfreezeRelayService, what: Int, callerPkg: String, data: Bundle): Message {
        // Uid 10077 is mapped to callerPkg and made the calling uid, so any caller lookup in the
        // service resolves to that package.
        shadowOf(app.packageManager).setPackagesForUid(10077, callerPkg)
        ShadowBinder.setCallingUid(10077)
        val msg = Message.obtain(null, what)
        msg.data = data
        msg.replyTo = replyTo
        Messenger(service.onBind(Intent())).send(msg)
        // A missing reply within 10 seconds fails as an AssertionError rather than a null
        // dereference.
        return replies.poll(10, TimeUnit.SECONDS) ?: throw AssertionError("no reply")
    }

    @Test
    fun shortcutRelayLaunchesRepliesAndEndsTheForegroundStart() {
        // The RELAY_FOREGROUND start puts the service in the foreground before any message is
        // sent, which the next asserts check by channel and notification id.
        val service = Robolectric.buildService(UnfreezeRelayService::class.java,
            Intent("com.galrivex.hypersidebar.action.RELAY_FOREGROUND")).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals("hsb_relay", notification.channelId)
        assertEquals(18515, shadowOf(service).lastForegroundNotificationId)

        val mail = ShortcutAction("m1", ShortcutKind.COMPONENT, label = "Mail", enabled = true,
            packageName = "com.example.mail", className = ".Inbox")
        val data = Bundle().apply {
            putString("shortcut", mail.toJson().toString())
            putString("trace", "t-9")
            putString("token", "t1")
            putBoolean("noBridge", true)
        }
        val reply = send(service, 2, "com.miui.home", data)
        assertTrue(reply.data.getBoolean("ok"))
        assertEquals("Mail", reply.data.getString("label"))
        // The relative class ".Inbox" arrives expanded against the package, giving
        // com.example.mail.Inbox.
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(app).nextStartedActivity.component)
        assertTrue(remote.getString("lastRelayResult", "")!!.startsWith("trace=t-9|label=Mail|ok=true|"))
        // The foreground start can end after the reply arrives, so this polls for up to 5 seconds
        // in 10 ms steps.
        val until = System.currentTimeMillis() + 5000
        while (!shadowOf(service).isForegroundStopped && System.currentTimeMillis() < until) Thread.sleep(10)
        assertTrue(shadowOf(service).isForegroundStopped)
    }

    @Test
    fun unfreezeChecksAndRotatesTheTokenBeforeTheRootShell() {
        val service = Robolectric.buildService(UnfreezeRelayService::class.java).create().get()
        val data = Bundle().apply { putString("pkg", "com.example.frozen") }
        data.putString("token", "t0")
        // A wrong token ("t0") is answered with arg1 = 0 and leaves the stored token at "t1".
        assertEquals(0, send(service, 1, "com.miui.securitycenter", data).arg1)
        assertEquals("t1", local.getString("relayToken", null))
        // With the right token the token is used up; the su shell's outcome depends on the host.
        data.putString("token", "t1")
        send(service, 1, "com.miui.securitycenter", data)
        assertNotEquals("t1", local.getString("relayToken", null))
    }
}
