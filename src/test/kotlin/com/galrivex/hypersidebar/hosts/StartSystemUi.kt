package com.galrivex.hypersidebar.hosts

import android.content.Intent
import android.hardware.input.InputManager
import android.view.IInputMonitorHost
import android.view.InputChannel
import android.view.InputEventReceiver
import android.view.InputMonitor
import android.view.MotionEvent
import android.view.SurfaceControl
import com.android.systemui.qs.QSTileHost
import com.android.systemui.qs.external.CustomTile
import com.galrivex.hypersidebar.hook.SystemUiInputSpy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputManager
import org.robolectric.shadows.ShadowLooper

/**
 * README's start of the module in SystemUI (com.android.systemui): SystemUI builds its QS tile host
 * and the module clicks a custom tile on request; the input spy relays a corner stream to the
 * security center.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [StartSystemUi.GestureMonitor::class])
class StartSystemUi {
    /** The input monitor SystemUI gets from the input manager, which Robolectric does not give. */
    @Implements(InputManager::class)
    class GestureMonitor : ShadowInputManager() {
        @Implementation
        fun monitorGestureInput(name: String, displayId: Int): InputMonitor =
            InputMonitor(InputChannel(), IInputMonitorHost.Default(), SurfaceControl())
    }

    @Test
    fun tileClickAndInputSpyRunTheirHandlers() {
        val run = HostRun("com.android.systemui")
        run.app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", "t1").commit()
        run.attach()
        val tile = CustomTile("com.example.notes/.NoteTile")
        run.framework.call(QSTileHost::class.java.getConstructor(List::class.java), null, listOf(tile))
        val click = Intent("com.galrivex.hypersidebar.action.QS_TILE_CLICK").setPackage("com.android.systemui")
            .putExtra("cn", "com.example.notes/.NoteTile").putExtra("token", "t1")
        var delivered = -1
        run.app.sendOrderedBroadcast(click, null, object : android.content.BroadcastReceiver() {
            override fun onReceive(c: android.content.Context, i: Intent) {
                delivered = resultCode
            }
        }, null, 0, null, null)
        ShadowLooper.idleMainLooper()
        assertEquals(1, delivered)
        assertEquals(1, tile.clicks)

        val spy = SystemUiInputSpy::class.java.getDeclaredField("receiver").apply { isAccessible = true }.get(null) as InputEventReceiver
        val h = run.app.resources.displayMetrics.heightPixels.toFloat()
        spy.onInputEvent(run.touch(MotionEvent.ACTION_DOWN, 4f, h - 4f, 0, 0))
        val relayed = shadowOf(run.app).broadcastIntents.last { it.action == "com.galrivex.hypersidebar.action.SPY_GESTURE_EVENT" }
        assertEquals(1, relayed.getIntExtra("zone", -1))
    }
}
