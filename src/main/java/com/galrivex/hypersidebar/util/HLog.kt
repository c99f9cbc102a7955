package com.galrivex.hypersidebar.util

import android.app.Application
import android.util.Log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The module's log: each line goes to logcat and into a bounded in-memory buffer, which the log page
 * reads in the app and LogDumpBridge sends back from each hooked process.
 */
object HLog {
    private const val CAPACITY = 2000

    /** Debug lines are written only while this is set; callers test it before building a message. */
    @JvmField @Volatile var enabled = true

    /** Repeated or per-frame lines; set from the `debugVerboseLogs` preference. */
    @JvmField @Volatile var verbose = false

    /** Gesture-path debug lines; callers test it before building the message. */
    @JvmField @Volatile var debugEnabled = true

    @JvmField val buffer = ArrayDeque<Entry>()

    data class Entry(val tsEpochMs: Long, val level: Char, val kind: String, val tag: String, val msg: String) {
        /** One line as the log page and the export show it. */
        fun userLines(): String =
            SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).format(Date(tsEpochMs)) + " $level/$kind/$tag: $msg"
    }

    @JvmStatic
    fun processName(): String = Application.getProcessName() ?: "?"

    /** "app" in the module's own process, else the short name of the hooked host. */
    @JvmStatic
    fun processRole(): String = when (val name = processName()) {
        "com.android.systemui" -> "systemui"
        "com.miui.home" -> "home"
        "com.miui.securitycenter" -> "securitycenter"
        else -> if (name.startsWith("com.galrivex.hypersidebar")) "app" else name
    }

    @JvmStatic
    fun debug(tag: String, msg: String) {
        if (enabled) write('D', tag, msg, null)
    }

    @JvmStatic
    fun d(tag: String, msg: String) = debug(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = write('I', tag, msg, null)

    @JvmStatic
    fun i(tag: String, msg: String) = info(tag, msg)

    @JvmStatic
    @JvmOverloads
    fun log(tag: String, msg: String, error: Throwable? = null) = write('I', tag, msg, error)

    @JvmStatic
    fun write(tag: String, msg: String) = write('I', tag, msg, null)

    @JvmStatic
    @JvmOverloads
    fun warn(tag: String, msg: String, error: Throwable? = null) = write('W', tag, msg, error)

    @JvmStatic
    @JvmOverloads
    fun error(tag: String, msg: String, error: Throwable? = null) = write('E', tag, msg, error)

    @JvmStatic
    @JvmOverloads
    fun e(tag: String, msg: String, error: Throwable? = null) = write('E', tag, msg, error)

    private fun write(level: Char, tag: String, msg: String, error: Throwable?) {
        val text = if (error == null) msg else msg + "\n" + Log.getStackTraceString(error)
        val logTag = "HyperSidebar/$tag"
        when (level) {
            'E' -> Log.e(logTag, text)
            'W' -> Log.w(logTag, text)
            'D' -> Log.d(logTag, text)
            else -> Log.i(logTag, text)
        }
        val entry = Entry(System.currentTimeMillis(), level, processRole(), tag, text)
        synchronized(buffer) {
            if (buffer.size >= CAPACITY) buffer.removeFirst()
            buffer.addLast(entry)
        }
    }
}
