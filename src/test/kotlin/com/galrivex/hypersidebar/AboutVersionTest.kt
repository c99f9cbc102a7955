package com.galrivex.hypersidebar

import android.content.ClipboardManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The About tab's version card (AboutPageContent's AboutHeaderLambda): a tap on the version copies the version code. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class AboutVersionTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun tappingTheVersionCopiesTheVersionCode() {
        val activity = rule.activity
        // The hero turns forever, so the clock is driven by hand.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText(activity.getString(2131296556)).performClick()
        rule.mainClock.advanceTimeBy(1000)
        val version = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName
            ?: activity.getString(R.string.info_unknown)
        rule.onNodeWithText(version).performClick()
        rule.mainClock.advanceTimeBy(1000)
        val clip = activity.getSystemService(ClipboardManager::class.java)!!.primaryClip!!
        assertEquals("2026111402", clip.getItemAt(0).text.toString())
    }
}
