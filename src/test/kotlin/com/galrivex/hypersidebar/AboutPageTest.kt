package com.galrivex.hypersidebar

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
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun click(text: String) {
        rule.onNodeWithText(text).performClick()
        rule.mainClock.advanceTimeBy(1000)
    }

    private fun openAbout() {
        rule.mainClock.autoAdvance = false
        click(rule.activity.getString(2131296556))
    }

    @Test
    fun importingABackupWritesItsPrefs() {
        val activity = rule.activity
        val prefs = RemotePrefsBridge.getPrefs() ?: activity.fallbackPrefs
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
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); rule.onAllNodes(confirm).fetchSemanticsNodes().isNotEmpty() }
        click(activity.getString(R.string.backup_import_confirm))
        rule.waitUntil(5_000) { rule.mainClock.advanceTimeBy(100); prefs.getInt("fanRadius", 0) == 321 }
    }
}
