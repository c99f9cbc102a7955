package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import com.galrivex.hypersidebar.util.ShortcutStore
import top.yukonga.miuix.kmp.basic.BasicComponent
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.basic.TextField
import top.yukonga.miuix.kmp.extra.SuperDialog
import unnamed.ActionCallback
import unnamed.ActionFunction
import unnamed.GroupActionRunner
import unnamed.StateUpdater

/**
 * The group editor (SettingsKey.GroupEdit): the group's shortcuts, taken out or added from the
 * list, its name asked for by the top bar's confirm button, and ungroup / delete. [isNew] marks a
 * group just made from a selection of the list, not stored yet. [version] is bumped by the host
 * ([onWritten]) after each write, and the stored group is read again when it changes; a tap on a
 * member opens it through [onOpen].
 */
@Composable
fun GroupEditPage(
    prefs: SharedPreferences,
    action: ShortcutAction,
    isNew: Boolean,
    version: Int,
    bar: GroupEditBar,
    onOpen: (Any?) -> Any?,
    onWritten: () -> Any?,
    modifier: Modifier?,
) {
    ShortcutItem(prefs, action, isNew, version, bar, onOpen, onWritten, modifier)
}

/** The body of [GroupEditPage]. */
@Composable
fun ShortcutItem(
    prefs: SharedPreferences,
    action: ShortcutAction,
    isNew: Boolean,
    version: Int,
    bar: GroupEditBar,
    onOpen: (Any?) -> Any?,
    onWritten: () -> Any?,
    modifier: Modifier?,
) {
    val stored = remember(prefs, version) { ShortcutStore.load(prefs) }
    val group = remember(stored, action) { stored.firstOrNull { it.id == action.id } ?: action }
    val members: MutableState<List<ShortcutAction>> = remember(group) { mutableStateOf(group.children.orEmpty()) }
    val label = remember(group) { mutableStateOf(group.label) }
    val pendingName = remember { mutableStateOf<String?>(null) }
    val naming = remember { mutableStateOf(false) }
    val adding = remember { mutableStateOf(false) }
    val current = remember { mutableStateOf(group) }
    val written = remember(onWritten) {
        object : ActionFunction {
            override fun invoke(): Any? = onWritten()
        }
    }
    // The top bar's add button opens the add dialog, its confirm button asks for the name.
    DisposableEffect(bar, label) {
        bar.updater = StateUpdater(2).also { it.state = adding }
        bar.callback = object : ActionCallback {
            override fun invoke(): Any? {
                pendingName.value = label.value
                naming.value = true
                return Unit
            }
        }
        onDispose {
            bar.updater = null
            bar.callback = null
        }
    }
    fun runner(kind: Int) = GroupActionRunner(kind).also {
        // Kind 1 (save under the typed name) takes the dialog states first, the others the lists.
        if (kind == 1) {
            it.arg0 = naming; it.arg1 = pendingName; it.arg2 = members; it.arg3 = label
        } else {
            it.arg0 = members; it.arg1 = label; it.arg2 = pendingName; it.arg3 = naming
        }
        it.flag = isNew
        it.callback = written
        it.prefs = prefs
        it.action = action
        it.state = current
    }
    val untitled = stringResource(R.string.shortcut_untitled)
    LazyColumn(
        modifier = (modifier ?: Modifier).fillMaxSize(),
        contentPadding = PaddingValues(start = 12.dp, top = 8.dp, end = 12.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // One item for both titles; the file keeps no capture-free composable lambda.
        item {
            SmallTitle(label.value.ifEmpty { untitled })
            SmallTitle(stringResource(R.string.group_edit_members))
        }
        items(members.value, key = { it.id }) { member ->
            Card {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box(Modifier.weight(1f)) {
                        BasicComponent(
                            title = member.label.ifEmpty { untitled },
                            summary = member.customSubtitle ?: member.subtitle,
                            onClick = { onOpen(member) },
                        )
                    }
                    TextButton(
                        text = stringResource(R.string.group_edit_remove),
                        onClick = { members.value = members.value.filter { it.id != member.id } },
                        modifier = Modifier.padding(end = 8.dp),
                    )
                }
            }
        }
        item {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(stringResource(R.string.group_edit_ungroup), { runner(2).invoke() }, Modifier.weight(1f))
                TextButton(stringResource(R.string.shortcut_edit_delete), { runner(0).invoke() }, Modifier.weight(1f))
            }
        }
    }
    // Shortcuts of the list that can join: not groups, not this group's members.
    SuperDialog(adding.value, stringResource(R.string.group_edit_add), onDismissRequest = { adding.value = false }) {
        val ids = members.value.mapTo(HashSet()) { it.id }
        val candidates = stored.filter { it.kind != ShortcutKind.GROUP && it.id !in ids && it.id != action.id }
        if (candidates.isEmpty()) Text(stringResource(R.string.group_edit_add_empty))
        candidates.forEach { candidate ->
            BasicComponent(
                title = candidate.label.ifEmpty { untitled },
                summary = candidate.customSubtitle ?: candidate.subtitle,
                onClick = {
                    members.value = members.value + candidate
                    adding.value = false
                },
            )
        }
    }
    SuperDialog(naming.value, stringResource(R.string.group_edit_name_title), onDismissRequest = { naming.value = false }) {
        TextField(pendingName.value ?: "", { pendingName.value = it }, label = stringResource(R.string.shortcut_edit_label))
        TextButton(stringResource(R.string.group_edit_save), { runner(1).invoke() }, Modifier.padding(top = 8.dp))
    }
}

/**
 * Writes a group edit to the stored list and hands on to [onWritten]. With [named], [edit] is the
 * group's new name: the group takes the place of its first entry in the list (its own, or the
 * first member's for a new group), the members leave the list's top level, and the ones taken out
 * come back right after it. Otherwise [edit] is "remove" (ungroup: the stored group is replaced by
 * its members; a new group changes nothing) or "delete" (the group and its members go).
 */
fun applyGroupEdit(
    members: MutableState<List<ShortcutAction>>,
    label: MutableState<String>,
    pendingName: MutableState<String?>,
    naming: MutableState<Boolean>,
    isNew: Boolean,
    onWritten: () -> Any?,
    prefs: SharedPreferences,
    action: ShortcutAction,
    current: MutableState<ShortcutAction>,
    edit: String,
    named: Boolean,
) {
    naming.value = false
    pendingName.value = null
    val list = ShortcutStore.load(prefs)
    val storedGroup = if (isNew) null else list.firstOrNull { it.id == action.id }
    val ids = members.value.mapTo(HashSet()) { it.id }
    val replacement: List<ShortcutAction> = when {
        named -> {
            val group = action.copy(label = edit, children = members.value)
            label.value = edit
            current.value = group
            listOf(group) + storedGroup?.children.orEmpty().filter { it.id !in ids }
        }
        edit == "remove" -> if (isNew) {
            onWritten()
            return
        } else storedGroup?.children.orEmpty()
        else -> emptyList()
    }
    val out = ArrayList<ShortcutAction>(list.size + replacement.size)
    var placed = false
    for (entry in list) {
        if (entry.id == action.id || (entry.id in ids && (named || edit == "delete"))) {
            if (!placed) out.addAll(replacement)
            placed = true
        } else {
            out.add(entry)
        }
    }
    if (!placed) out.addAll(replacement)
    ShortcutStore.save(prefs, out)
    onWritten()
}
