package com.galrivex.hypersidebar

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.view.WindowCompat
import com.galrivex.hypersidebar.theme.ThemeModes
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings app under Robolectric: no framework binds, so the local prefs are in use. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)
    private val settingsTab get() = text(2131296557)
    private val aboutTab get() = text(2131296556)
    private val inactiveStatus get() = text(2131296415)
    private val prefs get() = rule.activity.fallbackPrefs

    /** The prefs the settings page writes: the remote ones once bound, else the local ones. */
    private val activePrefs get() = RemotePrefsBridge.getPrefs() ?: prefs

    @Test
    fun opensOnTheSettingsTabWithItsStatusCard() {
        rule.onAllNodesWithText(settingsTab).onFirst().assertIsDisplayed()
        rule.onNodeWithText(inactiveStatus).assertIsDisplayed()
    }

    @Test
    fun switchesToTheAboutTabAndBack() {
        // The about page's hero turns forever, so the clock is driven by hand.
        rule.mainClock.autoAdvance = false
        rule.onNodeWithText(aboutTab).performClick()
        rule.mainClock.advanceTimeBy(1000)
        // The licences row closes the version card, below the fold of the default screen.
        rule.onNodeWithText(text(R.string.about_licenses)).assertExists()
        rule.onNodeWithText(inactiveStatus).assertDoesNotExist()
        rule.onNodeWithText(settingsTab).performClick()
        rule.mainClock.advanceTimeBy(1000)
        rule.onNodeWithText(inactiveStatus).assertIsDisplayed()
        rule.onNodeWithText(text(R.string.about_licenses)).assertDoesNotExist()
    }

    @Test
    fun masterSwitchWritesEnabled() {
        rule.onAllNodes(isToggleable()).onFirst().performClick()
        rule.waitForIdle()
        assertFalse(activePrefs.getBoolean("enabled", true))
    }

    @Test
    fun choosingAThemeModeWritesItAndRecolours() {
        val window = rule.activity.window
        val bars = WindowCompat.getInsetsController(window, window.decorView)
        assertTrue(bars.isAppearanceLightStatusBars)
        // The theme card's dropdown (SettingsDropdownContent) opens its menu of the three modes.
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text(2131296562)))
        rule.onNodeWithText(text(2131296562)).performClick()
        rule.onNodeWithText(text(2131296559)).performClick()
        rule.waitForIdle()
        assertEquals("dark", ThemeModes.toBaseMode(prefs.getString("themeMode", "")!!))
        assertFalse(bars.isAppearanceLightStatusBars)
    }

    @Test
    fun monetSwitchOfTheThemeCardWritesThePlainMode() {
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text(2131296553)))
        rule.onNodeWithText(text(2131296553)).performClick()
        rule.waitForIdle()
        assertEquals("system", prefs.getString("themeMode", ""))
    }
}
