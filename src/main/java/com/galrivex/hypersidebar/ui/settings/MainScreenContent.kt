package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.foundation.lazy.LazyItemScope
import com.galrivex.hypersidebar.prefs.SettingsRepository
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutStore
import unnamed.SettingsSectionContent
import unnamed.ComposeContentLambda
import unnamed.DispatcherProvider
import top.yukonga.miuix.kmp.basic.Card
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.addPathNodes
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavEntry
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import top.yukonga.miuix.kmp.basic.ScrollBehavior
import top.yukonga.miuix.kmp.basic.TopAppBar
import unnamed.SettingsNavContent
import unnamed.PickerContentLambda
import unnamed.SettingsPageContent
import unnamed.LambdaSwitchImpl
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import unnamed.ShortcutEditAdder
import unnamed.SettingsPageLambda
import unnamed.ConfigLambda
import unnamed.ActionFunction
import unnamed.MultiStepTask
import androidx.compose.runtime.mutableIntStateOf
import unnamed.jo
import unnamed.ka0

/**
 * Top bar of the settings screen: the page title, a back button when the tab's stack holds a
 * sub-page, and the page's action buttons (SettingsNavContent).
 */
@Composable
fun MainTopBar(
    selecting: Boolean,
    selectionBar: ShortcutSelectionBar,
    title: String,
    scrollBehavior: ScrollBehavior,
    backStack: SnapshotStateList<Any?>,
    groupEditBar: GroupEditBar,
    shortcutEditBar: ShortcutEditBar,
    refreshBar: RefreshBar,
) {
    val actions = SettingsNavContent()
    actions.keyState = backStack
    actions.showOverlay = selecting
    actions.selectionBar = selectionBar
    actions.groupBar = groupEditBar
    actions.editBar = shortcutEditBar
    actions.refreshBar = refreshBar
    @Suppress("UNCHECKED_CAST")
    TopAppBar(
        title = title,
        scrollBehavior = scrollBehavior,
        navigationIcon = {
            // The back button (ComposeContentLambda case 6, popping the stack) shows while a sub-page is open.
            val back = remember(backStack) { ComposeContentLambda(6).also { it.captured = backStack } }
            AnimatedVisibility(visible = backStack.size > 1, content = back as @Composable AnimatedVisibilityScope.() -> Unit)
        },
        actions = actions as @Composable RowScope.() -> Unit,
    )
}

/**
 * Body of the settings screen: the navigation entry of the key on top of the shown tab's back
 * stack. The two tab roots sit above the navigation bar; a sub-page takes the whole body, and back
 * pops it.
 */
@Composable
fun MainBody(
    padding: PaddingValues,
    scrollBehavior: ScrollBehavior,
    backStack: SnapshotStateList<Any?>,
    selectedTab: MutableIntState,
    prefs: SharedPreferences,
    moduleStatus: State<ModuleStatus>,
    onThemeModeChange: (String) -> Unit,
    appTitle: String,
    moduleChecker: Any?,
    settingsVersion: Int,
    settingsStack: SnapshotStateList<Any?>,
    aboutStack: SnapshotStateList<Any?>,
    // The bars the top bar's buttons run, shared with the pages that set them.
    groupEditBar: GroupEditBar? = null,
    refreshBar: RefreshBar? = null,
    selectionBar: ShortcutSelectionBar? = null,
    shortcutEditBar: ShortcutEditBar? = null,
) {
    BackHandler(enabled = backStack.size > 1) { popBackStack(backStack) }
    // The counter the group and shortcut editors (SettingsPageLambda 2 and 3) bump as they save.
    val editVersion = remember { mutableIntStateOf(0) }
    val onTabSelected = remember(selectedTab) { ConfigLambda(2).also { it.config = selectedTab } }
    val tabContent: @Composable (SettingsKey) -> Unit = { key ->
        val content: @Composable ColumnScope.() -> Unit = {
            val modifier = Modifier.weight(1f).padding(top = padding.calculateTopPadding())
            if (key == SettingsKey.TabSettings) {
                SettingsTab(prefs, moduleStatus.value, appTitle, onThemeModeChange, settingsStack, modifier) { selectedTab.intValue = 1 }
            } else {
                AboutPage(
                    innerPadding = padding,
                    prefs = prefs,
                    refreshKey = settingsVersion,
                    onOpenLogs = { aboutStack.add(SettingsKey.Logs) },
                    onOpenLicenses = { aboutStack.add(SettingsKey.TechInfo) },
                    modifier = modifier,
                )
            }
        }
        MainTabsLayout(selectedTab.intValue, onTabSelected, content as jo, currentComposer, 0)
    }
    val pageContent: @Composable (SettingsKey) -> Unit = { key ->
        val content: @Composable () -> Unit = {
            val modifier = Modifier.padding(top = padding.calculateTopPadding())
            when (key) {
                SettingsKey.Logs -> LogPage(prefs, modifier)
                // The custom-apps picker, LambdaSwitchImpl case 19 (it lays the page out unpadded).
                is SettingsKey.AppSelection -> Box(modifier) {
                    val page = LambdaSwitchImpl(19).also { it.captured1 = prefs; it.captured2 = key }
                    @Suppress("UNCHECKED_CAST")
                    (page as @Composable () -> Unit)()
                }
                SettingsKey.ShortcutList -> if (selectionBar != null) {
                    val onItem = ShortcutEditAdder(1).also { it.list = backStack }
                    val onGroup = ShortcutEditAdder(2).also { it.list = backStack }
                    // The page lays its list out unpadded: the box puts it below the top bar.
                    Box(modifier) { ShortcutListPageKt.ShortcutListPage(prefs, selectionBar, settingsVersion, onItem, onGroup, Modifier, currentComposer, 0) }
                }
                is SettingsKey.GroupEdit -> Box(modifier) { pagesGroup(2, prefs, key, editVersion, groupEditBar ?: remember { GroupEditBar() }, backStack) }
                is SettingsKey.ShortcutEdit -> Box(modifier) { pagesGroup(3, key, prefs, editVersion, shortcutEditBar ?: remember { ShortcutEditBar() }, backStack) }
                SettingsKey.InvokeSettings -> SectionPage(prefs, modifier, SettingsSectionContent(1), SettingsSectionContent(2), cornerSwipe = true)
                SettingsKey.FanBackground -> SectionPage(prefs, modifier, SettingsSectionContent(0))
                // The diagnostics card's logs and stats rows open those pages; the page ignores its modifier, the box pads it.
                SettingsKey.Diagnostics -> Box(modifier) { pagesGroup(1, moduleChecker, prefs, ActionFunction { backStack.add(SettingsKey.Logs) }, ActionFunction { backStack.add(SettingsKey.Stats) }, Modifier) }
                // The tabs, Stats, TechInfo and the pickers: their entries hold their own content (below).
                else -> {}
            }
        }
        ScreenBackground(content as jo, currentComposer, 0)
    }
    val key = backStack.last() as SettingsKey
    // The entries' contents: Stats is SettingsPageContent case 20, TechInfo
    // ComposeContentLambda case 7 and the two pickers PickerContentLambda; each draws its page over
    // the screen background.
    val content: ComposableLambda = when (key) {
        SettingsKey.TabSettings, SettingsKey.TabAbout -> tabContent as ComposableLambda
        SettingsKey.Stats -> remember { composableLambdaInstance(-1826450745, false, SettingsPageContent(20)) }
        SettingsKey.TechInfo -> rememberComposableLambda(-1459374367, true, ComposeContentLambda(7).also { it.captured = moduleChecker })
        SettingsKey.QsTilePicker, SettingsKey.ShortcutPicker -> {
            val picker = PickerContentLambda(if (key == SettingsKey.QsTilePicker) 0 else 1)
            picker.refreshBar = refreshBar
            picker.state = backStack
            rememberComposableLambda(if (key == SettingsKey.QsTilePicker) 1289366271 else -2015718370, true, picker)
        }
        else -> pageContent as ComposableLambda
    }
    val entry = settingsEntry(key, content)
    CompositionLocalProvider(LocalComponentStyle provides scrollBehavior) {
        if (content === tabContent || content === pageContent) {
            entry.Content()
        } else {
            // These contents draw their pages unpadded: they start below the top bar.
            Box(Modifier.fillMaxSize().padding(top = padding.calculateTopPadding())) { entry.Content() }
        }
    }
}

/**
 * The settings tab (TabContentLambda 1): the settings home, whose pages go on [settingsStack];
 * [onOpenAbout] shows the About tab, where the backup is too.
 */
@Composable
fun SettingsTab(
    prefs: SharedPreferences,
    status: ModuleStatus,
    appTitle: String,
    onThemeModeChange: (String) -> Unit,
    settingsStack: SnapshotStateList<Any?>,
    modifier: Modifier,
    onOpenAbout: () -> Unit,
) {
    // MultiStepTask 25 pushes the custom-apps page (AppSelection of "customApps", titled appTitle).
    @Suppress("UNCHECKED_CAST")
    val openApps = remember(settingsStack, appTitle) {
        MultiStepTask(25).also { it.primary = settingsStack; it.secondary = appTitle }
    } as () -> Unit
    SettingsPage(
        prefs = prefs,
        status = status,
        title = appTitle,
        onThemeModeChange = onThemeModeChange,
        onOpenApps = openApps,
        onOpenShortcuts = { settingsStack.add(SettingsKey.ShortcutList) },
        onOpenBackup = onOpenAbout,
        onOpenAbout = onOpenAbout,
        modifier = modifier,
        onOpenPage = { page -> settingsStack.add(page) },
    )
}

/**
 * A page of setting sections: each section (SettingsSectionContent 0 to 2, a card around its
 * rows) is one item of the list, over one repository of [prefs] that follows their changes.
 */
@Composable
private fun SectionPage(prefs: SharedPreferences, modifier: Modifier, vararg sections: SettingsSectionContent, cornerSwipe: Boolean = false) {
    val activePrefs = RemotePrefsBridge.getPrefs() ?: prefs
    val repository = remember(activePrefs) { SettingsRepository(activePrefs) }
    DisposableEffect(repository) {
        onDispose {
            activePrefs.unregisterOnSharedPreferenceChangeListener(repository.listener)
            // The corner switches stage their values in the repository; they are written as the page goes.
            repository.destroy()
        }
    }
    SettingsCard(modifier) {
        sections.forEachIndexed { index, section ->
            section.repository = repository
            section.prefs = activePrefs
            @Suppress("UNCHECKED_CAST")
            item(key = index, content = section as @Composable LazyItemScope.() -> Unit)
            // The trigger page's corner swipe card follows its first section.
            if (cornerSwipe && index == 0) item(key = "cornerSwipe") { CornerSwipeCard(repository) }
        }
    }
}

/**
 * The corner swipe card: its switches are ComposeContentLambda case 5, built anew on each run (as
 * SettingsSectionContent builds its cards) so that a staged value, which bumps the repository's
 * version, redraws the card.
 */
@Composable
private fun CornerSwipeCard(repository: SettingsRepository) {
    repository.version.intValue
    val switches = ComposeContentLambda(5).also { it.captured = repository }
    @Suppress("UNCHECKED_CAST")
    Card(modifier = DispatcherProvider.IO, content = switches as @Composable ColumnScope.() -> Unit)
}

/** A page of the merged group SettingsPageLambda: [case] picks it, the five slots hold what that case casts them to. */
@Composable
private fun pagesGroup(case: Int, context: Any?, enabled: Any?, groups: Any?, page: Any?, kind: Any?) {
    val group = SettingsPageLambda(case)
    group.context = context
    group.enabled = enabled
    group.groups = groups
    group.page = page
    group.kind = kind
    @Suppress("UNCHECKED_CAST")
    (group as @Composable () -> Unit)()
}

/** The navigation entry of [key], built by its entry factory with [content]. */
private fun settingsEntry(key: SettingsKey, content: ComposableLambda): NavEntry<*> {
    val metadata = emptyMap<String, Any>()
    val factory: ka0 = when (key) {
        SettingsKey.TabSettings -> SettingsEntry1().also { it.navController = metadata; it.content = content }
        SettingsKey.TabAbout -> SettingsEntry2().also { it.navController = metadata; it.content = content }
        is SettingsKey.AppSelection -> SettingsEntry3().also { it.navController = metadata; it.content = content }
        SettingsKey.ShortcutList -> SettingsEntry4().also { it.navController = metadata; it.content = content }
        is SettingsKey.GroupEdit -> SettingsEntry5().also { it.navController = metadata; it.content = content }
        is SettingsKey.ShortcutEdit -> SettingsEntry6().also { it.navController = metadata; it.content = content }
        SettingsKey.Logs -> SettingsEntry7().also { it.navController = metadata; it.content = content }
        SettingsKey.Stats -> SettingsEntry8().also { it.navController = metadata; it.content = content }
        SettingsKey.Diagnostics -> SettingsEntry9().also { it.navController = metadata; it.content = content }
        SettingsKey.TechInfo -> SettingsEntry10().also { it.navController = metadata; it.content = content }
        SettingsKey.InvokeSettings -> SettingsEntry11().also { it.navController = metadata; it.content = content }
        SettingsKey.FanBackground -> SettingsEntry12().also { it.navController = metadata; it.content = content }
        SettingsKey.QsTilePicker -> SettingsEntry13().also { it.navController = metadata; it.content = content }
        SettingsKey.ShortcutPicker -> SettingsEntry14().also { it.navController = metadata; it.content = content }
    }
    return factory.i(key) as NavEntry<*>
}

/** The two tabs of the navigation bar: 0 settings, 1 about. */
@Composable
fun RowScope.MainNavigationItems(selectedTab: Int, onTabSelected: ka0) {
    NavigationBarItem(
        selected = selectedTab == 0,
        onClick = { onTabSelected.invoke(0) },
        icon = { Icon(TAB_SETTINGS_ICON, contentDescription = null) },
        label = { Text(stringResource(2131296557)) },
    )
    NavigationBarItem(
        selected = selectedTab == 1,
        onClick = { onTabSelected.invoke(1) },
        icon = { Icon(TAB_ABOUT_ICON, contentDescription = null) },
        label = { Text(stringResource(2131296556)) },
    )
}

private const val BACK = 0
private const val CLOSE = 1
private const val SELECT = 2
private const val ADD = 3
private const val CONFIRM = 4

/** The top bar's icons by kind: 0 back, 1 close, 2 select, 3 add, 4 confirm, 5 refresh. */
@Composable
fun TopBarIcon(kind: Int) {
    val icon = when (kind) {
        BACK -> BACK_ICON
        CLOSE -> CLOSE_ICON
        SELECT -> SELECT_ICON
        ADD -> ADD_ICON
        CONFIRM -> CONFIRM_ICON
        else -> REFRESH_ICON
    }
    Icon(icon, contentDescription = null)
}

private fun icon(name: String, path: String): ImageVector =
    ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)
        .addPath(addPathNodes(path), fill = SolidColor(Color.Black), pathFillType = PathFillType.EvenOdd)
        .build()

private val BACK_ICON = icon("back", "M15.4,4.6L8,12l7.4,7.4l1.4,-1.4l-6,-6l6,-6z")
private val CLOSE_ICON = icon(
    "close",
    "M6.4,5L12,10.6L17.6,5L19,6.4L13.4,12L19,17.6L17.6,19L12,13.4L6.4,19L5,17.6L10.6,12L5,6.4z",
)
private val SELECT_ICON = icon(
    "select",
    "M4,4h16v16H4z M6,6v12h12V6z M10.5,15.5L7,12l1.4,-1.4l2.1,2.1l5.1,-5.1L17,9z",
)
private val ADD_ICON = icon("add", "M11,5h2v6h6v2h-6v6h-2v-6H5v-2h6z")
private val CONFIRM_ICON = icon("confirm", "M9.5,16.2L5.3,12l-1.4,1.4l5.6,5.6L20.1,8.4L18.7,7z")
private val REFRESH_ICON = icon("refresh", "M17.7,6.3A8,8 0 1 0 20,12h-2A6,6 0 1 1 16.2,7.8L13,11h7V4z")
private val TAB_SETTINGS_ICON = icon(
    "settings",
    "M3,5h18v2H3z M7,3h2v6H7z M3,11h18v2H3z M15,9h2v6h-2z M3,17h18v2H3z M9,15h2v6H9z",
)
private val TAB_ABOUT_ICON = icon(
    "about",
    "M12,2A10,10 0 1 0 12,22A10,10 0 1 0 12,2z M12,4A8,8 0 1 1 12,20A8,8 0 1 1 12,4z M11,10h2v7h-2z M11,7h2v2h-2z",
)
