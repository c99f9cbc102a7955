package com.galrivex.hypersidebar.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * Asks the release server for the latest version: a JSON object with "version" and "url". The
 * server is [endpoint], set from the system property `hypersidebar.updateUrl`; without it the check
 * fails.
 */
object UpdateChecker {
    class Info(val version: String, val url: String)

    @JvmStatic
    var endpoint: String? = System.getProperty("hypersidebar.updateUrl")

    suspend fun check(): Info = withContext(Dispatchers.IO) {
        val connection = URL(endpoint ?: error("no update server set")).openConnection() as HttpURLConnection
        connection.connectTimeout = 8000
        connection.readTimeout = 8000
        try {
            val json = JSONObject(connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) })
            Info(json.optString("version").removePrefix("v"), json.optString("url"))
        } finally {
            connection.disconnect()
        }
    }

    /** Compares dotted versions number by number ("1.10" is newer than "1.9"); a missing part is 0. */
    fun isNewer(candidate: String, current: String): Boolean {
        fun parts(v: String) = v.removePrefix("v").split('.', '-').map { it.takeWhile(Char::isDigit).toIntOrNull() ?: 0 }
        val a = parts(candidate)
        val b = parts(current)
        for (i in 0 until maxOf(a.size, b.size)) {
            val x = a.getOrElse(i) { 0 }
            val y = b.getOrElse(i) { 0 }
            if (x != y) return x > y
        }
        return false
    }
}
