package com.galrivex.hypersidebar

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The shortcut pages of the settings app, driven from MainActivity under Robolectric. */
// A phone's height: the add sheet takes three quarters of it, its header and footer the rest.
@Config(qualifiers = "w400dp-h800dp")
@RunWith(RobolectricTestRunner::class)
class ShortcutPagesTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private fun text(id: Int) = rule.activity.getString(id)
    private val prefs get() = RemotePrefsBridge.getPrefs() ?: rule.activity.fallbackPrefs

    private fun app(n: Int, enabled: Boolean = true) = ShortcutAction(
        "id$n", ShortcutKind.COMPONENT, label = "Shortcut $n", enabled = enabled,
        packageName = "com.example.app$n", className = "com.example.app$n.Main",
    )

    private fun openList(vararg saved: ShortcutAction) {
        ShortcutStore.save(prefs, saved.toList())
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text(R.string.page_shortcut_list)))
        rule.onNodeWithText(text(R.string.page_shortcut_list)).performClick()
        rule.waitForIdle()
    }

    @Test
    fun listShowsSavedShortcuts() {
        openList(app(1), app(2), app(3), app(4, enabled = false), app(5), app(6, enabled = false), app(7))
        rule.onNodeWithText("Shortcut 1").assertIsDisplayed()
        rule.onNodeWithText("Shortcut 2").assertIsDisplayed()
    }

    @Test
    fun addsAShortcutThroughTheSheetFromAPickedActivity() {
        openList(app(1))
        // The top bar's last button: back, then add.
        rule.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).onLast().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_activity)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(text(R.string.app_name)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText(text(R.string.app_name)).onFirst().performClick()
        rule.onNodeWithText(MainActivity::class.java.name).performClick()
        rule.onNodeWithText(text(R.string.shortcut_sheet_save)).performClick()
        rule.waitForIdle()
        val saved = ShortcutStore.load(prefs)
        assertEquals(listOf("id1", saved[1].id), saved.map { it.id })
        assertEquals(MainActivity::class.java.name, saved[1].className)
    }
}
