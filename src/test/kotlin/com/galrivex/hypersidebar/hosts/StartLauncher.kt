package com.galrivex.hypersidebar.hosts

import android.app.WallpaperManager
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.LauncherApps
import android.content.pm.ShortcutInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.UserHandle
import android.view.MotionEvent
import com.galrivex.hypersidebar.UnfreezeRelayService
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import com.galrivex.hypersidebar.util.AppIconCache
import com.galrivex.hypersidebar.util.AppMetaCache
import com.galrivex.hypersidebar.util.LogCollector
import com.galrivex.hypersidebar.util.WallpaperSampler
import com.galrivex.hypersidebar.hook.FreeformRelayHook
import com.galrivex.hypersidebar.hook.EdgeGestureHook
import com.galrivex.hypersidebar.ui.fan.FanItemLayout
import com.galrivex.hypersidebar.ui.settings.ModuleProbe
import com.galrivex.hypersidebar.ui.settings.ModuleProbeState
import org.json.JSONObject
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
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLauncherApps
import org.robolectric.shadows.ShadowBinder
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * README's start of the module in the launcher (com.miui.home): an edge swipe on the launcher's
 * gesture view that stalls opens the fan (screenshot target/screens/fan-launcher.png); releasing on
 * the app's icon hands its launch to the executor in the security center, and releasing on the all-apps
 * entry hands it the all-apps panel; releasing on a shortcut
 * hands it through ShortcutRelayBridge to the app's relay service, which starts it; releasing on a group
 * opens its popup (target/screens/fan-launcher-group.png) and the fan's window takes touches: a tap
 * outside closes the fan, a tap on the group's child starts it; the settings
 * app's probe of the launcher is answered; over the wallpaper source the board draws the sampled
 * wallpaper (target/screens/fan-launcher-wallpaper.png). At the start the fan's apps are prewarmed and the
 * wallpaper is sampled again when it changes; the settings app's request for the shortcuts is answered
 * with the launcher's LauncherApps list, and a token-checked START_SHORTCUT starts one. The launcher's log
 * dump carries its status and the stats its fan counted.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [StartLauncher.Shortcuts::class, StartLauncher.Wallpaper::class])
class StartLauncher {
    /**
     * The launcher's LauncherApps as Robolectric does not give it: it lists the apps' shortcuts for any
     * query (manifest ones too) and starts a shortcut (the last one started).
     */
    @Implements(LauncherApps::class)
    class Shortcuts : ShadowLauncherApps() {
        @Implementation
        override fun getShortcuts(query: LauncherApps.ShortcutQuery, user: UserHandle): List<ShortcutInfo> = listed

        @Implementation
        override fun startShortcut(pkg: String, id: String, bounds: Rect?, opts: Bundle?, user: UserHandle) {
            started = "$pkg/$id"
        }

        companion object {
            var started: String? = null
            var listed = listOf<ShortcutInfo>()
        }
    }

    /** The system's wallpaper, which Robolectric does not hand out as a drawable. */
    @Implements(WallpaperManager::class)
    class Wallpaper {
        @Implementation
        fun getDrawable(): Drawable? = image?.let { BitmapDrawable(null, it) }

        companion object {
            var image: Bitmap? = null
        }
    }

    /** How many pixels of the screenshot target/screens/name.png are red above all. */
    private fun reddish(name: String): Int {
        val shot = java.io.File("target/screens/$name.png").readBytes().let { android.graphics.BitmapFactory.decodeByteArray(it, 0, it.size) }
        val pixels = IntArray(shot.width * shot.height).also { shot.getPixels(it, 0, shot.width, 0, 0, shot.width, shot.height) }
        return pixels.count { Color.red(it) > Color.green(it) + 60 && Color.red(it) > Color.blue(it) + 60 }
    }

    private fun waitFor(done: () -> Boolean) = repeat(100) { if (!done()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }

    /**
     * The hooks' services at the launcher's start: the fan's app prewarmed (icon and label), the
     * wallpaper sampled again on WALLPAPER_CHANGED, the shortcut list asked for by the settings app
     * answered (MANIFEST_SHORTCUTS_REPLY) and START_SHORTCUT with the token started.
     */
    private fun servicesRun(run: HostRun) {
        waitFor { AppIconCache.iconCache.get(HostRun.APP) != null && AppMetaCache.cache.get(HostRun.APP) != null }
        assertTrue(AppIconCache.iconCache.get(HostRun.APP) != null && AppMetaCache.cache.get(HostRun.APP) != null)

        Wallpaper.image = Bitmap.createBitmap(400, 800, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        run.app.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
        waitFor { WallpaperSampler.bitmap?.getPixel(0, 0) == Color.RED }
        val metrics = run.app.resources.displayMetrics
        assertEquals(metrics.widthPixels / 2, WallpaperSampler.bitmap!!.width)
        assertEquals(Color.RED, WallpaperSampler.bitmap!!.getPixel(0, 0))

        val notes = object : ContextWrapper(run.app) { override fun getPackageName() = HostRun.APP }
        Shortcuts.listed = listOf(ShortcutInfo.Builder(notes, "new-note").setShortLabel("New note")
                .setActivity(ComponentName(HostRun.APP, "${HostRun.APP}.MainActivity")).setIntent(Intent(Intent.ACTION_VIEW)).build())
        run.app.sendBroadcast(Intent(FreeformRelayHook.ACTION_REQUEST).setPackage("com.miui.home"))
        val reply = { shadowOf(run.app).broadcastIntents.toList().lastOrNull { it.action == "com.galrivex.hypersidebar.action.MANIFEST_SHORTCUTS_REPLY" } }
        waitFor { reply() != null }
        assertTrue(reply()!!.getStringExtra("list")!!.contains("\"shortcutId\":\"new-note\""))
        assertEquals("t1", reply()!!.getStringExtra("token"))

        var code = -1
        val start = { token: String ->
            run.app.sendOrderedBroadcast(Intent(EdgeGestureHook.ACTION_START_SHORTCUT).setPackage("com.miui.home")
                .putExtra("pkg", HostRun.APP).putExtra("id", "new-note").putExtra("token", token), null,
                object : BroadcastReceiver() {
                    override fun onReceive(c: Context, i: Intent) { code = resultCode }
                }, null, -1, null, null)
            waitFor { code != -1 }
        }
        start("other")
        assertEquals(0, code)
        code = -1
        start("t1")
        assertEquals(1, code)
        assertEquals("${HostRun.APP}/new-note", Shortcuts.started)
    }

    @Test
    fun edgeSwipeShowsTheFanAndChoosingAnAppLaunchesIt() {
        val run = HostRun("com.miui.home")
        shadowOf(run.app.packageManager).setApplicationIcon(HostRun.APP,
            BitmapDrawable(null, Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }))
        run.installFanApp()
        val mail = ShortcutAction("m1", ShortcutKind.COMPONENT, label = "Mail", enabled = true,
            packageName = "com.example.mail", className = ".Inbox")
        val tools = ShortcutAction("g1", ShortcutKind.GROUP, label = "Tools", enabled = true, children = listOf(mail.copy(id = "m2")))
        ShortcutStore.saveAll(run.app.getSharedPreferences("hyperSidebar", 0), listOf(mail, tools))
        run.app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", "t1").commit()
        run.attach()
        servicesRun(run)
        val hook = run.hook<EdgeGestureHook>()
        val view = com.miui.home.recents.NavStubView(run.app)
        val onTouch = view.javaClass.getDeclaredMethod("onTouchEvent", MotionEvent::class.java)
        val y = run.app.resources.displayMetrics.heightPixels / 2f
        // An edge swipe at [downTime] that stalls opens the fan; a drag to an item and a release there chooses it.
        fun swipeOpen(downTime: Long) {
            run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_DOWN, 2f, y, downTime, downTime))
            run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, 40f, y, downTime, downTime + 16))
            ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        }
        fun releaseOn(item: FanItemLayout, downTime: Long) {
            run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_MOVE, item.centerX, item.centerY, downTime, downTime + 500))
            run.framework.call(onTouch, view, run.touch(MotionEvent.ACTION_UP, item.centerX, item.centerY, downTime, downTime + 520))
        }
        swipeOpen(0)
        val fan = hook.fanController()
        assertTrue(fan.shown)
        assertTrue(run.screenshot(fan.host.wrapper, "fan-launcher") > 1)
        val item = fan.geometry.items[0]
        releaseOn(item, 0)
        ShadowLooper.idleMainLooper()
        val relay = shadowOf(run.app).broadcastIntents.last { it.action == "com.galrivex.hypersidebar.ACTION_FAN_LAUNCH" }
        assertEquals(HostRun.APP, relay.getStringExtra("package"))
        // The fan's all-apps entry (its last item) hands the all-apps panel to the executor: the allApps relay.
        // With rings for three items the shortcut before it gives way, and it keeps the last slot.
        val prefs = run.app.getSharedPreferences("hyperSidebar", 0)
        prefs.edit().putInt("maxAppsOuter", 2).putInt("maxAppsInner", 1).commit()
        swipeOpen(1000)
        assertEquals(3, fan.geometry.items.size)
        val allApps = fan.geometry.items.last()
        releaseOn(allApps, 1000)
        ShadowLooper.idleMainLooper()
        val panel = shadowOf(run.app).broadcastIntents.last { it.action == "com.galrivex.hypersidebar.ACTION_FAN_LAUNCH" }
        assertTrue(panel.getBooleanExtra("allApps", false))
        assertEquals("t1", panel.getStringExtra("token"))
        prefs.edit().remove("maxAppsOuter").remove("maxAppsInner").commit()
        // A shortcut on the fan goes to the app's relay service (bound through ShortcutRelayBridge), which starts it.
        val service = Robolectric.buildService(UnfreezeRelayService::class.java).create().get()
        shadowOf(run.app).setComponentNameAndServiceForBindService(
            ComponentName("com.galrivex.hypersidebar", UnfreezeRelayService::class.java.name), service.onBind(Intent()))
        shadowOf(run.app.packageManager).setPackagesForUid(10077, "com.miui.home")
        ShadowBinder.setCallingUid(10077)
        swipeOpen(2000)
        val shortcut = fan.geometry.items[1]
        releaseOn(shortcut, 2000)
        repeat(100) { if (shadowOf(run.app).peekNextStartedActivity() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(run.app).nextStartedActivity.component)
        // Releasing on the group opens its popup (target/screens/fan-launcher-group.png) and the fan's window takes
        // touches: a tap outside closes the fan; released on the group again, a tap on its child starts it.
        run.tapsAfterGroupRelease(fan, 3000, { downTime ->
            swipeOpen(downTime)
            releaseOn(fan.geometry.items.first { it.app.group != null }, downTime)
            ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        }) { run.screenshot(fan.host.wrapper, "fan-launcher-group") }
        repeat(100) { if (shadowOf(run.app).peekNextStartedActivity() == null) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertEquals(ComponentName("com.example.mail", "com.example.mail.Inbox"), shadowOf(run.app).nextStartedActivity.component)
        // Over the wallpaper source the board draws the sampled (red) wallpaper.
        run.app.getSharedPreferences("hyperSidebar", 0).edit().putString("fanBlurSource", "wallpaper").commit()
        swipeOpen(5000)
        assertTrue(fan.shown)
        run.screenshot(fan.host.wrapper, "fan-launcher-wallpaper")
        assertTrue(reddish("fan-launcher-wallpaper") > 10 * reddish("fan-launcher"))
        val probe = ModuleProbe(run.app).apply { sendProbes() }
        ShadowLooper.idleMainLooper()
        assertEquals(1, (probe.stateHolder.value as ModuleProbeState).launcher)
        statsReachTheApp(run)
    }

    /**
     * The app's log collection asks the launcher for its dump (LogCollector.requestDump, as the log and
     * Stats pages do): the reply carries the launcher's circuit breaker as status and the stats its fan counted.
     */
    private fun statsReachTheApp(run: HostRun) {
        ShadowApplication.setProcessName("com.miui.home")
        LogCollector.requestDump(run.app)
        ShadowLooper.idleMainLooper()
        assertEquals("com.miui.home", JSONObject(LogCollector.statuses["com.miui.home"]!!).getString("process"))
        val root = JSONObject(LogCollector.stats["com.miui.home"]!!)
        // Six edge swipes showed the fan; releases and taps opened the app and the all-apps panel and ran the shortcut and
        // the group's child; no executor runs in this process to take the app's and the panel's relays, so those count as failed.
        assertEquals(listOf(6, 2, 1, 2, 2), listOf("shows", "opens", "allApps", "shortcuts", "launchFail")
            .map { root.getJSONObject("counts").optInt(it) })
        assertEquals(6, root.getJSONArray("responseMs").length())
        assertEquals(4, root.getJSONArray("selectMs").length())
    }
}
