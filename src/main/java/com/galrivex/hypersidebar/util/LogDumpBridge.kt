package com.galrivex.hypersidebar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Process
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hook side of the log collection: armed in each hooked process, it answers the app's
 * LOG_DUMP_REQUEST by sending this process's HLog buffer back to the app in chunks, which
 * LogCollectorReceiver puts together again.
 */
object LogDumpBridge {
    const val ACTION_REQUEST = "com.galrivex.hypersidebar.action.LOG_DUMP_REQUEST"
    const val ACTION_REPLY = "com.galrivex.hypersidebar.action.LOG_DUMP_REPLY"
    private const val APP_PACKAGE = "com.galrivex.hypersidebar"

    /** Most characters of log JSON in one reply, so each broadcast stays well below the binder limit. */
    internal const val MAX_CHUNK_CHARS = 100_000

    /** A longer message is cut to this many characters, so any one entry fits in a chunk. */
    internal const val MAX_MSG_CHARS = 4_000

    /** Set once the request receiver is registered in this process. */
    @JvmField @Volatile var ready = false

    /** Requests are answered while this is set. */
    @JvmField @Volatile var enabled = true

    @Volatile private var statusProvider: () -> String? = { null }

    @Volatile private var statsProvider: () -> String? = { null }

    /**
     * Registers the request receiver once per process; a later call only replaces the providers of
     * the status and stats texts sent with each reply.
     */
    @JvmStatic
    fun arm(context: Context, status: () -> String? = { null }, stats: () -> String? = { null }) {
        statusProvider = status
        statsProvider = stats
        synchronized(this) {
            if (ready) return
            val receiver = object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    if (enabled) answer(c, intent.getLongExtra("roundId", 0L))
                }
            }
            // The app sends the request from its own uid, so the receiver is exported.
            context.registerReceiver(receiver, IntentFilter(ACTION_REQUEST), Context.RECEIVER_EXPORTED)
            ready = true
        }
    }

    /** Sends the buffer back for round [roundId], one broadcast per chunk. */
    internal fun answer(context: Context, roundId: Long) {
        runCatching {
            val entries = synchronized(HLog.buffer) { HLog.buffer.toList() }
            val chunks = chunk(entries)
            val meta = "pid=${Process.myPid()} role=${HLog.processRole()} entries=${entries.size}"
            val status = statusProvider()
            val stats = statsProvider()
            chunks.forEachIndexed { seq, logs ->
                context.sendBroadcast(
                    Intent(ACTION_REPLY).setPackage(APP_PACKAGE)
                        .putExtra("proc", HLog.processName())
                        .putExtra("roundId", roundId)
                        .putExtra("meta", meta)
                        .putExtra("status", status)
                        .putExtra("stats", stats)
                        .putExtra("logs", logs)
                        .putExtra("chunkTotal", chunks.size)
                        .putExtra("chunkSeq", seq)
                )
            }
        }.onFailure { HLog.error("LogDumpBridge", "dump reply failed: ${it.message}", null) }
    }

    /**
     * Splits the entries, in order, into JSON arrays of {ts,lvl,proc,tag,msg} of at most
     * [MAX_CHUNK_CHARS] characters each; an empty buffer still gives one empty array.
     */
    internal fun chunk(entries: List<HLog.Entry>): List<String> {
        val chunks = ArrayList<String>()
        var arr = JSONArray()
        var size = 2
        for (e in entries) {
            val obj = JSONObject()
                .put("ts", e.tsEpochMs)
                .put("lvl", e.level.toString())
                .put("proc", e.kind)
                .put("tag", e.tag)
                .put("msg", e.msg.take(MAX_MSG_CHARS))
            val len = obj.toString().length + 1
            if (arr.length() > 0 && size + len > MAX_CHUNK_CHARS) {
                chunks.add(arr.toString())
                arr = JSONArray()
                size = 2
            }
            arr.put(obj)
            size += len
        }
        chunks.add(arr.toString())
        return chunks
    }
}
