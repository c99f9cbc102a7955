/*
 * Drives the shortcut pages of MainActivity under Robolectric and checks what each one writes
 * through ShortcutStore. Every test seeds the store with openList, which saves the given actions
 * into the current prefs and then opens the list from the settings home. The store is written
 * before the row is tapped, so the list reads the seeded entries. From there the pages are driven
 * by their texts and by iconButtons, the top bar's buttons without text, whose last one is the
 * page's add or confirm. The package manager shadow gets apps and tiles before a page queries it,
 * and only the tests that need a taller screen carry PHONE.
 */
package com.galrivex.hypersidebar

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.isToggleable
import org.robolectric.shadows.ShadowToast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performTextReplacement
import org.robolectric.Shadows.shadowOf
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.galrivex.hypersidebar.ui.settings.ManifestShortcutsBridge
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A phone's size, for the tests whose pages need more than Robolectric's default screen. Not for the
 * whole class: with a size qualifier a Dialog holding a text field never idles (robolectric#8460).
 */
private const val PHONE = "w400dp-h800dp"

/** A page's [node] lies below the top bar: below each line showing the page's [title] (the bar's two). */
internal fun SemanticsNodeInteractionsProvider.assertBelowTopBar(title: String, node: SemanticsNodeInteraction) {
    // The lowest bottom edge among every node showing the title, read from the unmerged tree so
    // both of the bar's lines count on their own. maxOf throws if no node shows the title.
    val bar = onAllNodesWithText(title, useUnmergedTree = true).fetchSemanticsNodes().maxOf { it.boundsInRoot.bottom }
    // The comparison is inclusive, so a node whose top sits exactly on the bar's lowest edge
    // passes.
    assertTrue(node.fetchSemanticsNode().boundsInRoot.top >= bar)
}

/** The shortcut pages of the settings app, driven from MainActivity under Robolectric. */
@RunWith(RobolectricTestRunner::class)
class ShortcutPagesTest {
    /**
     * Launches MainActivity before each test, and rule.activity is that instance for the rest of
     * the test.
     */
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Resolves a string resource through the activity, so expected labels match the texts the
     * pages render.
     */
    private fun text(id: Int) = rule.activity.getString(id)
    /**
     * The getter reads the bridge on every access, so each read or write goes to whichever prefs
     * are current at that moment rather than those present at launch.
     */
    private val prefs get() = RemotePrefsBridge.getPrefs() ?: rule.activity.fallbackPrefs

    /**
     * Builds a COMPONENT shortcut from a number. For example app(4, enabled = false) gives id
     * "id4", label "Shortcut 4", package com.example.app4, switched off. The assertions rely on
     * these ids and labels.
     */
    private fun app(n: Int, enabled: Boolean = true) = ShortcutAction(
        "id$n", ShortcutKind.COMPONENT, label = "Shortcut $n", enabled = enabled,
        packageName = "com.example.app$n", className = "com.example.app$n.Main",
    )

    /** The top bar's buttons: back, then the page's own (the list's add; the group editor's add and confirm). */
    private val iconButtons get() = rule.onAllNodes(
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and SemanticsMatcher("no text") { SemanticsProperties.Text !in it.config },
    )

    /**
     * Overload taking a resource id for the title, so page titles come from the same strings the
     * pages use.
     */
    private fun assertBelowTopBar(title: Int, node: SemanticsNodeInteraction) = rule.assertBelowTopBar(text(title), node)

    /** An app with a quick-settings tile, "Torch". */
    private fun installTile(): ServiceInfo {
        // nonLocalizedLabel gives the package manager a label ("Tiles") without any resources to
        // load.
        val app = ApplicationInfo().apply { packageName = "com.example.tiles"; nonLocalizedLabel = "Tiles" }
        // The tile service belongs to the Tiles app and carries its own label, "Torch", which the
        // tile page lists under that app.
        val tile = ServiceInfo().apply { packageName = app.packageName; name = "com.example.tiles.TorchTile"; nonLocalizedLabel = "Torch"; applicationInfo = app }
        shadowOf(rule.activity.packageManager).apply {
            installPackage(PackageInfo().apply { packageName = app.packageName; applicationInfo = app })
            addOrUpdateService(tile)
            // Only services with a filter for the quick-settings tile action match a query for
            // that action, so without this filter the tile page would list no tile.
            addIntentFilterForService(tile.componentName, IntentFilter("android.service.quicksettings.action.QS_TILE"))
        }
        // Returned so tests can compare the saved package and class with the installed service.
        return tile
    }

    /**
     * Each argument becomes one saved entry, in order.
     */
    private fun openList(vararg saved: ShortcutAction) {
        // Saved before the page opens, so the list loads exactly these entries.
        ShortcutStore.save(prefs, saved.toList())
        // The home list may not show the row on screen, so it is scrolled into view before the
        // tap.
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText(text(R.string.page_shortcut_list)))
        rule.onNodeWithText(text(R.string.page_shortcut_list)).performClick()
        // Lets the list page compose before the test starts querying its nodes.
        rule.waitForIdle()
    }

    @Test
    fun listShowsSavedShortcuts() {
        // Seven entries, of which two are off, so five are in the fan.
        openList(app(1), app(2), app(3), app(4, enabled = false), app(5), app(6, enabled = false), app(7))
        // The "In the fan" header is matched by substring, because the header text carries more
        // than those words.
        assertBelowTopBar(R.string.page_shortcut_list, rule.onNodeWithText("In the fan", substring = true))
        rule.onNodeWithText("Shortcut 1").assertIsDisplayed()
        rule.onNodeWithText("Shortcut 2").assertIsDisplayed()
    }

    // A phone's size (PHONE): the add sheet takes three quarters of its height, its header and footer the rest.
    @Config(qualifiers = PHONE)
    @Test
    fun addsAShortcutThroughTheSheetFromAPickedActivity() {
        // One saved entry, so the new one must land in second place.
        openList(app(1))
        // On the list page the last text-less button is the add button, which opens the add sheet.
        iconButtons.onLast().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_activity)).performClick()
        // The app list is loaded asynchronously, so the test polls for the app's name for up to
        // five seconds.
        rule.waitUntil(5000) { rule.onAllNodesWithText(text(R.string.app_name)).fetchSemanticsNodes().isNotEmpty() }
        // onFirst, since more than one node can carry the app's name.
        rule.onAllNodesWithText(text(R.string.app_name)).onFirst().performClick()
        rule.onNodeWithText(MainActivity::class.java.name).performClick()
        rule.onNodeWithText(text(R.string.shortcut_sheet_save)).performClick()
        rule.waitForIdle()
        val saved = ShortcutStore.load(prefs)
        // Exactly two entries: the seeded "id1" first and the new one appended after it. Its
        // generated id is taken from the store itself.
        assertEquals(listOf("id1", saved[1].id), saved.map { it.id })
        assertEquals(MainActivity::class.java.name, saved[1].className)
        // A new shortcut goes into the fan.
        assertTrue(saved[1].enabled)
    }

    @Config(qualifiers = PHONE)
    @Test
    fun editorSavesDeletesAndTestLaunchesTheDraft() {
        // Points at this app's own MainActivity, so the test launch below resolves to a real
        // activity.
        openList(ShortcutAction(
            "e1", ShortcutKind.COMPONENT, label = "Old", enabled = true,
            packageName = rule.activity.packageName, className = MainActivity::class.java.name,
        ))
        rule.onNodeWithText("Old").performClick()
        assertBelowTopBar(R.string.page_shortcut_edit, rule.onNode(hasSetTextAction() and hasText("Old")))
        // Replacing the text only changes the draft. The store keeps "Old" until the confirm
        // button is pressed.
        rule.onNode(hasSetTextAction() and hasText("Old")).performTextReplacement("New")
        rule.onNodeWithText(text(R.string.shortcut_edit_test)).performClick()
        val app = shadowOf(rule.activity.application)
        // The launch is polled for rather than assumed, because it may land after the click
        // returns.
        rule.waitUntil(5000) { app.peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component!!.className)
        // The top bar's confirm button saves the draft and goes back to the list.
        iconButtons.onLast().performClick()
        rule.waitForIdle()
        // single() also proves that saving replaced the entry in place instead of adding a second
        // one.
        assertEquals("New", ShortcutStore.load(prefs).single().label)
        rule.onNodeWithText("New").performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_delete)).performClick()
        rule.waitForIdle()
        // Deleting from the editor removes the only entry, which leaves the store empty.
        assertEquals(0, ShortcutStore.load(prefs).size)
    }

    @Config(qualifiers = PHONE)
    @Test
    fun limitsAnswer() {
        // Five on: turning on a sixth is refused with the toast.
        val group = ShortcutAction("g", ShortcutKind.GROUP, label = "Group", enabled = true, children = (10 until 30).map { app(it) })
        // Counted as on: four apps plus the group, which is five. Counted as entries: 4 + 20
        // children + 1 = 25, as the sheet's message below expects.
        openList(app(1), app(2), app(3), app(4), group, app(6, enabled = false))
        rule.onAllNodes(hasScrollAction()).onFirst().performScrollToNode(hasText("Shortcut 6"))
        // After the scroll the last toggleable node is Shortcut 6's switch.
        rule.onAllNodes(isToggleable()).onLast().performClick()
        rule.waitForIdle()
        // The toast is the string resource with that id, formatted with 5.
        assertEquals(rule.activity.getString(2131296478, 5), ShadowToast.getTextOfLatestToast())
        // The refused switch leaves the stored entry off.
        assertEquals(false, ShortcutStore.load(prefs).last().enabled)
        // 25 counting the group's 20: the add sheet says the list is full.
        iconButtons.onLast().performClick()
        // The add sheet shows the string resource with that id, formatted with 25.
        rule.onNodeWithText(rule.activity.getString(2131296518, 25)).assertIsDisplayed()
    }

    @Test
    fun groupsTwoSelectedShortcutsEditsTheGroupAndDeletesASelection() {
        openList(app(1), app(2), app(3))
        // A long click starts selection mode with Shortcut 1, and the plain click on Shortcut 2
        // then adds it to the selection.
        rule.onNodeWithText("Shortcut 1").performTouchInput { longClick() }
        rule.onNodeWithText("Shortcut 2").performClick()
        rule.onNodeWithText(text(R.string.shortcut_selection_group)).performClick()
        assertBelowTopBar(R.string.page_group_edit, rule.onNodeWithText(text(R.string.group_edit_members)))
        // In the group editor the last text-less button is confirm, which asks for the group's
        // name in a field.
        iconButtons.onLast().performClick()
        rule.onNode(hasSetTextAction()).performTextReplacement("Pair")
        rule.onNodeWithText(text(R.string.group_edit_save)).performClick()
        rule.waitForIdle()
        val group = ShortcutStore.load(prefs).first()
        // The group takes the first selected member's place, and id3 stays after it.
        assertEquals(listOf("Pair", "id3"), ShortcutStore.load(prefs).map { if (it.kind == ShortcutKind.GROUP) it.label else it.id })
        // The children keep the order in which they were selected.
        assertEquals(listOf("id1", "id2"), group.children!!.map { it.id })
        // Opened from the list: one taken out comes back after the group.
        rule.onNodeWithText("Pair").performClick()
        // The first remove button belongs to the first member, id1.
        rule.onAllNodesWithText(text(R.string.group_edit_remove)).onFirst().performClick()
        iconButtons.onLast().performClick()
        rule.onNodeWithText(text(R.string.group_edit_save)).performClick()
        rule.waitForIdle()
        // A group is rendered here as "g:" plus its child ids. The removed id1 is placed right
        // after the group, ahead of id3.
        assertEquals(listOf("g:id2", "id1", "id3"), ShortcutStore.load(prefs).map { it.children?.joinToString(",", "g:") { c -> c.id } ?: it.id })
        // A selection is deleted after the dialog asks.
        rule.onNodeWithText("Shortcut 3").performTouchInput { longClick() }
        rule.onNodeWithText(text(R.string.shortcut_selection_delete)).performClick()
        // The dialog's confirm button has the same text as the selection bar's button, so onLast
        // picks the dialog's.
        rule.onAllNodesWithText(text(R.string.shortcut_selection_delete)).onLast().performClick()
        rule.waitForIdle()
        // The group's id comes from the earlier load, which shows the id stays the same through
        // the edit.
        assertEquals(listOf(group.id, "id1"), ShortcutStore.load(prefs).map { it.id })
    }

    @Config(qualifiers = PHONE)
    @Test
    fun addsAQuickSettingsTileThroughTheSheet() {
        // Installed before the sheet opens, so the tile page finds it.
        val tile = installTile()
        openList(app(1))
        iconButtons.onLast().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_tile)).performClick()
        // The tile page loads its apps asynchronously, so the test polls for "Tiles".
        rule.waitUntil(5000) { rule.onAllNodesWithText("Tiles").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Tiles").performClick()
        rule.onNodeWithText("Torch").performClick()
        rule.onNodeWithText(text(R.string.shortcut_sheet_save)).performClick()
        rule.waitForIdle()
        val saved = ShortcutStore.load(prefs).last()
        // A tile is saved as QS_TILE, with the service's class in componentClass and the tile's
        // label as the shortcut label.
        assertEquals(listOf(ShortcutKind.QS_TILE, "Torch", tile.packageName, tile.name), listOf(saved.kind, saved.label, saved.packageName, saved.componentClass))
        // Opened again and test-launched: the tile's click goes to SystemUI.
        rule.onNodeWithText("Torch").performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_test)).performClick()
        // A lambda, so each call reads the broadcast list again while the test waits.
        val sent = { shadowOf(rule.activity.application).broadcastIntents.firstOrNull { it.action == "com.galrivex.hypersidebar.action.QS_TILE_CLICK" } }
        rule.waitUntil(5000) { sent() != null }
        // The "cn" extra holds the tile's component in package/class form.
        assertEquals("${tile.packageName}/${tile.name}", sent()!!.getStringExtra("cn"))
    }

    @Config(qualifiers = PHONE)
    @Test
    fun addsAServiceThroughTheSheetAndTestLaunchesIt() {
        // This app's own service is used, so it is listed under the app's entry in the picker.
        val service = UnfreezeRelayService::class.java.name
        openList(app(1))
        iconButtons.onLast().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_activity)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText(text(R.string.app_name)).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodesWithText(text(R.string.app_name)).onFirst().performClick()
        rule.onNodeWithText(service).performClick()
        rule.onNodeWithText(text(R.string.shortcut_sheet_save)).performClick()
        rule.waitForIdle()
        val saved = ShortcutStore.load(prefs).last()
        // A service is stored in the service field and leaves className null.
        assertEquals(listOf(ShortcutKind.SERVICE, service, null), listOf(saved.kind, saved.service, saved.className))
        // Opened again and test-launched: the service is started, not an activity.
        rule.onAllNodesWithText(service).onFirst().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_test)).performClick()
        val app = shadowOf(rule.activity.application)
        rule.waitUntil(5000) { app.peekNextStartedService() != null }
        assertEquals(service, app.nextStartedService.component!!.className)
    }

    @Config(qualifiers = PHONE)
    @Test
    fun tilePageListsTheLauncherShortcutsCachedFromAnEarlierReply() {
        // Writes the cached reply straight into the local prefs file under the cache key.
        rule.activity.getSharedPreferences("hyperSidebar_prefs", 0).edit().putString("manifest_shortcuts_cache",
            """[{"packageName":"com.example.mail","className":"com.example.mail.Compose","label":"Compose","appLabel":"Mail"}]""").commit()
        // Clears the bridge's loaded flag and its state, so the page reads the cache from prefs
        // instead of reusing a list left by another test.
        ManifestShortcutsBridge.cacheLoaded = false
        ManifestShortcutsBridge.shortcutsState.value = emptyList()
        openList(app(1))
        iconButtons.onLast().performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_tile)).performClick()
        rule.onNodeWithText(text(R.string.shortcut_settings_tab_shortcuts)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Mail").fetchSemanticsNodes().isNotEmpty() }
        // The cached shortcuts are grouped under their app's label, "Mail", and opening that group
        // shows the entry "Compose".
        rule.onNodeWithText("Mail").performClick()
        rule.onNodeWithText("Compose").assertExists()
    }

    @Config(qualifiers = PHONE)
    @Test
    fun editorOpensTheTilePageAndTakesAPickedTile() {
        val tile = installTile()
        // The seeded tile points at a class that is not installed, so the test can see the editor
        // take the newly picked class.
        openList(ShortcutAction("t1", ShortcutKind.QS_TILE, label = "Tile", enabled = true, packageName = tile.packageName, componentClass = "com.example.tiles.Old"))
        rule.onNodeWithText("Tile").performClick()
        rule.onNodeWithText(text(R.string.shortcut_edit_tile)).performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Tiles").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Tiles").performClick()
        rule.onNodeWithText("Torch").assertExists()
        // Back from an app's tiles returns to the app list.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Tiles").performClick()
        rule.onNodeWithText("Torch").performClick()
        // After the pick the editor shows the installed tile's class name.
        rule.onNodeWithText(tile.name).assertIsDisplayed()
    }
}
