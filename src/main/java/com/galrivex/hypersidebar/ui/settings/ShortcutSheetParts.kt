package com.galrivex.hypersidebar.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrivex.hypersidebar.R
import top.yukonga.miuix.kmp.basic.BasicComponent

/**
 * First step of the shortcut editor sheet: what to add, handed to [onChoose] as the list's tab choice
 * (ActionDispatcher kind 16): an app's activity (0, the activity picker), an intent URI (1, straight to
 * the editor) or a quick settings tile or app shortcut (2, the tile picker). At the list's limit
 * ([atLimit]) none can be chosen.
 */
@Composable
fun ShortcutSourceChoice(onChoose: (Int) -> Unit, atLimit: Boolean) {
    BasicComponent(
        title = stringResource(R.string.shortcut_edit_activity),
        onClick = if (atLimit) null else ({ onChoose(0) }),
    )
    BasicComponent(
        title = stringResource(R.string.shortcut_edit_uri),
        onClick = if (atLimit) null else ({ onChoose(1) }),
    )
    BasicComponent(
        title = stringResource(R.string.shortcut_edit_tile),
        onClick = if (atLimit) null else ({ onChoose(2) }),
    )
}
