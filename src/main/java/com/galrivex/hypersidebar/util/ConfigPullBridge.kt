package com.galrivex.hypersidebar.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import java.lang.invoke.VarHandle
import java.util.concurrent.atomic.AtomicBoolean
import unnamed.BackgroundTask

/**
 * Hook side of [ConfigSync]: a touch down asks for a pull ([requestPull]); the pull registers this
 * process's `CONFIG_SYNC` receiver once and asks the app for the values until a sync has come.
 * Each received sync is answered with `CONFIG_SYNC_ACK`.
 */
object ConfigPullBridge {
    /** Set while a pull runs; BackgroundTask(0) clears it. */
    @JvmField val pulling = AtomicBoolean(false)

    @Volatile private var receiver: BroadcastReceiver? = null

    @JvmStatic
    fun requestPull(context: Context) {
        if (!pulling.compareAndSet(false, true)) return
        val task = BackgroundTask(0)
        task.context = context
        VarHandle.storeStoreFence()
        Thread(task).start()
    }

    @JvmStatic
    fun pull(context: Context) {
        val app = context.applicationContext ?: context
        synchronized(this) {
            if (receiver == null) {
                val r = object : BroadcastReceiver() {
                    override fun onReceive(c: Context, intent: Intent) {
                        ConfigSync.apply(intent)
                        c.sendBroadcast(
                            Intent(ConfigSync.ACTION_ACK).setPackage("com.galrivex.hypersidebar")
                                .putExtra("name", HLog.processName()).putExtra("versionCode", 2026111402L)
                        )
                    }
                }
                app.registerReceiver(r, IntentFilter(ConfigSync.ACTION_SYNC), Context.RECEIVER_EXPORTED)
                receiver = r
                HLog.d("ConfigPullBind", "sync receiver registered")
            }
        }
        if (ConfigSync.remoteValues.isEmpty()) {
            val request = BackgroundTask(1)
            request.context = app
            request.run()
        }
    }
}
