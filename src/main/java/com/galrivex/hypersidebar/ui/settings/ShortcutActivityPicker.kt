/*
 * Lists installed apps and their activities and services so one component can be picked for a
 * shortcut. ActivityPickerPane loads the apps with loadApps on the IO dispatcher inside
 * produceState, and each reload bumps refreshKey so that producer starts again. The shared state
 * is selectedPackage: null shows the searchable app list, a package name shows ActivityList for
 * that app, and both the back handling and the app row's back action set it to null again. A
 * tapped component goes to onSelect with the selected package, the class name, the label (or the
 * class name when the label is blank) and the service flag.
 */
package com.galrivex.hypersidebar.ui.settings

import android.content.Context
import android.content.pm.ComponentInfo as PmComponentInfo
import android.content.pm.PackageManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.galrivex.hypersidebar.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import unnamed.ActionFunction
import unnamed.PickerDisposableEffect
import unnamed.qa0

/**
 * The activity picker page (SettingsKey.ShortcutPicker): the picker pane with back handling, its
 * reload run by the top bar's refresh button ([refreshBar]).
 */
@Composable
fun ShortcutRefreshBar(onSelect: (Any?, Any?, Any?, Any?) -> Any?, refreshBar: RefreshBar?) {
    // handleBack is fixed to true here, so a back press inside an open app returns to the app list
    // instead of leaving the page.
    shortcutActivityPicker(onSelect, handleBack = true, refreshBar = refreshBar)
}

/**
 * Picks an activity or service of an installed app: first the apps, then the chosen app's
 * components. [onSelect] gets package name, class name, label and whether it is a service.
 */
@Composable
fun shortcutActivityPicker(
    onSelect: (Any?, Any?, Any?, Any?) -> Any?,
    modifier: Modifier = Modifier,
    handleBack: Boolean,
    refreshBar: RefreshBar? = null,
    pullToRefresh: Boolean = true,
) {
    ActivityPickerPane(onSelect, modifier, handleBack, refreshBar, pullToRefresh)
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActivityPickerPane(
    onSelect: (Any?, Any?, Any?, Any?) -> Any?,
    modifier: Modifier,
    handleBack: Boolean,
    refreshBar: RefreshBar?,
    pullToRefresh: Boolean,
) {
    val context = LocalContext.current
    // refreshKey is one of produceState's keys; each increment cancels a running load and starts a
    // new one.
    var refreshKey by remember { mutableStateOf(0) }
    // refreshing drives only the pull-to-refresh indicator: reload sets it and the producer's
    // finally block clears it, so the first load shows no spinner.
    var refreshing by remember { mutableStateOf(false) }
    // loading starts true so the empty-list message stays hidden until the first load ends.
    var loading by remember { mutableStateOf(true) }
    // The last list stays shown while a reload runs.
    val apps by produceState(emptyList<AppInfo>(), context.applicationContext, refreshKey) {
        loading = true
        try {
            value = withContext(Dispatchers.IO) { loadApps(context.applicationContext) }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a restart by a new refreshKey, or the pane leaving,
            // stops the coroutine instead of being logged as a failure.
            throw e
        } catch (t: Throwable) {
            // On any other failure value keeps its previous list, which is empty on the first
            // load.
            Log.w(TAG, "loadApps failed", t)
        } finally {
            loading = false
            refreshing = false
        }
    }
    // Remembered without keys, so the same object lives as long as the pane; the dispose check
    // below compares against it by identity.
    val reload = remember {
        object : ActionFunction {
            override fun invoke(): Any? {
                refreshing = true
                refreshKey += 1
                return Unit
            }
        }
    }
    // The bar always runs this pane's reload; it is cleared when the pane leaves.
    SideEffect { refreshBar?.action = reload }
    // The action is cleared only if it is still this pane's reload, so a newer pane that already
    // put its own reload on the bar keeps it.
    DisposableEffect(refreshBar) {
        object : DisposableEffectResult {
            override fun dispose() {
                if (refreshBar?.action === reload) refreshBar.action = null
            }
        }
    }

    val selectedPackage: MutableState<String?> = remember { mutableStateOf(null) }
    var query by remember { mutableStateOf("") }
    val activity = context as? ComponentActivity
    // The effect is keyed on the selected package, so its back handling is rebuilt each time an
    // app is opened or closed.
    if (handleBack) {
        // While an app is open, back returns to the app list.
        val effect = PickerDisposableEffect(1)
        effect.scope = activity
        effect.selectedState = selectedPackage
        @Suppress("UNCHECKED_CAST")
        DisposableEffect(activity, selectedPackage.value, effect as DisposableEffectScope.() -> DisposableEffectResult)
    }
    // Handed to ActivityList as its back action; it does the same as a back press.
    val closeApp = remember {
        object : ActionFunction {
            override fun invoke(): Any? {
                selectedPackage.value = null
                return Unit
            }
        }
    }
    val serviceText = stringResource(R.string.picker_service)
    // Example: a component with an empty label and name com.x.Main shows com.x.Main as its title;
    // the click does nothing when no app is selected.
    val row: @Composable LazyItemScope.(ComponentInfo) -> Unit = { info ->
        BasicComponent(
            title = info.label.ifEmpty { info.name },
            summary = if (info.isService) "${info.name} ($serviceText)" else info.name,
            onClick = {
                val app = selectedPackage.value
                if (app != null) onSelect(app, info.name, info.label.ifEmpty { info.name }, info.isService)
            },
        )
    }
    // Adapts the composable row to the four-argument qa0 call that ActivityListBuilder makes: a
    // ComposableLambda is called with the Composer and the changed-flags int, and anything else is
    // called as a plain Function4.
    val rowContent = remember(row) {
        object : qa0 {
            @Suppress("UNCHECKED_CAST")
            override fun o(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? =
                if (row is androidx.compose.runtime.internal.ComposableLambda) row.invoke(p1, p2, p3 as androidx.compose.runtime.Composer, p4 as Int) else (row as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(p1, p2, p3, p4)
        }
    }

    // If a reload drops the selected package, selectedApp is null and the app list shows again,
    // although selectedPackage keeps its value.
    val content: @Composable () -> Unit = {
        val selectedApp = apps.firstOrNull { it.packageName == selectedPackage.value }
        if (selectedApp != null) {
            ActivityList(selectedApp, rowContent, closeApp)
        } else {
            Column(Modifier.fillMaxSize()) {
                TextField(query, { query = it }, label = stringResource(R.string.picker_search))
                // A blank query shows every app; otherwise the match ignores case and checks label
                // or package, so "cam" matches com.android.camera.
                val shown = apps.filter {
                    query.isBlank() || it.label.contains(query, true) || it.packageName.contains(query, true)
                }
                // While a load runs, the empty message stays hidden even when the list is empty.
                if (!loading && shown.isEmpty()) Text(stringResource(R.string.picker_empty))
                LazyColumn(Modifier.fillMaxSize()) {
                    items(shown, key = { it.packageName }) { app ->
                        BasicComponent(
                            title = app.label,
                            summary = app.packageName,
                            onClick = { selectedPackage.value = app.packageName },
                        )
                    }
                }
            }
        }
    }
    // Without pull-to-refresh the pane reloads only through the bar's action.
    if (pullToRefresh) {
        PullToRefreshBox(isRefreshing = refreshing, onRefresh = { reload.invoke() }, modifier = modifier.fillMaxSize()) {
            content()
        }
    } else {
        Box(modifier.fillMaxSize()) {
            content()
        }
    }
}

/**
 * One app's components: the app's row (back to the app list through [onBack]), a search field,
 * the count, the export filter, then one [rowContent] row per component that passes both.
 */
@Composable
fun ActivityList(info: AppInfo, rowContent: qa0, onBack: ActionFunction) {
    // Query and filter are remembered per app, so opening another app starts with an empty search
    // and the ALL filter.
    val query: MutableState<String> = remember(info) { mutableStateOf("") }
    val filter: MutableState<ExportFilter> = remember(info) { mutableStateOf(ExportFilter.ALL) }
    // hidden is set by loadApps for non-exported components, so EXPORTED keeps exported ones and
    // UNEXPORTED the rest; blocked and disabled components are never filtered out.
    val shown = ArrayList(info.components.filter { c ->
        val text = query.value
        (text.isBlank() || c.name.contains(text, true) || c.label.contains(text, true)) &&
            when (filter.value) {
                ExportFilter.ALL -> true
                ExportFilter.EXPORTED -> !c.hidden
                ExportFilter.UNEXPORTED -> c.hidden
            }
    })
    Column(Modifier.fillMaxSize()) {
        Row {
            // Each button gets its own mode number and the shared filter state, and sets that
            // state when tapped.
            FilterButton(R.string.picker_filter_all, 0, filter)
            FilterButton(R.string.picker_filter_exported, 1, filter)
            FilterButton(R.string.picker_filter_unexported, 2, filter)
        }
        // The builder becomes the LazyColumn content and gets the filtered list, the app, the back
        // action, the query state and the row adapter.
        val builder = ActivityListBuilder(1)
        builder.scopeOrItems = shown
        builder.appOrContext = info
        builder.contextOrSelected = onBack
        builder.loadingState = query
        builder.prefsOrScope = rowContent
        @Suppress("UNCHECKED_CAST")
        LazyColumn(Modifier.fillMaxSize(), content = builder as LazyListScope.() -> Unit)
    }
}

@Composable
private fun FilterButton(text: Int, mode: Int, filter: MutableState<ExportFilter>) {
    // Remembered per mode and state, so the same action object serves every recomposition of the
    // button.
    val action = remember(mode, filter) { ExportFilterAction(mode).also { it.filterState = filter } }
    TextButton(stringResource(text), { action.invoke() })
}

/**
 * Installed apps with at least one activity or service, by label; each app's components sorted
 * exported first, then unblocked, enabled, activities before services, by label.
 */
private fun loadApps(context: Context): List<AppInfo> {
    val pm = context.packageManager
    @Suppress("DEPRECATION")
    val packages = pm.getInstalledPackages(PackageManager.GET_ACTIVITIES or PackageManager.GET_SERVICES)
    // Apps whose manifest declares no activity and no service are dropped.
    return packages.mapNotNull { pkg ->
        fun info(c: PmComponentInfo, service: Boolean) = ComponentInfo(
            c.name,
            c.nonLocalizedLabel?.toString() ?: if (c.labelRes != 0) c.loadLabel(pm).toString() else "",
            service,
            !c.exported,
            (if (service) (c as android.content.pm.ServiceInfo).permission else (c as android.content.pm.ActivityInfo).permission) != null,
            !c.enabled,
        )
        // Either array can be null for a package, hence orEmpty before merging activities and
        // services.
        val components = pkg.activities.orEmpty().map { info(it, false) } + pkg.services.orEmpty().map { info(it, true) }
        if (components.isEmpty()) return@mapNotNull null
        // Without applicationInfo the package name serves as the label.
        val label = pkg.applicationInfo?.loadLabel(pm)?.toString() ?: pkg.packageName
        // false sorts before true in each key, and disabled is compared before isService, so an
        // exported enabled service comes before an exported disabled activity.
        AppInfo(
            pkg.packageName,
            label,
            components.sortedWith(
                compareBy<ComponentInfo>({ it.hidden }, { it.blocked }, { it.disabled }, { it.isService }, { it.label.ifEmpty { it.name } }),
            ),
        )
    }.sortedBy { it.label.lowercase() }
}

/**
 * Log tag for this picker, separate from the tag the shortcuts bridge uses.
 */
private const val TAG = "HsActivityPicker"
