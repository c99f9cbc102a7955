package com.galrivex.hypersidebar

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.galrivex.hypersidebar.util.LogCollector
import com.galrivex.hypersidebar.util.LogDumpBridge
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings home's sub-pages, each opened by its own row on the home. */
@RunWith(RobolectricTestRunner::class)
class SettingsPagesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)
    private val prefs get() = RemotePrefsBridge.getPrefs() ?: rule.activity.fallbackPrefs

    /** Scrolls the shown list to the row with [id]'s text and taps it. */
    private fun tap(id: Int) {
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text(id)))
        rule.onNodeWithText(text(id)).performClick()
        rule.waitForIdle()
    }

    /** Waits for the toast of a job that writes its file off the main thread and posts back to the main looper. */
    private fun awaitToast() = repeat(50) {
        if (ShadowToast.getTextOfLatestToast() == null) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
        }
    }

    @Test
    fun layoutSheetSavesTheIconSize() {
        tap(R.string.settings_layout)
        val inSheet = hasAnyAncestor(isDialog())
        // The preview numbers its slots.
        rule.onAllNodes(inSheet and hasText("1")).onFirst().assertExists()
        rule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(40f) }
        // The top row's second icon button confirms.
        rule.onAllNodes(inSheet and hasClickAction())[1].performClick()
        rule.waitForIdle()
        assertEquals(40f, prefs.getFloat("iconSize", 0f))
    }

    @Test
    fun triggerPageWritesKeepOpenOnRelease() {
        tap(2131296379)
        tap(2131296340)
        assertTrue(prefs.getBoolean("fanPersistentOnRelease", false))
    }

    @Test
    fun triggerPageCornerSwipeWritesItsPref() {
        tap(2131296379)
        tap(2131296314)
        // The switch stages the value; leaving the page writes it.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
        assertTrue(prefs.getBoolean("cornerSwipeEnabled", false))
    }

    @Test
    fun fanBackgroundPageWritesDim() {
        tap(2131296332)
        tap(2131296337)
        assertTrue(prefs.getBoolean("fanDimEnabled", false))
    }

    @Test
    fun diagnosticsSelfCheckSavesAReport() {
        tap(2131296330)
        rule.onNodeWithText(text(R.string.storage_location)).performClick()
        awaitToast()
        // No Downloads provider here: the report goes to the app's Documents folder.
        val name = ShadowToast.getTextOfLatestToast().substringAfterLast('/')
        val file = File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name)
        assertTrue(file.readText().contains("framework: not bound"))
    }

    @Test
    fun diagnosticsLogsRowOpensTheLogPage() {
        tap(2131296330)
        rule.assertBelowTopBar(text(R.string.page_diagnostics), rule.onNodeWithText(text(R.string.recent_lockcard)))
        tap(R.string.recent_lockcard)
        rule.onNodeWithText("导出日志").assertExists()
    }

    @Test
    fun logPageListsEachProcessStatus() {
        // The collector is a singleton: a receiver an earlier test's page registered goes, so this page's round registers its own.
        LogCollector.reset()
        tap(2131296330)
        tap(R.string.recent_lockcard)
        // The launcher answers the page's log round with its circuit breaker's status.
        rule.activity.sendBroadcast(Intent(LogDumpBridge.ACTION_REPLY).putExtra("proc", "com.miui.home")
            .putExtra("roundId", LogCollector.roundId)
            .putExtra("status", """{"open":true,"consecutive":5,"threshold":5,"lastReason":"relay failed"}"""))
        ShadowLooper.idleMainLooper()
        rule.onNodeWithText("com.miui.home: 已熔断 · 失败 5/5 · relay failed").assertExists()
        LogCollector.reset()
        LogCollector.statuses.clear()
    }

    @Test
    fun diagnosticsStatsRowOpensTheStatsPage() {
        tap(2131296330)
        tap(R.string.tab_settings_before_unlock)
        rule.onNodeWithText(text(R.string.stats_export)).assertExists()
    }

    @Test
    fun statsPageExportsItsFile() {
        LogCollector.stats["launcher"] = """{"counts":{"opens":4,"allApps":1}}"""
        tap(2131296545)
        // The summary card's all-apps share: 1 of 4 opens.
        rule.onNodeWithText("25%").assertExists()
        rule.onNodeWithText(text(R.string.stats_export)).performClick()
        awaitToast()
        // No Downloads provider here: the file goes to the app's Documents folder.
        val name = ShadowToast.getTextOfLatestToast().substringAfterLast('/')
        assertTrue(name, File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name).exists())
        LogCollector.stats.remove("launcher")
    }

    @Test
    fun customAppsPageWritesTheTickedApp() {
        val info = ApplicationInfo().apply { packageName = "com.example.alpha"; nonLocalizedLabel = "Alpha" }
        shadowOf(rule.activity.packageManager).installPackage(PackageInfo().apply { packageName = info.packageName; applicationInfo = info })
        tap(R.string.settings_custom_apps)
        rule.waitUntil(5_000) { rule.onAllNodesWithText("Alpha").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Alpha").performClick()
        rule.waitForIdle()
        assertEquals(setOf("com.example.alpha"), prefs.getStringSet("customApps", null))
    }
}
