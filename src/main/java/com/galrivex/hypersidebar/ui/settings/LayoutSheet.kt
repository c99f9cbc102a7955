// Not named LayoutBottomSheet.kt: the Java ComposableSingletons$LayoutBottomSheetKt already holds that file's compiled icons.
package com.galrivex.hypersidebar.ui.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrivex.hypersidebar.R
import com.galrivex.hypersidebar.prefs.SettingsRepository
import com.galrivex.hypersidebar.ui.fan.FanConfig
import top.yukonga.miuix.kmp.basic.ButtonDefaults
import top.yukonga.miuix.kmp.basic.IconButton
import top.yukonga.miuix.kmp.basic.Text
import top.yukonga.miuix.kmp.basic.TextButton
import top.yukonga.miuix.kmp.extra.SuperDialog
import top.yukonga.miuix.kmp.theme.MiuixTheme
import unnamed.ActionDispatcher
import unnamed.ActionFunction
import unnamed.MultiStepTask

// Keys and defaults are the ones the fan reads (FanMenuController.loadConfig) and the settings
// restore writes. The inner radius default stays within 80% of the outer one, as the sliders keep it.
private val PORTRAIT_SPEC = LayoutSpec(
    "iconSize",
    "innerRadius", 110f, 60f..160f, 9,
    "outerRadiusMax", 160f, 100f..240f, 13,
    "maxAppsInner", 6, 1f..9f, 7,
    "maxAppsOuter", 9, 3f..12f, 8,
)
private val LANDSCAPE_SPEC = LayoutSpec(
    "landscapeIconSize",
    "landscapeInnerRadius", 130f, 80f..200f, 11,
    "landscapeOuterRadius", 180f, 120f..260f, 13,
    "landscapeMaxAppsInner", 5, 1f..8f, 6,
    "landscapeMaxAppsOuter", 6, 3f..10f, 6,
)
private val CORNER_SPEC = LayoutSpec(
    "cornerIconSize",
    "cornerInnerRadius", 216f, 150f..300f, 14,
    "cornerOuterRadius", 270f, 200f..360f, 15,
    "cornerMaxAppsInner", 5, 1f..8f, 6,
    "cornerMaxAppsOuter", 8, 3f..12f, 8,
)

/** The keys, defaults and slider ranges the layout sheet edits for this orientation. */
val LayoutOrientation.spec: LayoutSpec
    get() = when (this) {
        LayoutOrientation.PORTRAIT -> PORTRAIT_SPEC
        LayoutOrientation.LANDSCAPE -> LANDSCAPE_SPEC
        LayoutOrientation.CORNER -> CORNER_SPEC
    }

private val ORIENTATION_LABELS = mapOf(
    LayoutOrientation.PORTRAIT to R.string.layout_portrait,
    LayoutOrientation.LANDSCAPE to R.string.layout_landscape,
    LayoutOrientation.CORNER to R.string.layout_corner,
)

// A staged (not yet saved) value wins over the stored one.
private fun SettingsRepository.float(key: String, default: Float): Float =
    (values[key] as? Number)?.toFloat() ?: runCatching { prefs.getFloat(key, default) }.getOrDefault(default)

private fun SettingsRepository.int(key: String, default: Int): Int =
    (values[key] as? Number)?.toInt() ?: runCatching { prefs.getInt(key, default) }.getOrDefault(default)

// The fan config as the fan would load it once the staged values are saved.
private fun SettingsRepository.stagedConfig(): FanConfig = FanConfig(
    float("iconSize", 32f), float("innerRadius", 110f), float("outerRadiusMax", 160f), 150f, 75f,
    float("deadZone", 12f), true, 60f, int("maxAppsOuter", 9), int("maxAppsInner", 6),
    float("landscapeIconSize", 32f), int("landscapeMaxAppsOuter", 6), int("landscapeMaxAppsInner", 5),
    float("landscapeInnerRadius", 130f), float("landscapeOuterRadius", 180f), float("cornerIconSize", 32f),
    float("cornerInnerRadius", 216f), float("cornerOuterRadius", 270f), int("cornerMaxAppsOuter", 8),
    int("cornerMaxAppsInner", 5),
)

/**
 * The fan layout sheet: close and confirm buttons, the orientation pick, the fan preview with its
 * reset-to-defaults button and the five layout sliders. Slider moves are staged in [repository];
 * confirm saves them (one editor, one change broadcast) and closes, close drops them. Picking
 * another orientation saves what was staged first. Closing after a pick calls [onReset].
 */
@Composable
fun LayoutBottomSheet(
    visible: Boolean,
    orientation: LayoutOrientation,
    repository: SettingsRepository,
    onDismiss: () -> Unit,
    onReset: () -> Unit,
) {
    val current = remember(orientation) { mutableStateOf(orientation) }
    val picked = remember { mutableStateOf(false) }
    // Set by the radius sliders when the inner radius had to be lowered; the reset clears it.
    val clamped = remember { mutableStateOf(false) }
    val close = ActionFunction {
        if (picked.value) {
            picked.value = false
            onReset()
        }
        clamped.value = false
        onDismiss()
    }
    val cancel: () -> Unit = {
        repository.clearValues()
        close.invoke()
    }
    SuperDialog(show = visible, title = stringResource(R.string.settings_layout), onDismissRequest = cancel) {
        // Every staged value bumps the version, so the preview and sliders follow each move.
        repository.version.intValue
        val spec = current.value.spec
        Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            IconButton(onClick = cancel) {
                `ComposableSingletons$LayoutBottomSheetKt`.content.invoke(currentComposer, 0)
            }
            val confirm = MultiStepTask(20).also {
                it.primary = repository
                it.secondary = close
            }
            IconButton(onClick = { confirm.invoke() }) {
                `ComposableSingletons$LayoutBottomSheetKt`.b.invoke(currentComposer, 0)
            }
        }
        Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
            val onSelect = ActionDispatcher(15).also {
                it.first = repository
                it.second = current
                it.third = picked
            }
            for (option in LayoutOrientation.values()) {
                val select = MultiStepTask(15).also {
                    it.primary = option
                    it.secondary = onSelect
                }
                TextButton(
                    text = stringResource(ORIENTATION_LABELS.getValue(option)),
                    onClick = { select.invoke() },
                    modifier = Modifier.weight(1f),
                    colors = if (option == current.value) {
                        ButtonDefaults.textButtonColors(
                            color = MiuixTheme.colorScheme.primary,
                            textColor = MiuixTheme.colorScheme.onPrimary,
                        )
                    } else {
                        ButtonDefaults.textButtonColors()
                    },
                )
            }
        }
        Column(Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            key(current.value) {
                val preview = SettingsBottomSheetContent()
                preview.repository = repository
                preview.fanConfig = repository.stagedConfig()
                preview.enabled = current.value == LayoutOrientation.LANDSCAPE
                preview.expanded = current.value == LayoutOrientation.CORNER
                preview.spec = spec
                preview.state = clamped
                preview.invoke(this, currentComposer, 0)
                if (clamped.value) {
                    Text(
                        text = stringResource(R.string.layout_inner_clamped),
                        color = MiuixTheme.colorScheme.onSurfaceSecondary,
                    )
                }
                val sliders = SettingsSliderContent()
                sliders.maxWidth = 48f
                sliders.widthValue = repository.float(spec.widthKey, 32f)
                sliders.repository = repository
                sliders.spec = spec
                sliders.state = clamped
                sliders.enabled = false
                sliders.opacityValue = repository.float(spec.opacityKey, spec.opacityDefault)
                sliders.heightValue = repository.float(spec.heightKey, spec.heightDefault)
                sliders.itemCount = repository.int(spec.itemCountKey, spec.itemCountDefault)
                sliders.pageCount = repository.int(spec.pageCountKey, spec.pageCountDefault)
                sliders.invoke(this, currentComposer, 0)
            }
        }
    }
}
