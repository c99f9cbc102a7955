/*
 * Robolectric tests of log collection. LogCollector.requestDump opens a round with a roundId, and
 * processes answer with ACTION_REPLY broadcasts carrying their logs in numbered chunks. tearDown
 * resets the collector and disarms LogDumpBridge so rounds and the armed state do not carry into
 * other tests.
 */
package com.galrivex.hypersidebar

import android.content.Intent
import android.os.Looper
import com.galrivex.hypersidebar.util.HLog
import com.galrivex.hypersidebar.util.LogCollector
import com.galrivex.hypersidebar.util.LogDumpBridge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogCollectionTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        LogCollector.reset()
        LogDumpBridge.ready = false
    }

    /**
     * single() requires the entries to fit one chunk; total and seq are passed separately so a
     * test can claim any position in a round.
     */
    private fun reply(proc: String, round: Long, entries: List<HLog.Entry>, total: Int, seq: Int) =
        Intent(LogDumpBridge.ACTION_REPLY).putExtra("proc", proc).putExtra("roundId", round)
            .putExtra("logs", LogDumpBridge.chunk(entries).single())
            .putExtra("chunkTotal", total).putExtra("chunkSeq", seq)

    @Test
    fun requestDumpCollectsTheChunksOfItsRoundOnly() {
        LogCollector.requestDump(app)
        val round = LogCollector.roundId
        val a = HLog.Entry(1L, 'I', "systemui", "Spy", "first")
        val b = HLog.Entry(2L, 'E', "systemui", "Spy", "second")
        // Chunks join in seq order, whatever order they arrive in.
        app.sendBroadcast(reply("com.android.systemui", round, listOf(b), 2, 1))
        app.sendBroadcast(reply("com.android.systemui", round, listOf(a), 2, 0))
        // Sent with the previous roundId, so this whole reply is ignored.
        app.sendBroadcast(reply("com.miui.home", round - 1, listOf(a), 1, 0))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(a, b), LogCollector.collectedLogs["com.android.systemui"])
        assertFalse(LogCollector.collectedLogs.containsKey("com.miui.home"))
    }

    @Test
    fun armedBridgeAnswersInChunksUnderTheLimitWithLongMessagesCut() {
        // Cleared under the buffer's own lock so only the 60 probe lines below are dumped.
        synchronized(HLog.buffer) { HLog.buffer.clear() }
        // Each message runs 1000 characters past the cut, so 60 of them cannot fit in one chunk.
        repeat(60) { HLog.info("Probe", "x".repeat(LogDumpBridge.MAX_MSG_CHARS + 1000)) }
        // Arming lets this process answer the request itself once the main looper is idled.
        LogDumpBridge.arm(app)
        LogCollector.requestDump(app)
        shadowOf(Looper.getMainLooper()).idle()
        val replies = shadowOf(app).broadcastIntents.filter { it.action == LogDumpBridge.ACTION_REPLY }
        assertTrue(replies.size > 1)
        replies.forEachIndexed { i, r ->
            assertEquals(LogCollector.roundId, r.getLongExtra("roundId", 0L))
            // Every chunk announces the same total, and sequence numbers run 0 to n-1 in send
            // order.
            assertEquals(replies.size, r.getIntExtra("chunkTotal", 0))
            assertEquals(i, r.getIntExtra("chunkSeq", -1))
            assertTrue(r.getStringExtra("logs")!!.length <= LogDumpBridge.MAX_CHUNK_CHARS)
        }
        // The replies replaced this process's own copy (messages still uncut) with the joined chunks.
        val logs = LogCollector.collectedLogs[HLog.processName()]!!
        assertEquals(60, logs.size)
        // Every message comes back cut to exactly MAX_MSG_CHARS.
        assertTrue(logs.all { it.msg.length == LogDumpBridge.MAX_MSG_CHARS })
    }
}
