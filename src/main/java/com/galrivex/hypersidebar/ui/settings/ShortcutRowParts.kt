package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.util.ShortcutAction
import com.galrivex.hypersidebar.util.ShortcutKind
import sh.calvin.reorderable.ReorderableCollectionItemScope
import top.yukonga.miuix.kmp.basic.Switch

/**
 * Leading icon of a shortcut row, faded to [alpha] (disabled shortcuts): a letter tile for a group or
 * a shortcut without a package, otherwise the icon of the app it targets. The tile's letter comes from
 * the label, or from [fallbackLabel] when the label is empty.
 */
@Composable
fun ShortcutRowIcon(action: ShortcutAction, fallbackLabel: String?, alpha: Float) {
    val label = action.label.ifEmpty { fallbackLabel.orEmpty() }
    val pkg = action.targetPackage ?: action.packageName
    Box(Modifier.alpha(alpha)) {
        if (action.kind == ShortcutKind.GROUP || pkg == null) {
            AppLetterIcon(label, 40.dp)
        } else {
            SettingsAppIcon(pkg, label, 40.dp)
        }
    }
}

/**
 * Trailing part of a shortcut row: in selection mode a check box showing [checked]; otherwise the
 * enable switch (handing the new value to [onToggleEnabled]) and, for rows of the enabled section,
 * the drag handle that reorders them, with a haptic tick when a drag starts.
 */
@Composable
fun ShortcutRowActions(
    dragScope: ReorderableCollectionItemScope,
    action: ShortcutAction,
    selectionMode: Boolean,
    checked: Boolean,
    onToggleEnabled: (ShortcutAction, Boolean) -> Unit,
    enabledSection: Boolean,
    haptics: HapticFeedback,
) {
    if (selectionMode) {
        Checkbox(checked = checked, onCheckedChange = null)
        return
    }
    Switch(checked = action.enabled, onCheckedChange = { onToggleEnabled(action, it) })
    if (enabledSection) {
        with(dragScope) {
            Text(
                text = "≡",
                modifier = Modifier
                    .padding(start = 12.dp)
                    .draggableHandle(onDragStarted = { haptics.performHapticFeedback(HapticFeedbackType.LongPress) }),
            )
        }
    }
}
