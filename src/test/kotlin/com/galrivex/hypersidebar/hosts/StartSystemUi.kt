package com.galrivex.hypersidebar.hosts

import android.app.ActivityManager
import android.content.Intent
import android.graphics.Rect
import android.hardware.input.InputManager
import android.view.IInputMonitorHost
import android.view.InputChannel
import android.view.InputEventReceiver
import android.view.InputMonitor
import android.view.MotionEvent
import android.view.InsetsSource
import android.view.InsetsState
import android.view.SurfaceControl
import android.view.WindowInsets
import com.android.systemui.navigationbar.gestural.EdgeBackGestureHandler
import com.android.systemui.qs.QSTileHost
import com.android.systemui.qs.external.CustomTile
import com.android.wm.shell.common.DisplayImeController
import com.android.wm.shell.dagger.MultiTaskingControllerImpl
import com.android.wm.shell.multitasking.miuimultiwinswitch.miuiwindowdecor.MulWinSwitchDecorViewModel
import com.android.wm.shell.windowdecor.TaskOperations
import com.galrivex.hypersidebar.hook.FreeformBlankTapHook
import com.galrivex.hypersidebar.hook.InsetProbe
import com.galrivex.hypersidebar.hook.SystemUiInputSpy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInputManager
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemProperties

/**
 * README's start of the module in SystemUI (com.android.systemui): SystemUI builds its QS tile host
 * and the module clicks a custom tile on request; the input spy relays a corner stream to the
 * security center; the keyboard's band comes from wm-shell's IME controller; the blank-tap hook takes
 * wm-shell's freeform controller and decor view model, and a tap beside the freeform windows runs the
 * blank-tap action; the back-gesture probe logs its signals.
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
    fun tileClickInputSpyImeProbeBlankTapAndBackProbeRunTheirHandlers() {
        ShadowSystemProperties.override("debug.hsb.bgprobe", "1")
        val run = HostRun("com.android.systemui")
        // The app's relay token and settings, in its group of the framework's remote prefs.
        run.app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", "t1")
            .putBoolean("freeformBlankTapEnabled", true).putString("freeformBlankTapMode", "pin").commit()
        run.attach()
        // wm-shell builds its task operations and reports a task change: the blank-tap hook takes the
        // freeform controller and the decor view model from them.
        val blankTap = run.hook<FreeformBlankTapHook>()
        val controller = MultiTaskingControllerImpl.getInstance().miuiFreeformModeController
        run.framework.call(TaskOperations::class.java.getConstructor(controller.javaClass), null, controller)
        assertSame(controller, blankTap.controller)
        val decor = MulWinSwitchDecorViewModel()
        run.framework.call(decor.javaClass.getMethod("onTaskInfoChanged", ActivityManager.RunningTaskInfo::class.java),
            decor, ActivityManager.RunningTaskInfo().apply { taskId = 7 })
        assertSame(decor, blankTap.decorViewModel)
        // A repository without the z-order getter gives its ids from the field.
        assertEquals(listOf(3, 5), blankTap.freeformTaskIdsInZOrder(object { val mFreeformTaskIdsInZOrder = listOf(3, 5) }))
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
        assertEquals("t1", relayed.getStringExtra("token"))
        spy.onInputEvent(run.touch(MotionEvent.ACTION_UP, 4f, h - 4f, 0, 40))

        // The keyboard is up in the lower part of the screen (wm-shell reports its frame).
        val w = run.app.resources.displayMetrics.widthPixels
        val perDisplay = run.framework.call(DisplayImeController.PerDisplay::class.java.getConstructor(Int::class.java, Int::class.java), null, 0, 0)
        val ime = InsetsSource(InsetsSource.ID_IME, WindowInsets.Type.ime()).setFrame(0, h.toInt() - 150, w, h.toInt()).setVisible(true)
        run.framework.call(DisplayImeController.PerDisplay::class.java.getDeclaredMethod("insetsChanged", InsetsState::class.java),
            perDisplay, InsetsState().apply { addSource(ime) })
        assertEquals(150, InsetProbe.imeBandHeight())
        // A tap beside the one freeform window pins it (freeformBlankTapMode "pin").
        val window = MultiTaskingControllerImpl.TaskInfo(7, Rect(100, 100, 300, 300))
        MultiTaskingControllerImpl.getInstance().multiTaskingTaskRepository.tasks.add(window)
        spy.onInputEvent(run.touch(MotionEvent.ACTION_DOWN, 50f, 200f, 100, 100))
        spy.onInputEvent(run.touch(MotionEvent.ACTION_UP, 50f, 200f, 100, 150))
        ShadowLooper.idleMainLooper()
        assertTrue(window.isInPinMode)

        // The back-gesture probe (debug.hsb.bgprobe=1) logs SystemUI's back-gesture signals.
        val backHandler = EdgeBackGestureHandler()
        run.framework.call(EdgeBackGestureHandler::class.java.getDeclaredMethod("updateIsEnabled"), backHandler)
        assertEquals(1, backHandler.updates)
        assertTrue(ShadowLog.getLogsForTag("HyperSidebar/BgProbe").any { it.msg.contains("EdgeBackGestureHandler#updateIsEnabled") })
    }
}
