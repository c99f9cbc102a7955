/*
 * Robolectric test of how RemotePrefsBridge binds to the framework service. Listeners added before
 * the bind wait, and a waitForPrefs that times out leaves the listener list as it was. Once the
 * library's XposedProvider receives a binder, the bridge opens the hyperSidebar prefs group,
 * stores a relay token, then notifies the waiting listeners; a listener added after that is called
 * at once.
 */
package com.galrivex.hypersidebar.util

import android.content.SharedPreferences
import android.net.Uri
import android.os.Binder
import android.os.Bundle
import io.github.libxposed.service.XposedProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ContinuationFunction
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class RemotePrefsBridgeTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Records each prefs instance the bridge hands to the listener.
     */
    private fun listener(into: MutableList<SharedPreferences>) = object : ContinuationFunction {
        override fun invoke(p: Any?): Any? = into.add(p as SharedPreferences)
    }

    @Test
    fun frameworkServiceOpensTheGroupAndNotifiesTheListeners() {
        // Copy-on-write because the listener may add to it from another thread while the test
        // thread reads it.
        val early = CopyOnWriteArrayList<SharedPreferences>()
        RemotePrefsBridge.INSTANCE.addListener(listener(early))
        assertNull(RemotePrefsBridge.getPrefs())
        assertTrue(early.isEmpty())
        // A wait that times out takes its listener back.
        val listeners = RemotePrefsBridge.listeners.size
        // A zero wait returns false at once while unbound.
        assertFalse(RemotePrefsBridge.INSTANCE.waitForPrefs(0))
        assertEquals(listeners, RemotePrefsBridge.listeners.size)

        // The framework sends the module app its service through the library's provider.
        Robolectric.setupContentProvider(XposedProvider::class.java, "com.galrivex.hypersidebar.XposedService")
        // A SendBinder call carrying a binder is how the provider receives the framework's
        // service.
        app.contentResolver.call(
            Uri.parse("content://com.galrivex.hypersidebar.XposedService"), "SendBinder", null,
            Bundle().apply { putBinder("binder", Binder()) },
        )
        assertTrue(RemotePrefsBridge.INSTANCE.waitForPrefs(5))
        // The bind sets the prefs before it provisions the token; the listeners run after both.
        val until = System.currentTimeMillis() + 5000
        // Listeners run only after the token is provisioned, possibly off this thread, so the test
        // polls up to five seconds.
        while (early.isEmpty() && System.currentTimeMillis() < until) Thread.sleep(10)
        val group = app.getSharedPreferences("hyperSidebar", 0)
        // Same instance, not just equal contents: the bridge holds the group's prefs object
        // itself.
        assertSame(group, RemotePrefsBridge.getPrefs())
        assertNotNull(group.getString("relayToken", null))
        assertEquals(group.getString("relayToken", null), RelayToken.token)
        // The early listener was called exactly once, with the group.
        assertEquals(listOf(group), early.toList())

        // A listener added once bound is called at once.
        val late = ArrayList<SharedPreferences>()
        RemotePrefsBridge.INSTANCE.addListener(listener(late))
        // Already bound, so addListener calls the listener before returning.
        assertEquals(listOf(group), late)
    }
}
