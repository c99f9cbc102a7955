package com.galrivex.hypersidebar.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrivex.hypersidebar.R
import top.yukonga.miuix.kmp.basic.BasicComponent

/**
 * First step of the shortcut editor sheet: what to add, an app's activity (tab 0) or a quick settings
 * tile (tab 1), handed to [onChoose]. At the list's limit ([atLimit]) neither can be chosen.
 */
@Composable
fun ShortcutSourceChoice(onChoose: (Int) -> Unit, atLimit: Boolean) {
    BasicComponent(
        title = stringResource(R.string.shortcut_edit_activity),
        onClick = if (atLimit) null else ({ onChoose(0) }),
    )
    BasicComponent(
        title = stringResource(R.string.shortcut_edit_tile),
        onClick = if (atLimit) null else ({ onChoose(1) }),
    )
}
