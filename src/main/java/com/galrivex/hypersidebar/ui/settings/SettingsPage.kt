/*
 * Builds the settings home screen as a lazy list and ties it to shared preferences. SettingsPage
 * uses the preferences from RemotePrefsBridge when it returns any, and otherwise the ones passed
 * in. It wraps them in a SettingsRepository, works out counts and the theme selection from them,
 * and hands all of that to SettingsSliderContent inside SettingsCard. SettingsSliderContent adds
 * keyed items in a fixed on-screen order, placing cards between header and text items drawn by
 * SettingsPageContent cases. A ModuleProbe is probed on entry and on retry, and two states shared
 * between the list and LayoutBottomSheet control the layout sheet.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyItemScope
import unnamed.SettingsDropdownContent
import unnamed.SettingsPageContent
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import unnamed.UnaryFunction
import androidx.compose.runtime.MutableState
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.prefs.SettingsRepositoryKt
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.extra.SuperArrow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.prefs.SettingsRepository
import com.galrivex.hypersidebar.theme.ThemeModes
import com.galrivex.hypersidebar.util.RemotePrefsBridge
import com.galrivex.hypersidebar.util.ShortcutStore
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
fun SettingsCard(modifier: Modifier, content: LazyListScope.() -> Unit) {
    // Fills the available space and puts 8 dp between items. The caller's content becomes the
    // list's items, so every key it passes must be unique within this list.
    LazyColumn(
        modifier = modifier.fillMaxSize().withContentPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

@Composable
fun SettingsPage(
    prefs: SharedPreferences,
    status: ModuleStatus,
    title: String,
    onThemeModeChange: (String) -> Unit,
    onOpenApps: () -> Unit,
    onOpenShortcuts: () -> Unit,
    onOpenBackup: () -> Unit,
    onOpenAbout: () -> Unit,
    modifier: Modifier,
    onOpenPage: (SettingsKey) -> Unit = {},
) {
    // The parameter is shadowed here, so every later use, including the keys of the remember
    // calls, refers to the chosen preferences object.
    val prefs = RemotePrefsBridge.getPrefs() ?: prefs
    // Keyed on prefs, so a different preferences object yields a new repository, and the effects
    // keyed on the repository then dispose of the old one.
    val repository = remember(prefs) { SettingsRepository(prefs) }
    DisposableEffect(repository) {
        prefs.registerOnSharedPreferenceChangeListener(repository.listener)
        onDispose {
            repository.prefs.unregisterOnSharedPreferenceChangeListener(repository.listener)
        }
    }

    // Values below are read again whenever the repository bumps its version
    val enabled = remember(prefs, repository.version.intValue) {
        // A new MutableState is created on each version bump, so the switch is reset to the stored
        // value; it defaults to true when the key is absent.
        mutableStateOf(prefs.getBoolean("enabled", true))
    }
    // A null set counts as empty, so the count is 0 when no apps are stored.
    val customCount = remember(prefs, repository.version.intValue) {
        (prefs.getStringSet("customApps", emptySet()) ?: emptySet()).size
    }
    val shortcutCounts = remember(prefs, repository.version.intValue) {
        val shortcuts = ShortcutStore.load(prefs)
        // Gives a pair of total and enabled shortcuts; for example, 5 stored with 3 enabled gives
        // (5, 3).
        shortcuts.size to shortcuts.count { it.enabled }
    }
    // themeIndex is an index into ThemeModes.baseModes that selects an entry of this list, so the
    // order here must match that list.
    val themeNames = listOf(
        stringResource(2131296560),
        stringResource(2131296561),
        stringResource(2131296559)
    )

    // Keyed on prefs only, so it is not rebuilt on version bumps and is updated by the listener
    // below instead; a missing or null value becomes monet_system.
    val themeMode = remember(prefs) { mutableStateOf(prefs.getString("themeMode", "monet_system") ?: "monet_system") }
    // Keeps the theme mode in sync with changes written to prefs
    DisposableEffect(prefs) {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { changed, key ->
            if (key == "themeMode") {
                themeMode.value = changed.getString("themeMode", "monet_system") ?: "monet_system"
            }
        }
        prefs.registerOnSharedPreferenceChangeListener(listener)
        onDispose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
    val baseMode = ThemeModes.toBaseMode(themeMode.value)
    // indexOf returns -1 for a base mode not found in the list, and coercing that to 0 selects the
    // first entry instead.
    val themeIndex = ThemeModes.baseModes.indexOf(baseMode).coerceAtLeast(0)
    // The dropdown is enabled only for these three modes; for any other stored value it is still
    // drawn, with baseMode as its label.
    val isMonet = themeMode.value in setOf("monet_system", "monet_light", "monet_dark")
    val ctx = LocalContext.current
    // Single ModuleProbe instance, probed once on entry and again on manual retry
    val probe = remember { ModuleProbe(ctx) }
    val scope = rememberCoroutineScope()

    // probe is remembered without keys, so this runs once per entry into composition and is
    // cancelled when the page leaves.
    LaunchedEffect(probe) {
        probe.sendProbes()
    }

    // Null means no orientation has been chosen; the sheet then falls back to PORTRAIT.
    val orientation = remember { mutableStateOf<LayoutOrientation?>(null) }
    val sheetVisible = remember { mutableStateOf(false) }
    DisposableEffect(repository) {
        onDispose { repository.destroy() }
    }

    // Probes again after 3 s
    fun manualRetry() {
        // Runs in the page's scope, so a pending retry is cancelled when the page leaves
        // composition; each tap starts its own delayed probe.
        scope.launch {
            delay(3000)
            probe.sendProbes()
        }
    }

    // The state and callbacks pass straight through, except that shortcutCounts is split into its
    // total and its enabled part.
    SettingsCard(modifier) {
        SettingsSliderContent(
            status         = status,
            probe          = probe,
            prefs          = prefs,
            onRetry        = ::manualRetry,
            enabled        = enabled,
            repository     = repository,
            orientation    = orientation,
            sheetVisible   = sheetVisible,
            onOpenBackup   = onOpenBackup,
            onOpenAbout    = onOpenAbout,
            customCount    = customCount,
            onOpenApps     = onOpenApps,
            shortcutCount  = shortcutCounts.first,
            shortcutEnabled= shortcutCounts.second,
            onOpenShortcuts= onOpenShortcuts,
            onOpenPage     = onOpenPage,
            themeNames     = themeNames,
            themeIndex     = themeIndex,
            onThemeModeChange = onThemeModeChange,
            isMonet        = isMonet,
            baseMode       = baseMode
        )
    }

    // Sits outside SettingsCard, so it is not a list item; the first callback hides the sheet and
    // the second clears the orientation back to null.
    LayoutBottomSheet(
        sheetVisible.value,
        orientation.value ?: LayoutOrientation.PORTRAIT,
        repository,
        { sheetVisible.value = false },
        { orientation.value = null }
    )
}

/**
 * The settings home: module status with its retry, the master switch, the entries to the sub-pages
 * with their counts, the layout sheet and the theme mode.
 */
fun LazyListScope.SettingsSliderContent(
    status: ModuleStatus,
    probe: ModuleProbe,
    prefs: SharedPreferences,
    onRetry: () -> Unit,
    enabled: MutableState<Boolean>,
    repository: SettingsRepository,
    orientation: MutableState<LayoutOrientation?>,
    sheetVisible: MutableState<Boolean>,
    onOpenBackup: () -> Unit,
    onOpenAbout: () -> Unit,
    customCount: Int,
    onOpenApps: () -> Unit,
    shortcutCount: Int,
    shortcutEnabled: Int,
    onOpenShortcuts: () -> Unit,
    onOpenPage: (SettingsKey) -> Unit,
    themeNames: List<String>,
    themeIndex: Int,
    onThemeModeChange: (String) -> Unit,
    isMonet: Boolean,
    baseMode: String,
) {
    // Keys are unique across the list: homeItem uses integer keys, which cannot clash with the
    // string keys used here.
    item(key = "status") {
        // A tap on a failed probe resets the circuit breaker and probes again.
        val scope = rememberCoroutineScope()
        // The action's fields are set inside the same remember block that creates it, so scope,
        // prefs and probe are in place before ModuleStatusRow can invoke it.
        val reset = remember(probe, prefs) { ResetAction(1).also { it.scope = scope; it.state = prefs; it.probe = probe } }
        // A null state holder value stays null through the nullable cast.
        ModuleStatusRow(status, probe.stateHolder.value as ModuleProbeState?) { reset.invoke() }
    }
    // The retry probe's button: its label is SettingsPageContent's default case.
    item(key = "retry") { TextButton(onClick = onRetry) { homeText(28) } }
    homeItem(15)
    homeItem(27)
    item(key = "enabled") {
        Card {
            // Updates the local state first so the switch moves at once, then stores the value
            // through writePreference.
            SettingsToggleItem(stringResource(R.string.settings_enabled), "", null, enabled.value) {
                enabled.value = it
                SettingsRepositoryKt.writePreference(prefs, "enabled", it)
            }
            homeText(16)
        }
    }
    homeItem(25)
    item(key = "apps") {
        Card {
            SuperArrow(title = stringResource(R.string.settings_custom_apps), summary = stringResource(R.string.settings_custom_apps_count, customCount), onClick = onOpenApps)
        }
    }
    homeItem(26)
    item(key = "shortcuts") {
        Card {
            // The format arguments come in this order: the enabled count, then the total.
            SuperArrow(title = stringResource(R.string.page_shortcut_list), summary = stringResource(R.string.settings_shortcuts_count, shortcutEnabled, shortcutCount), onClick = onOpenShortcuts)
        }
    }
    homeItem(18)
    item(key = "layout") {
        Card {
            // Only shows the sheet; the orientation is left as it is.
            SuperArrow(title = stringResource(R.string.settings_layout), onClick = { sheetVisible.value = true })
        }
    }
    homeItem(23)
    item(key = "fan") {
        Card {
            // Both entries navigate through onOpenPage with a SettingsKey rather than through
            // their own callbacks.
            SuperArrow(title = stringResource(2131296379), onClick = { onOpenPage(SettingsKey.InvokeSettings) })
            SuperArrow(title = stringResource(2131296332), onClick = { onOpenPage(SettingsKey.FanBackground) })
        }
    }
    // The theme card: SettingsDropdownContent (case 0 wraps its case 1 in a card).
    val theme = SettingsDropdownContent(0)
    // The dropdown is set up through its fields and then passed as the item's content, which
    // relies on it being usable as the composable item lambda the cast assumes.
    theme.items = themeNames
    theme.selectedIndex = themeIndex
    theme.onSelect = object : UnaryFunction {
        // The selected value arrives untyped and is cast to String before it reaches
        // onThemeModeChange.
        override fun invoke(p1: Any?): Any? = onThemeModeChange(p1 as String)
    }
    theme.enabled = isMonet
    theme.label = baseMode
    @Suppress("UNCHECKED_CAST")
    item(key = "theme", content = theme as @Composable LazyItemScope.() -> Unit)
    homeItem(24)
    item(key = "backup") {
        Card {
            SuperArrow(title = stringResource(R.string.backup_title), onClick = onOpenBackup)
        }
    }
    homeItem(22)
    item(key = "more") {
        Card {
            SuperArrow(title = stringResource(2131296545), onClick = { onOpenPage(SettingsKey.Stats) })
            SuperArrow(title = stringResource(2131296330), onClick = { onOpenPage(SettingsKey.Diagnostics) })
            SuperArrow(title = stringResource(R.string.settings_about_entry), onClick = onOpenAbout)
        }
    }
    homeItem(19)
}

/**
 * One item of the home drawn by SettingsPageContent [case]: a section header
 * (cases 18 and 22 to 27) or a text (cases 15 and 19).
 */
@Suppress("UNCHECKED_CAST")
private fun LazyListScope.homeItem(case: Int) =
    item(key = case, content = SettingsPageContent(case) as @Composable LazyItemScope.() -> Unit)

/** A text of the home inside a card: SettingsPageContent [case] (16). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ColumnScope.homeText(case: Int) = (SettingsPageContent(case) as @Composable ColumnScope.() -> Unit).invoke(this)

/** A text of the home inside a button: SettingsPageContent [case] (its default case). */
@Suppress("UNCHECKED_CAST")
@Composable
private fun RowScope.homeText(case: Int) = (SettingsPageContent(case) as @Composable RowScope.() -> Unit).invoke(this)
