package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.ConfigSync
import com.galrivex.hypersidebar.util.HLog
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONArray
import top.yukonga.miuix.kmp.basic.Switch
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperSwitch
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ComposableContent
import unnamed.MultiActionFunction
import unnamed.StateUpdater

/**
 * The custom-apps picker: every installed app with a switch. The chosen package names are stored
 * under [key] as a string set and, in the order they were chosen, under "<key>Order" as a JSON
 * array (the fan shows them in that order). System apps are listed only when asked for.
 */
@Composable
fun AppSelectionPage(prefs: SharedPreferences, key: String, modifier: Modifier?) {
    val context = LocalContext.current
    val selected = remember(prefs, key) { mutableStateOf(prefs.getStringSet(key, null)?.toSet() ?: emptySet()) }
    val order = remember(prefs, key) { mutableStateOf(readOrder(prefs, key, selected.value)) }
    val showSystem = remember { mutableStateOf(false) }
    // null while the installed apps are still being read.
    val apps by produceState<List<AppItem>?>(null, context) {
        value = withContext(Dispatchers.IO) { installedApps(context) }
    }
    val shown = remember(apps, showSystem.value) { apps.orEmpty().filter { showSystem.value || !it.isSystem } }
    val count = selected.value.size
    // The toggles: MultiActionFunction 1 flips pkg in the set and the order, then
    // saveSelection; StateUpdater 26 flips the system-apps switch.
    val toggle = remember(prefs, key) {
        MultiActionFunction(1).apply { captured1 = selected; captured2 = order; captured3 = prefs; captured4 = key }
    }
    val toggleSystem = remember { StateUpdater(26).also { it.state = showSystem } }
    Box(modifier ?: Modifier) {
        appSelectionList(
            items = shown,
            showSystem = showSystem.value,
            selectedKeys = selected.value,
            loaded = apps != null,
            onToggleSystem = { toggleSystem.invoke() },
            onToggle = { pkg -> toggle.invoke(pkg) },
            header = { Text(text = stringResource(R.string.settings_custom_apps_count, count), color = MiuixTheme.colorScheme.onSurfaceVariantSummary) },
            onClear = {
                selected.value = emptySet()
                order.value = emptyList()
                saveSelection(prefs, key, selected, order)
            },
        )
    }
}

/** [AppSelectionPage] under its short name. */
@Composable
fun b(prefs: SharedPreferences, key: String, modifier: Modifier?) {
    AppSelectionPage(prefs, key, modifier)
}

/**
 * The list itself: a header ([header], the system-apps switch, clear), then a row per app in
 * [items], chosen apps first, then the rest, each part by label; while not [loaded] a loading
 * line. [onToggle] gets the package name of a tapped row.
 */
@Composable
fun appSelectionList(
    items: List<AppItem>,
    showSystem: Boolean,
    selectedKeys: Set<String>,
    loaded: Boolean,
    onToggleSystem: () -> Unit,
    onToggle: (String) -> Unit,
    // Any? rather than Unit, so the lowered callers' Function2<Object, Object, Object> fits too.
    header: @Composable () -> Any?,
    onClear: () -> Unit,
) {
    val cells = remember(items, selectedKeys) {
        items.sortedWith(compareBy({ it.packageName !in selectedKeys }, { it.label.lowercase(Locale.ROOT) }))
            .map { item -> RowCell().also { it.app = item } }
    }
    val cellKey = remember { AppKeySelector(3) }
    LazyColumn(
        modifier = Modifier.fillMaxSize().navigationBarsPadding(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
    ) {
        item(key = "header") {
            Column(Modifier.fillMaxWidth()) {
                Box(Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) { header() }
                SuperSwitch(
                    title = stringResource(R.string.app_selection_show_system),
                    checked = showSystem,
                    onCheckedChange = { onToggleSystem() },
                )
                TextButton(
                    text = stringResource(R.string.app_selection_clear),
                    onClick = onClear,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    enabled = selectedKeys.isNotEmpty(),
                )
            }
        }
        if (!loaded) {
            // The loading item: ComposableContent's last case draws AppSelectionLoading.
            @Suppress("UNCHECKED_CAST")
            item(key = "loading", content = ComposableContent(13) as @Composable LazyItemScope.() -> Unit)
        }
        items(cells, key = { cellKey.invoke(it) as String }) { cell ->
            val app = cell.app
            AppRow(app, app.key in selectedKeys, { onToggle(app.key) })
        }
    }
}

/**
 * One app: its icon ([leading] replaces it), label and package name, and a switch showing
 * [selected] ([trailing] replaces it). A tap anywhere calls [onSelect].
 */
@Composable
fun AppRow(
    item: AppItem,
    selected: Boolean,
    onSelect: () -> Unit,
    leading: (@Composable () -> Unit)? = null,
    trailing: (@Composable () -> Unit)? = null,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onSelect).padding(horizontal = 16.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) leading() else AppIcon(item.packageName)
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(text = item.label, color = MiuixTheme.colorScheme.onSurface, style = MiuixTheme.textStyles.body1, maxLines = 1, overflow = TextOverflow.Ellipsis)
            Text(text = item.packageName, color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2, maxLines = 1, overflow = TextOverflow.Ellipsis)
        }
        if (trailing != null) trailing() else Switch(checked = selected, onCheckedChange = { onSelect() })
    }
}

/** Shown while the installed apps are read. */
@Composable
fun AppSelectionLoading() {
    Box(Modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(text = stringResource(R.string.app_selection_loading), color = MiuixTheme.colorScheme.onSurfaceVariantSummary, style = MiuixTheme.textStyles.body2)
    }
}

/** The app's launcher icon at 36 dp, read off the main thread; empty space until it is there. */
@Composable
private fun AppIcon(packageName: String) {
    val context = LocalContext.current
    val icon by produceState<ImageBitmap?>(null, packageName) {
        value = withContext(Dispatchers.IO) {
            runCatching { context.packageManager.getApplicationIcon(packageName).toBitmap(96, 96).asImageBitmap() }.getOrNull()
        }
    }
    val bitmap = icon
    if (bitmap != null) {
        Image(bitmap = bitmap, contentDescription = null, modifier = Modifier.size(36.dp))
    } else {
        Spacer(Modifier.size(36.dp))
    }
}

/**
 * Writes the selection: the package names under [key] as a string set, their order under
 * "<key>Order" as a JSON array; then tells the hooked processes about both keys.
 */
fun saveSelection(
    prefs: SharedPreferences,
    key: String,
    selected: MutableState<Set<String>>,
    order: MutableState<List<String>>,
) {
    val orderKey = key + "Order"
    runCatching {
        prefs.edit()
            .putStringSet(key, LinkedHashSet(selected.value))
            .putString(orderKey, JSONArray(order.value).toString())
            .apply()
        ConfigSync.syncKey(key)
        ConfigSync.syncKey(orderKey)
    }.onFailure { HLog.error("AppSelection", "save failed: ${it.message}", it) }
}

/** The stored order, keeping only chosen apps; chosen apps missing from it follow at the end. */
private fun readOrder(prefs: SharedPreferences, key: String, selected: Set<String>): List<String> {
    val order = ArrayList<String>()
    runCatching {
        val json = prefs.getString(key + "Order", null)
        if (json != null) {
            val array = JSONArray(json)
            for (i in 0 until array.length()) {
                val pkg = array.optString(i)
                if (pkg in selected && pkg !in order) order.add(pkg)
            }
        }
    }.onFailure { HLog.warn("AppSelection", "${key}Order unreadable: ${it.message}", null) }
    selected.forEach { if (it !in order) order.add(it) }
    return order
}

/** Every installed app but this one: the selectors sort user apps first, then by label. */
private fun installedApps(context: Context): List<AppItem> {
    val mapper = ApplicationInfoMapper()
    mapper.packageManager = context.packageManager
    return context.packageManager.getInstalledApplications(0)
        .filter { it.packageName != context.packageName }
        .map { mapper.invoke(it) as AppItem }
        .sortedWith(compareBy(bySelector(AppKeySelector(0)), bySelector(AppKeySelector(2))))
}

@Suppress("UNCHECKED_CAST")
private fun bySelector(selector: AppKeySelector) = selector as (AppItem) -> Comparable<*>?
