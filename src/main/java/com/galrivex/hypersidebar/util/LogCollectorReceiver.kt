/*
 * Handles one log-dump reply broadcast. It drops replies from another round and stores any
 * non-empty meta, status and stats. It parses the JSON log array, then either stores it directly
 * or assembles it from chunks.
 */
package com.galrivex.hypersidebar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.json.JSONArray

class LogCollectorReceiver : BroadcastReceiver() {
    @Suppress("DEPRECATION")
    override fun onReceive(context: Context, intent: Intent) {
        val proc = intent.getStringExtra("proc") ?: return
        val sessionId = intent.getLongExtra("roundId", 0L)
        if (sessionId != LogCollector.roundId) return
        intent.getStringExtra("meta")?.let { if (it.isNotEmpty()) LogCollector.metas[proc] = it }
        intent.getStringExtra("status")?.let { if (it.isNotEmpty()) LogCollector.statuses[proc] = it }
        intent.getStringExtra("stats")?.let { if (it.isNotEmpty()) LogCollector.stats[proc] = it }
        val json = intent.getStringExtra("logs") ?: "[]"
        // Malformed JSON yields an empty list; missing fields fall back to 0, "I", "?" and empty
        // text.
        val entries = runCatching {
            val arr = JSONArray(json)
            (0 until arr.length()).map { arr.getJSONObject(it) }.map {
                HLog.Entry(
                    it.optLong("ts"),
                    (it.optString("lvl", "I").firstOrNull() ?: 'I'),
                    it.optString("proc", "?"),
                    it.optString("tag", "?"),
                    it.optString("msg"),
                )
            }
        }.getOrElse { emptyList() }
        val total = intent.getIntExtra("chunkTotal", 1)
        val seq = intent.getIntExtra("chunkSeq", 0)
        // A single-part reply replaces whatever was collected for the process.
        if (total <= 1) { LogCollector.collectedLogs[proc] = entries; return }
        synchronized(LogCollector.pendingChunks) {
            val chk = LogCollector.pendingChunks
            val tot = LogCollector.chunkTotals
            tot[proc] = total
            chk.getOrPut(proc) { HashMap() }[seq] = entries
            val assembled = chk[proc]
            // A repeated seq overwrites its earlier part and counts once. For example, with total
            // 3 and seq 2, 0, 1 arriving, the map holds 3 parts after the third, and they are
            // joined in order 0, 1, 2. An index with no part adds nothing.
            if (assembled != null && assembled.size >= total) {
                chk.remove(proc)
                tot.remove(proc)
                LogCollector.collectedLogs[proc] = (0 until total).flatMap { assembled[it] ?: emptyList() }
            }
        }
    }
}
