/*
 * Robolectric tests that open the all-apps activity the way the launcher's fan does, after
 * AllAppsFixture has installed six launcher apps, stored the relay token in the "hyperSidebar"
 * prefs and sent the service binder. The first test reads the suggestions section, jumps with the
 * letter bar by a press and then a drag, and launches an app. The second test sends a wrong token
 * and expects the activity to close. Compose work is async, so every check waits through until().
 */
package com.galrivex.hypersidebar.ui.allapps

import androidx.compose.ui.geometry.Offset
import com.galrivex.hypersidebar.R
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The all-apps panel opened as the fan opens it, on a device whose token only the framework holds. */
@RunWith(RobolectricTestRunner::class)
class AllAppsPanelTest {
    /**
     * The rule is empty because ActivityScenario launches the activity; the rule only finds and
     * drives the Compose nodes inside it.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Clears the static prefs and token so the next test again starts with only the framework
     * holding the token.
     */
    @After
    fun tearDown() = AllAppsFixture.forget()
    private val app = RuntimeEnvironment.getApplication()

    /**
     * device() must run before the launch so the token and the service exist when the activity
     * checks the intent's token.
     */
    private fun open(token: String): ActivityScenario<AllAppsActivity> {
        AllAppsFixture.device(app)
        return ActivityScenario.launch(AllAppsFixture.fanIntent(listOf("com.example.notes", "com.example.camera"), token))
    }

    /**
     * Polls for up to 20 seconds, waiting for Compose idle and then sleeping 20 ms each round;
     * once past the deadline, check throws "timed out: <what>".
     */
    private fun until(what: String, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out: $what" }
            rule.waitForIdle()
            Thread.sleep(20)
        }
    }

    /**
     * Only a clickable node inside the scrollable grid counts as a tile.
     */
    private fun tile(label: String) = rule.onNode(hasText(label) and hasClickAction() and hasAnyAncestor(hasScrollAction()))
    /**
     * The bar letter is the exact text outside any scrollable node, so letters inside the grid do
     * not match.
     */
    private fun barLetter(letter: String) = rule.onNode(hasText(letter) and !hasAnyAncestor(hasScrollAction()))
    /**
     * Returns false instead of failing when the node is missing or off screen.
     */
    private fun shown(node: SemanticsNodeInteraction) = runCatching { node.assertIsDisplayed() }.isSuccess
    private fun centre(node: SemanticsNodeInteraction) = node.fetchSemanticsNode().boundsInRoot.center

    @Test
    fun listsTheDeviceAppsWithTheSuggestionsAndJumpsByLetterAndOpensAnApp() {
        lateinit var panel: AllAppsActivity
        open(AllAppsFixture.TOKEN).onActivity { panel = it }
        until("the grid") { shown(barLetter("Z")) }
        assertFalse(panel.isFinishing)
        // The suggestions of the intent, in their section before the letters (N is off screen).
        rule.onNode(hasText(app.getString(R.string.all_apps_fixed_header))).assertIsDisplayed()
        tile("Notes").assertIsDisplayed()

        // A press on the letter bar's Z jumps to Zoom; a drag up to B jumps back to Books.
        val z = centre(barLetter("Z"))
        rule.onRoot().performTouchInput { down(z); up() }
        until("Zoom shown") { shown(tile("Zoom")) }
        assertFalse(shown(tile("Books")))
        val b = centre(barLetter("B"))
        // The drag passes through the midpoint, so the bar gets a move before reaching B.
        rule.onRoot().performTouchInput { down(z); moveTo(Offset(z.x, (z.y + b.y) / 2)); moveTo(b); up() }
        until("Books shown") { shown(tile("Books")) }

        tile("Books").performClick()
        rule.waitForIdle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals("com.example.books", started.component?.packageName)
        assertTrue(panel.isFinishing)
    }

    @Test
    fun aWrongTokenIsRefused() {
        val panel = open("not-the-token")
        // The refusal shows only as the activity reaching DESTROYED; otherwise until() times out.
        until("refused") { panel.state == Lifecycle.State.DESTROYED }
    }
}
