package com.galrivex.hypersidebar.hosts

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.runAndroidComposeUiTest
import com.galrivex.hypersidebar.MainActivity
import com.galrivex.hypersidebar.R
import android.view.MotionEvent
import com.galrivex.hypersidebar.hook.TurboLayout
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt
import com.galrivex.hypersidebar.ui.settings.ModuleProbe
import com.galrivex.hypersidebar.ui.settings.ModuleProbeState
import com.galrivex.hypersidebar.util.CornerGeomBridge
import com.galrivex.hypersidebar.util.EligibilityEntry
import com.galrivex.hypersidebar.util.LogCollector
import com.galrivex.hypersidebar.util.FreeformEligibility
import com.galrivex.hypersidebar.util.FreeformEligibilityCodec
import com.galrivex.hypersidebar.ui.allapps.AllAppsActivity
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import com.galrivex.hypersidebar.ShortcutRelayReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemProperties
import java.util.concurrent.TimeUnit

/**
 * README's start of the module in the security center (com.miui.securitycenter), the executor: the
 * sidebar band's stream (spied in SystemUI and relayed here) opens the fan (screenshot
 * target/screens/fan-securitycenter.png) and releasing on the app's icon starts that app, on its all-apps
 * entry the all-apps panel; the settings app's probe of the executor is answered; a shortcut relayed by the launcher reaches the app's
 * ShortcutRelayReceiver, a tile shortcut unfreezes its app before the tile is clicked, and an app the executor cannot
 * start is answered 0; a corner swipe in the spied stream opens the corner fan, and releasing on the app
 * starts it; releasing the band fan on a group opens its popup and the fan's window takes touches: a tap
 * outside closes the fan, a tap on the group's child hands it to the app's ShortcutRelayReceiver; the band's geometry is
 * pushed for SystemUI, again on a settings change; the sidebar debug probe (debug.hsb.evoke) logs; the
 * app's Stats page shows the stats the executor's log dump carries.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSecurityCenter {
    /** A sidebar overlay of the host as the debug probe's evoke property names it; show() evokes the sidebar. */
    class Overlay {
        fun show() {}
    }

    private val evoke = ShadowSystemProperties.override("debug.hsb.evoke", "${Overlay::class.java.name}#show")
    private val run = HostRun("com.miui.securitycenter").apply {
        installFanApp()
        app.getSharedPreferences("hyperSidebar", 0).edit().putString("relayToken", "t1")
            .putBoolean("cornerSwipeEnabled", true).commit()
        val child = ShortcutAction("c1", ShortcutKind.APP, label = "Notes", enabled = true, packageName = HostRun.APP)
        ShortcutStore.saveAll(app.getSharedPreferences("hyperSidebar", 0), listOf(ShortcutAction("q1", ShortcutKind.QS_TILE,
            label = "Note tile", enabled = true, packageName = HostRun.APP, componentClass = ".NoteTile"),
            ShortcutAction("g1", ShortcutKind.GROUP, label = "Tools", enabled = true, children = listOf(child))))
        attach()
    }

    private fun band(action: Int, x: Float, y: Float, time: Long, zone: Int = 0) {
        val spied = Intent("com.galrivex.hypersidebar.action.SPY_GESTURE_EVENT").setPackage("com.miui.securitycenter")
            .putExtra("ev", run.touch(action, x, y, 0, time)).putExtra("zone", zone)
        run.app.sendBroadcast(spied)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun bandShowsTheFanChoosingAnAppStartsItAndTheProbeIsAnswered() {
        val y = run.app.resources.displayMetrics.heightPixels / 2f
        band(MotionEvent.ACTION_DOWN, 2f, y, 0)
        band(MotionEvent.ACTION_MOVE, 40f, y, 16)
        val fan = run.hook<TurboLayout>().fanController()
        assertTrue(fan.shown)
        assertTrue(run.screenshot(fan.host.wrapper, "fan-securitycenter") > 1)
        val item = fan.geometry.items[0]
        band(MotionEvent.ACTION_MOVE, item.centerX, item.centerY, 300)
        band(MotionEvent.ACTION_UP, item.centerX, item.centerY, 320)
        assertEquals("${HostRun.APP}.MainActivity", shadowOf(run.app).nextStartedActivity.component!!.className)
        val probe = ModuleProbe(run.app).apply { sendProbes() }
        ShadowLooper.idleMainLooper()
        assertTrue((probe.stateHolder.value as ModuleProbeState).executor!! >= 1)
        // The launcher's all-apps request opens the panel; the freeform eligibility kept in hyperSidebar_data is
        // loaded, then refreshed from the system (the stand-in suggests no package) and kept again.
        val kept = FreeformEligibilityCodec.encode(EligibilityEntry().apply { fetchedAt = 1; packages = setOf(HostRun.APP) })
        run.app.getSharedPreferences("hyperSidebar_data", 0).edit().putString("freeform_eligibility", kept).commit()
        run.app.sendOrderedBroadcast(Intent("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH").setPackage("com.miui.securitycenter")
            .putExtra("allApps", true).putExtra("token", "t1"), null)
        ShadowLooper.idleMainLooper()
        assertEquals(AllAppsActivity::class.java.name, shadowOf(run.app).nextStartedActivity.component!!.className)
        assertTrue(ShadowLog.getLogsForTag("HyperSidebar/FreeformEligibility").any { it.msg.startsWith("hydrated 1 packages") })
        repeat(50) { if (FreeformEligibility.packages!!.isNotEmpty()) Thread.sleep(100) }
        assertEquals(emptySet<String>(), FreeformEligibility.packages)
        assertNotEquals(kept, run.app.getSharedPreferences("hyperSidebar_data", 0).getString("freeform_eligibility", null))
        // The fan warmed at the start had SystemUI bind the fan's quick-settings tile (a prebind click).
        val prebind = { shadowOf(run.app).broadcastIntents.toList().any { it.action == "com.galrivex.hypersidebar.action.QS_TILE_CLICK" &&
            it.getBooleanExtra("prebind", false) && it.getStringExtra("cn") == "${HostRun.APP}/${HostRun.APP}.NoteTile" } }
        repeat(50) { if (!prebind()) Thread.sleep(100) }
        assertTrue(prebind())
        // Releasing the band fan on its all-apps entry (the last item) opens the panel here, with the relay token.
        band(MotionEvent.ACTION_DOWN, 2f, y, 600)
        band(MotionEvent.ACTION_MOVE, 40f, y, 616)
        val allApps = fan.geometry.items.last()
        band(MotionEvent.ACTION_MOVE, allApps.centerX, allApps.centerY, 900)
        band(MotionEvent.ACTION_UP, allApps.centerX, allApps.centerY, 920)
        val panel = shadowOf(run.app).nextStartedActivity
        assertEquals(AllAppsActivity::class.java.name, panel.component!!.className)
        assertEquals("t1", panel.getStringExtra("token"))
        // A swipe out of the bottom-left corner (zone 1 of the spied stream) opens the corner fan; releasing on
        // the app's icon starts it.
        val h = run.app.resources.displayMetrics.heightPixels.toFloat()
        band(MotionEvent.ACTION_DOWN, 4f, h - 4f, 1000, 1)
        band(MotionEvent.ACTION_MOVE, 40f, h - 40f, 1016, 1)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        assertTrue(fan.shown)
        val corner = fan.geometry.items[0]
        band(MotionEvent.ACTION_MOVE, corner.centerX, corner.centerY, 1090, 1)
        band(MotionEvent.ACTION_UP, corner.centerX, corner.centerY, 1100, 1)
        assertEquals("${HostRun.APP}.MainActivity", shadowOf(run.app).nextStartedActivity.component!!.className)
        // A shortcut relayed by the launcher goes on to the app's ShortcutRelayReceiver.
        val note = ShortcutAction("s1", ShortcutKind.APP, label = "Notes", enabled = true, packageName = HostRun.APP)
        run.app.sendOrderedBroadcast(Intent("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH").setPackage("com.miui.securitycenter")
            .putExtra("shortcut", note.toPayload().toString()).putExtra("token", "t1"), null)
        ShadowLooper.idleMainLooper()
        // The launch threads send while this polls, so each poll reads a copy of the sent broadcasts.
        val toReceiver = { shadowOf(run.app).broadcastIntents.toList().any { it.component?.className == ShortcutRelayReceiver::class.java.name } }
        repeat(50) { if (!toReceiver()) Thread.sleep(100) }
        assertTrue(toReceiver())
        // Releasing the band fan on the group opens its popup and the fan's window takes touches: a tap outside
        // closes the fan; released on the group again, a tap on its child hands the child to the app's receiver.
        run.tapsAfterGroupRelease(fan, 1200, { time ->
            band(MotionEvent.ACTION_DOWN, 2f, y, time)
            band(MotionEvent.ACTION_MOVE, 40f, y, time + 16)
            val group = fan.geometry.items.first { it.app.group != null }
            band(MotionEvent.ACTION_MOVE, group.centerX, group.centerY, time + 300)
            band(MotionEvent.ACTION_UP, group.centerX, group.centerY, time + 320)
        })
        val toChild = { shadowOf(run.app).broadcastIntents.toList().any { it.component?.className == ShortcutRelayReceiver::class.java.name &&
            it.getStringExtra("shortcut")!!.contains("\"c1\"") } }
        repeat(50) { if (!toChild()) Thread.sleep(100) }
        assertTrue(toChild())
        // The band's geometry went out for SystemUI's input spy.
        assertNotNull(CornerGeomBridge.lastBandKey)
        // A settings change the app writes into its remote prefs (the framework's, read here) pushes it again:
        // the trigger dwell is one of the band's values.
        SettingsRepositoryKt.writePreference(run.app.getSharedPreferences("hyperSidebar", 0), "triggerDwellMs", 300)
        assertTrue(CornerGeomBridge.lastBandKey!!.contains("persist.hsb.strip.dwell_ms=300"))
        // The debug probe (debug.hsb.evoke set) hooks the overlay's show: its call dumps the sidebar's hold setting.
        val show = Overlay::class.java.getDeclaredMethod("show")
        val dumped = { ShadowLog.getLogsForTag("HyperSidebar/SidebarProbe").any { it.msg.startsWith("hold setting [secure]") } }
        repeat(50) { if (!dumped()) { run.framework.call(show, Overlay()); Thread.sleep(100) } }
        assertTrue(dumped())
        // An app the executor cannot start (not installed) is answered 0: the launcher hears nothing started.
        var answer = -1
        run.app.sendOrderedBroadcast(Intent("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH").setPackage("com.miui.securitycenter")
            .putExtra("package", "com.example.absent").putExtra("token", "t1"), null, object : BroadcastReceiver() {
                override fun onReceive(c: Context, i: Intent) { answer = resultCode }
            }, null, -1, null, null)
        ShadowLooper.idleMainLooper()
        assertEquals(0, answer)
        // A tile shortcut relayed by the launcher unfreezes its app (through the app's relay service), then clicks the tile.
        val tile = ShortcutAction("q1", ShortcutKind.QS_TILE, label = "Note tile", enabled = true, packageName = HostRun.APP, componentClass = ".NoteTile")
        run.app.sendOrderedBroadcast(Intent("com.galrivex.hypersidebar.ACTION_FAN_LAUNCH").setPackage("com.miui.securitycenter")
            .putExtra("shortcut", tile.toPayload().toString()).putExtra("token", "t1"), null)
        val clicked = { shadowOf(run.app).broadcastIntents.toList().any { it.action == "com.galrivex.hypersidebar.action.QS_TILE_CLICK" &&
            !it.getBooleanExtra("prebind", true) && it.getStringExtra("cn") == "${HostRun.APP}/${HostRun.APP}.NoteTile" } }
        val unfrozen = { ShadowLog.getLogsForTag("HyperSidebar/UnfreezeBridge").any { it.msg.startsWith("unfreeze ${HostRun.APP}") } }
        repeat(100) { if (!clicked()) { ShadowLooper.idleMainLooper(); Thread.sleep(50) } }
        assertTrue(clicked())
        assertTrue(unfrozen())
        statsReachTheApp()
    }

    /**
     * The app's Stats page asks each process for its log dump (LogCollector's request, answered by the
     * hook's LogDumpBridge): the executor's reply carries its menu state as status and the stats its fans
     * counted, which the page shows in the process's card.
     */
    @OptIn(ExperimentalTestApi::class)
    private fun statsReachTheApp() {
        ShadowApplication.setProcessName("com.miui.securitycenter")
        runAndroidComposeUiTest<MainActivity> {
            val page = activity!!.getString(R.string.page_stats)
            onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(page))
            onNodeWithText(page).performClick()
            waitForIdle()
            // The page's request and the hook's reply are broadcasts delivered on the main looper.
            ShadowLooper.idleMainLooper()
            val root = JSONObject(LogCollector.stats["com.miui.securitycenter"]!!)
            val counts = root.getJSONObject("counts")
            // The band fan showed four times and the corner fan once; the releases opened the app twice and the all-apps
            // panel once (the launcher's request is counted by the launcher's fan); the tap outside cancelled one.
            assertEquals(listOf(5, 3, 1, 1), listOf("shows", "opens", "allApps", "cancels").map { counts.optInt(it) })
            assertEquals(4, root.getJSONArray("selectMs").length())
            assertEquals(1, root.getJSONArray("responseMs").length())
            assertEquals("showing=false", LogCollector.statuses["com.miui.securitycenter"]!!.substringBefore(' '))
            onNodeWithText("com.miui.securitycenter").assertExists()
            // The card's all-apps share: one all-apps panel of three opens.
            onAllNodesWithText("33%").onFirst().assertExists()
        }
    }
}
