package com.galrivex.hypersidebar.ui.settings

import android.content.SharedPreferences
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import top.yukonga.miuix.kmp.basic.Card
import top.yukonga.miuix.kmp.basic.SmallTitle
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperArrow
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ContinuationFunction
import unnamed.ShortcutSaver
import unnamed.SwitchedLambda

/**
 * Whether the edit page works with the service fields for this kind: the service text and its
 * `key=value` params (only SERVICE shortcuts start a service with params).
 */
fun isServiceKind(kind: ShortcutKind): Boolean = kind == ShortcutKind.SERVICE

/**
 * The edit form of one shortcut. Which fields show depends on the kind (see [ShortcutAction]): APP
 * and COMPONENT take their package and class from [split] (chosen with [onPickApp] and
 * [onPickActivity]); the other kinds type a package; INTENT_URI its URI, SHELL its command (the text);
 * SERVICE its class and `key=value` params. The form is saved from the top bar: [editBar] holds a
 * [ShortcutSaver] over the form's states while the page is shown, and the saver hands the edited
 * copy to [onSave]. [onDelete] adds a delete button; [showTestLaunch] a button that launches the
 * unsaved copy (TestLaunchAction) and shows why a launch failed.
 */
@Composable
fun ShortcutEditPage(
    action: ShortcutAction,
    isNew: Boolean,
    prefs: SharedPreferences,
    editBar: ShortcutEditBar,
    split: SplitResult,
    onSave: (ShortcutAction) -> Unit,
    onDelete: (() -> Unit)?,
    onPickApp: () -> Unit,
    onPickActivity: () -> Unit,
    onPickTile: () -> Unit,
    showTestLaunch: Boolean = true,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val kind = action.kind
    // The form starts from the action and restarts when another action is edited.
    val label = remember(action) { mutableStateOf(action.label) }
    val target = remember(action) { mutableStateOf(action.packageName ?: action.targetPackage ?: "") }
    val extra = remember(action) { mutableStateOf(action.componentClass ?: "") }
    val text = remember(action) { mutableStateOf(action.text ?: "") }
    val service = remember(action) { mutableStateOf(action.service ?: "") }
    val params = remember(action) {
        mutableStateOf(action.params.entries.joinToString("\n") { (key, value) -> "$key=$value" })
    }
    val enabled = remember(action) { mutableStateOf(action.enabled) }
    val isLaunching = remember { mutableStateOf(false) }
    val launchError = remember { mutableStateOf<String?>(null) }

    val saver = remember(action, split, onSave) {
        ShortcutSaver().also {
            it.action = action
            it.splitResult = split
            it.onSave = object : ContinuationFunction {
                override fun invoke(p1: Any?): Any? {
                    onSave(p1 as ShortcutAction)
                    return Unit
                }
            }
            it.context = context
            it.labelState = label
            it.targetState = target
            it.extraState = extra
            it.valueState = text
            it.serviceState = service
            it.serviceParamsState = params
            it.enabledState = enabled
        }
    }
    // The top bar's save button runs whatever saver the shown page left here.
    SideEffect { editBar.editor = saver }
    // The effect body (SwitchedLambda 4): its disposer takes the saver off the bar.
    val detach = remember(editBar) { SwitchedLambda(4).also { it.captured = editBar } }
    DisposableEffect(editBar) { detach.invoke(this) as DisposableEffectResult }

    Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
        SmallTitle(stringResource(if (isNew) R.string.shortcut_edit_new else R.string.page_shortcut_edit))
        Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp)) {
            Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                FormField(label, R.string.shortcut_edit_label)
                when (kind) {
                    ShortcutKind.APP, ShortcutKind.COMPONENT -> Unit
                    else -> FormField(target, R.string.shortcut_edit_package)
                }
                if (kind == ShortcutKind.INTENT_URI) {
                    FormField(extra, R.string.shortcut_edit_uri, singleLine = false)
                }
                if (isServiceKind(kind)) {
                    FormField(service, R.string.shortcut_edit_service)
                    FormField(params, R.string.shortcut_edit_params, singleLine = false)
                }
                FormField(text, if (kind == ShortcutKind.SHELL) R.string.shortcut_edit_command else R.string.shortcut_edit_text, singleLine = kind != ShortcutKind.SHELL)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(stringResource(R.string.shortcut_edit_enabled), Modifier.weight(1f), color = MiuixTheme.colorScheme.onSurface)
                    Switch(checked = enabled.value, onCheckedChange = { enabled.value = it })
                }
            }
        }
        if (kind == ShortcutKind.APP || kind == ShortcutKind.COMPONENT) {
            SuperArrow(title = stringResource(R.string.shortcut_edit_app), summary = split.spec.ifEmpty { null }, onClick = onPickApp)
            SuperArrow(title = stringResource(R.string.shortcut_edit_activity), summary = split.activityName.ifEmpty { null }, onClick = onPickActivity)
        }
        if (kind == ShortcutKind.QS_TILE) {
            SuperArrow(title = stringResource(R.string.shortcut_edit_tile), summary = action.componentClass, onClick = onPickTile)
        }
        Row(Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            if (showTestLaunch) {
                val testLaunch = TestLaunchAction().also {
                    it.action = action
                    it.splitResult = split
                    it.scope = scope
                    it.isLaunching = isLaunching
                    it.launchError = launchError
                    it.labelState = label
                    it.targetState = target
                    it.intentState = extra
                    it.paramState = text
                    it.scriptState = service
                    it.serviceState = params
                    it.context = context
                }
                TextButton(stringResource(R.string.shortcut_edit_test), { testLaunch.invoke() }, Modifier.weight(1f), enabled = !isLaunching.value)
            }
            if (onDelete != null) {
                TextButton(stringResource(R.string.shortcut_edit_delete), onDelete, Modifier.weight(1f))
            }
        }
        launchError.value?.let {
            Text(it, Modifier.padding(horizontal = 28.dp), color = MiuixTheme.colorScheme.error)
        }
    }
}

@Composable
private fun FormField(state: MutableState<String>, labelId: Int, singleLine: Boolean = true) {
    OutlinedTextField(
        value = state.value,
        onValueChange = { state.value = it },
        label = { Text(stringResource(labelId)) },
        singleLine = singleLine,
        modifier = Modifier.fillMaxWidth(),
    )
}
