package com.galrivex.hypersidebar.hosts

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.os.UserHandle
import android.view.MotionEvent
import com.galrivex.hypersidebar.UnfreezeRelayService
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import com.galrivex.hypersidebar.hook.EdgeGestureHook
import com.galrivex.hypersidebar.hook.FreeformRelayHook
import com.galrivex.hypersidebar.ui.settings.ModuleProbe
import com.galrivex.hypersidebar.ui.settings.ModuleProbeState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * README's start of the module in the launcher (com.miui.home): an edge swipe on the launcher's
 * gesture view that stalls opens the fan (screenshot target/screens/fan-launcher.png); releasing on
 * the app's icon hands its launch to the executor in the security center; releasing on a shortcut
 * hands it through ShortcutRelayBridge to the app's relay service, which starts it; the settings
 * app's probe of the launcher is answered, and its request for the launcher's shortcuts is answered
 * with its relay token. The app's settings and token are its group of the framework's remote prefs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartLauncher.LauncherShortcuts::class])
class StartLauncher {
    /** The launcher's shortcut query, which Robolectric refuses for manifest shortcuts: none are pinned. */
    @Implements(LauncherApps::class)
    class LauncherShortcuts : ShadowLauncherApps() {
        @Implementation
        public override fun getShortcuts(query: LauncherApps.ShortcutQuery, user: UserHandle): List<ShortcutInfo> = emptyList()
    }

    @Test
    fun edgeSwipeShowsTheFanAndChoosingAnAppLaunchesIt() {
        val run = HostRun("com.miui.home")
        run.installFanApp()
        val mail = ShortcutAction("m1", ShortcutKind.COMPONENT, label = "Mail", enabled = true,
            packageName = "com.example.mail", className = ".Inbox")
        ShortcutStore.saveAll(run.app.getSharedPreferences("hyperSidebar", 0), listOf(mail))
        run.app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", "t1").commit()
        run.attach()
        val hook = run.hook<EdgeGestureHook>()
        val view = com.miui.home.recents.NavStubView(run.app)
        val onTouch = view.javaClass.getDeclaredMethod("onTouchEvent", MotionEvent::class.java)
        val y = run.app.resources.displayMetrics.heightPixels / 2f
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_DOWN, 2f, y, 0, 0))
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, 40f, y, 0, 16))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val fan = hook.fanController()
        assertTrue(fan.shown)
        assertTrue(run.screenshot(fan.host.wrapper, "fan-launcher") > 1)
        val item = fan.geometry.items[0]
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, item.centerX, item.centerY, 0, 500))
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_UP, item.centerX, item.centerY, 0, 520))
        ShadowLooper.idleMainLooper()
        val relay = shadowOf(run.app).broadcastIntents.last { it.action == "com.galrivex.hypersidebar.ACTION_FAN_LAUNCH" }
        assertEquals(HostRun.APP, relay.getStringExtra("package"))
        // A shortcut on the fan goes to the app's relay service (bound through ShortcutRelayBridge), which starts it.
        val service = Robolectric.buildService(UnfreezeRelayService::class.java).create().get()
        shadowOf(run.app).setComponentNameAndServiceForBindService(
            ComponentName("com.galrivex.hypersidebar", UnfreezeRelayService::class.java.name), service.onBind(Intent()))
        shadowOf(run.app.packageManager).setPackagesForUid(10077, "com.miui.home")
        ShadowBinder.setCallingUid(10077)
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_DOWN, 2f, y, 2000, 2000))
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, 40f, y, 2000, 2016))
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val shortcut = fan.geometry.items[1]
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, shortcut.centerX, shortcut.centerY, 2000, 2500))
        run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_UP, shortcut.centerX, shortcut.centerY, 2000, 2520))
        repeat(100) { if (shadowOf(run.app).peekNextStartedActivity() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(run.app).nextStartedActivity.component)
        val probe = ModuleProbe(run.app).apply { sendProbes() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, (probe.stateHolder.value as ModuleProbeState).launcher)
        // The app asks for the launcher's shortcuts: the reply carries the app's relay token.
        run.app.sendBroadcast(Intent(FreeformRelayHook.ACTION_REQUEST))
        val reply = { shadowOf(run.app).broadcastIntents.lastOrNull { it.action == "com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REPLY" } }
        repeat(100) { if (reply() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals("t1", reply()!!.getStringExtra("token"))
    }
}
