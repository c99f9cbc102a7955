/*
 * Robolectric UI tests drive the About tab of MainActivity through its actions, from the version
 * card and backups to the update check and log export. Each test opens the tab with openAbout,
 * which stops the automatic clock, and then taps through click, which steps that clock one second
 * after every tap so dialogs and pages settle. Prefs come from RemotePrefsBridge when it is bound
 * and otherwise from the activity's local fallback. Background jobs report through toasts, which
 * awaitToast polls for while stepping the clock and draining the main looper.
 */
package com.galrivex.hypersidebar

import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import org.robolectric.annotation.GraphicsMode
import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.galrivex.hypersidebar.util.ConfigBackup
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.os.Build
import android.os.Environment
import com.galrivex.hypersidebar.util.HLog
import com.galrivex.hypersidebar.util.UpdateChecker
import com.sun.net.httpserver.HttpServer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

/**
 * The About tab's jobs, opened from MainActivity by its tab. The hero turns forever, so the clock is
 * driven by hand; a tall screen shows the whole page, so no row needs a scroll (which waits on the hero).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AboutPageTest {
    /**
     * Launches MainActivity before each test; rule.activity is that running activity.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * onNodeWithText needs exactly one node with this text, so a label that appears zero times or
     * twice fails the tap.
     */
    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        // The clock no longer advances by itself after openAbout, so each tap must move it along
        // or the next page never composes.
        rule.mainClock.advanceTimeBy(1000)
    }

    private fun openAbout() {
        // This must be set before the first tap, or the endlessly turning hero keeps the
        // composition from ever going idle.
        rule.mainClock.autoAdvance = false
        click(rule.activity.getString(2131296556))
    }

    @Test
    fun tappingTheVersionCopiesTheVersionCode() {
        val activity = rule.activity
        openAbout()
        // The version card (AboutPageContent's AboutHeaderLambda): a tap on the version copies the version code.
        click(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName ?: activity.getString(R.string.info_unknown))
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        // The clipboard holds the version code even though the tapped label is the version name.
        assertEquals("2026111402", clip.getItemAt(0).text.toString())
    }

    @Test
    fun importingABackupWritesItsPrefs() {
        val activity = rule.activity
        val prefs = RemotePrefsBridge.getPrefs() ?: activity.fallbackPrefs
        // Written before the export so the backup holds 321, then set to 5 so a successful import
        // is seen as a change.
        prefs.edit().putInt("fanRadius", 321).commit()
        val file = File(activity.cacheDir, "backup.json").apply { writeText(ConfigBackup.exportJson(prefs, "1.0")) }
        prefs.edit().putInt("fanRadius", 5).commit()
        openAbout()
        click(activity.getString(R.string.backup_title))
        click(activity.getString(R.string.backup_import))
        // The document picker answers with the backup file.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        rule.mainClock.advanceTimeBy(1000)
        val confirm = hasText(activity.getString(R.string.backup_import_title))
        // waitUntil does not move the paused clock, so each poll steps it 100 ms until the confirm
        // dialog appears, failing after five seconds.
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); rule.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        click(activity.getString(R.string.backup_import_confirm))
        // The import can finish after the tap returns, so the check polls until fanRadius reads
        // 321 again.
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); prefs.getInt("fanRadius", 0) == 321 }
    }

    /**
     * A getter, so the bridge is asked again at each use rather than once when the test object is
     * built.
     */
    private val prefs get() = RemotePrefsBridge.getPrefs() ?: rule.activity.fallbackPrefs

    /** The toast a background job shows once it is back on the main thread. */
    private fun awaitToast(): String {
        // Each poll steps the Compose clock and drains the main looper, where the background job
        // posts its toast; the wait gives up after ten seconds.
        rule.waitUntil(10_000) {
            rule.mainClock.advanceTimeBy(100)
            ShadowLooper.idleMainLooper()
            ShadowToast.getTextOfLatestToast() != null
        }
        // Any toast shown earlier in the same test also ends the wait, since only the latest
        // toast's text is checked.
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun exportWritesABackupHoldingThePrefs() {
        prefs.edit().putInt("fanRadius", 321).commit()
        openAbout()
        click(rule.activity.getString(R.string.backup_title))
        click(rule.activity.getString(R.string.backup_export))
        // No Downloads provider here: the backup goes to the app's Documents folder.
        val name = awaitToast().substringAfterLast('/')
        val file = File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name)
        assertTrue(file.readText().contains("\"fanRadius\""))
    }

    @Test
    fun restartingAHostWithoutRootReportsItFailed() {
        openAbout()
        click(rule.activity.getString(R.string.restart_hosts_title))
        // Only the launcher: its command (am force-stop) fails here, with or without a su.
        click("Launcher")
        click(rule.activity.getString(R.string.restart_hosts_run))
        // The whole toast text is compared, so any change to its wording fails the test.
        assertEquals("失败：Launcher（检查 root 授权）", awaitToast())
    }

    @Test
    fun resetClearsAllPrefs() {
        prefs.edit().putInt("fanRadius", 321).putBoolean("enabled", false).commit()
        openAbout()
        click(rule.activity.getString(R.string.reset_settings_title))
        click(rule.activity.getString(android.R.string.ok))
        // The map itself is the failure message, showing which keys survived the reset.
        assertTrue(prefs.all.toString(), prefs.all.isEmpty())
    }

    @Test
    fun blackholeSwitchWritesAfterTheCountDown() {
        openAbout()
        click(rule.activity.getString(R.string.debug_blackhole_title))
        val ok = rule.activity.getString(android.R.string.ok)
        // The OK button carries a countdown in its label, starting at five; six seconds runs it
        // past zero so the plain OK label that click looks for appears.
        rule.onNodeWithText("$ok (5)").assertExists()
        rule.mainClock.advanceTimeBy(6000)
        click(ok)
        assertTrue(prefs.getBoolean("debugRelayBlackhole", false))
    }

    @Test
    fun updateCheckShowsANewerVersionFromTheServer() {
        // A server on this machine stands for the release server.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Any path gets the same JSON body; sendResponseHeaders needs the exact body length before
        // the body is written.
        server.createContext("/") { exchange ->
            val body = """{"version":"v99.0","url":""}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // Port 0 let the system pick a free port, which is read back here so UpdateChecker points
        // at this server.
        UpdateChecker.endpoint = "http://localhost:${server.address.port}/latest"
        try {
            val activity = rule.activity
            openAbout()
            click(activity.getString(R.string.update_check))
            // The server sends v99.0 but the expected text holds 99.0, so the page must show the
            // version without its leading v.
            val available = hasText(activity.getString(R.string.update_available, "99.0"))
            rule.waitUntil(10_000) { rule.mainClock.advanceTimeBy(100); rule.onAllNodes(available).fetchSemanticsNodes().isNotEmpty() }
        } finally {
            // Reset in finally so a failed wait still clears the endpoint override and frees the
            // port for later tests.
            UpdateChecker.endpoint = null
            server.stop(0)
        }
    }

    @Test
    fun techInfoShowsTheDevice() {
        openAbout()
        click(rule.activity.getString(R.string.about_licenses))
        rule.onNodeWithText(Build.MODEL).assertExists()
        // The component-versions card.
        rule.onNodeWithText("2024.02.00").assertExists()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun heroIsDrawnInsideItsBox() {
        openAbout()
        // The "Module" header under the hero: beside its text the page's background shows at the middle
        // of the row as at its edge, where the hero's circle, unclipped, reaches the middle only.
        val module = hasText(rule.activity.getString(R.string.section_module))
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); rule.onAllNodes(module).fetchSemanticsNodes().isNotEmpty() }
        val header = rule.onNode(module).fetchSemanticsNode().boundsInWindow
        val root = rule.activity.window.decorView
        val shot = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        val y = header.center.y.toInt()
        // Pixel x=1 against the row's midpoint on the header's centre line: equal colours mean the
        // hero's circle stayed inside its box and did not spill into the header row.
        assertEquals(shot.getPixel(1, y), shot.getPixel(shot.width / 2, y))
    }

    @Test
    fun logPageExportsTheCollectedLog() {
        // Logged before the page opens so the exported log must contain this line.
        HLog.warn("LogPageTest", "marker line")
        openAbout()
        click(rule.activity.getString(R.string.about_logs))
        click("导出日志")
        val name = awaitToast().substringAfterLast('/')
        // The export writes each entry as tag, colon and message, which is what the search text
        // expects.
        assertTrue(File(rule.activity.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), name).readText().contains("LogPageTest: marker line"))
    }
}
