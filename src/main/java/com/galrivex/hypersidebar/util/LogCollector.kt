/*
 * Gathers HLog entries from this process and from processes answering a broadcast request into
 * Compose state maps keyed by process name. requestDump registers LogCollectorReceiver once,
 * stamps a new roundId and broadcasts. The receiver fills the maps and assembles chunked replies
 * in pendingChunks. requestAndAwait waits, then drops chunk sets that are still incomplete.
 */
package com.galrivex.hypersidebar.util

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.compose.runtime.mutableStateMapOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LogCollector {

    /**
     * The receiver ignores replies that carry any other roundId, which keeps late answers to an
     * earlier request out of the current round.
     */
    @Volatile internal var roundId: Long = 0L

    @Volatile private var collecting = false

    private var receiver: LogCollectorReceiver? = null

    @Volatile private var appContext: Context? = null

    val collectedLogs = mutableStateMapOf<String, List<HLog.Entry>>()

    val statuses = mutableStateMapOf<String, String>()

    val stats = mutableStateMapOf<String, String>()

    val metas = mutableStateMapOf<String, String>()

    /**
     * Maps each process to its chunk sequence numbers and their entries, held until
     * chunkTotals[proc] parts arrive; every access locks this map together with chunkTotals.
     */
    internal val pendingChunks = HashMap<String, HashMap<Int, List<HLog.Entry>>>()

    internal val chunkTotals = HashMap<String, Int>()

    fun reset() {
        // Unregistering inside runCatching lets the state below be cleared even if it fails;
        // collected logs are left in place.
        runCatching {
            val r = receiver
            val ctx = appContext
            if (r != null && ctx != null) ctx.unregisterReceiver(r)
        }.onFailure { HLog.error("LogCollector", "unregister failed: ${it.message}", null) }
        receiver = null
        appContext = null
        collecting = false
        synchronized(pendingChunks) { pendingChunks.clear(); chunkTotals.clear() }
    }

    @JvmStatic
    fun requestDump(context: Context) {
        // The reply receiver is registered by the first request and stays until reset().
        if (receiver == null) {
            val app = context.applicationContext
            val r = LogCollectorReceiver()
            app.registerReceiver(r, IntentFilter(LogDumpBridge.ACTION_REPLY), Context.RECEIVER_EXPORTED)
            receiver = r
            appContext = app
        }
        val collected = collectedLogs
        // This process answers directly from its own buffer, copied under the buffer's lock.
        collected[HLog.processName()] = synchronized(HLog.buffer) { HLog.buffer.toList() }
        roundId = SystemClock.uptimeMillis()
        synchronized(pendingChunks) { pendingChunks.clear(); chunkTotals.clear() }
        runCatching {
            context.applicationContext
                .sendBroadcast(Intent("com.galrivex.hypersidebar.action.LOG_DUMP_REQUEST").putExtra("roundId", roundId))
        }.onFailure { HLog.error("LogCollector", "request failed: ${it.message}", null) }
    }

    suspend fun requestAndAwait(context: Context, timeoutMs: Long) {
        requestDump(context)
        // This blocks an IO thread for the whole timeout and does not end early when every reply
        // is in.
        withContext(Dispatchers.IO) { Thread.sleep(timeoutMs) }
        // Chunked dumps still incomplete after the wait are dropped for this round.
        val pkeys = synchronized(pendingChunks) {
            pendingChunks.mapValues { (proc, chunks) -> chunks.size to (chunkTotals[proc] ?: 0) }
                .also { pendingChunks.clear(); chunkTotals.clear() }
        }
        pkeys.forEach { (proc, counts) ->
            val (got, total) = counts
            // The status records received and expected chunk counts, for example 2/3 when two of
            // three chunks arrived.
            statuses[proc] = "日志分块不完整（$got/$total 块）本轮丢弃——重导一次或加大等待"
            HLog.error("LogCollector", "chunked logs incomplete for $proc: dropped this round", null)
        }
        // Snapshot again so entries logged during the wait are included.
        collectedLogs[HLog.processName()] = synchronized(HLog.buffer) { HLog.buffer.toList() }
    }
}
