package com.galrivex.hypersidebar.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import top.yukonga.miuix.kmp.theme.Colors
import top.yukonga.miuix.kmp.theme.MiuixTheme
import top.yukonga.miuix.kmp.theme.darkColorScheme
import top.yukonga.miuix.kmp.theme.lightColorScheme

/** Status colours on a light theme. */
@JvmField
val DefaultSemanticColors = SemanticColors(
    packed(0xFF2E7D32), packed(0xFFFFFFFF), packed(0xFFDDF0DC),
    packed(0xFFB26A00), packed(0xFFFFFFFF), packed(0xFFFFF0D5),
)

/** Status colours on a dark theme. */
private val DarkSemanticColors = SemanticColors(
    packed(0xFF8BD48F), packed(0xFF0A3A0E), packed(0xFF1D3D20),
    packed(0xFFFFB95C), packed(0xFF452B00), packed(0xFF45320F),
)

/** Status colours (success, warning) of the theme in effect. */
val LocalSemanticColors = staticCompositionLocalOf { DefaultSemanticColors }

/** The fields of SemanticColors hold Compose colours in their packed form. */
private fun packed(argb: Long): Long = Color(argb).value.toLong()

private fun color(value: Long): Color = Color(value.toULong())

/** Background of a positive status card. */
val SemanticColors.positiveContainer: Color get() = color(successContainer)

/** Text and icons on [positiveContainer]. */
val SemanticColors.positiveContent: Color get() = color(success)

/** Text and icons on a warning container. */
val SemanticColors.warningContent: Color get() = color(warning)

/** Whether [mode] ("system", "light", "dark" or a "monet_" variant of them) draws dark. */
@Composable
fun isDarkMode(mode: String): Boolean = when (ThemeModes.toBaseMode(mode)) {
    "dark" -> true
    "light" -> false
    else -> isSystemInDarkTheme()
}

/**
 * The app's theme for a theme mode. The monet variants take their accent from the wallpaper
 * colours of the system, or from [seed] (a packed Compose colour) when it is not 0. [content] is a
 * composable lambda as the Java callers build it (ComposableLambda: composer, changed).
 */
@Composable
fun AppTheme(mode: String, seed: Long, content: (Composer, Int) -> Any?) {
    val dark = isDarkMode(mode)
    val monet = mode.startsWith("monet_")
    val context = LocalContext.current
    val material = remember(dark, monet, seed) {
        when {
            !monet -> if (dark) androidx.compose.material3.darkColorScheme() else androidx.compose.material3.lightColorScheme()
            dark -> dynamicDarkColorScheme(context)
            else -> dynamicLightColorScheme(context)
        }
    }
    val colors = remember(dark, monet, seed, material) {
        val base = if (dark) darkColorScheme() else lightColorScheme()
        if (!monet) base else base.withAccent(if (seed != 0L) color(seed) else material.primary, material)
    }
    MaterialTheme(colorScheme = material) {
        MiuixTheme(colors = colors) {
            CompositionLocalProvider(
                LocalSemanticColors provides if (dark) DarkSemanticColors else DefaultSemanticColors,
            ) {
                content(currentComposer, 0)
            }
        }
    }
}

/** This scheme with its accent roles taken from [primary] and the system scheme [accents]. */
private fun Colors.withAccent(primary: Color, accents: ColorScheme): Colors = Colors(
    primary = primary,
    onPrimary = accents.onPrimary,
    primaryVariant = primary,
    onPrimaryVariant = accents.primaryContainer,
    error = error,
    onError = onError,
    errorContainer = errorContainer,
    onErrorContainer = onErrorContainer,
    disabledPrimary = primary.copy(alpha = 0.38f),
    disabledOnPrimary = disabledOnPrimary,
    disabledPrimaryButton = primary.copy(alpha = 0.38f),
    disabledOnPrimaryButton = disabledOnPrimaryButton,
    disabledPrimarySlider = primary.copy(alpha = 0.38f),
    primaryContainer = accents.primaryContainer,
    onPrimaryContainer = accents.onPrimaryContainer,
    secondary = secondary,
    onSecondary = onSecondary,
    secondaryVariant = secondaryVariant,
    onSecondaryVariant = onSecondaryVariant,
    disabledSecondary = disabledSecondary,
    disabledOnSecondary = disabledOnSecondary,
    disabledSecondaryVariant = disabledSecondaryVariant,
    disabledOnSecondaryVariant = disabledOnSecondaryVariant,
    secondaryContainer = secondaryContainer,
    onSecondaryContainer = onSecondaryContainer,
    secondaryContainerVariant = secondaryContainerVariant,
    onSecondaryContainerVariant = onSecondaryContainerVariant,
    tertiaryContainer = accents.secondaryContainer,
    onTertiaryContainer = primary,
    tertiaryContainerVariant = tertiaryContainerVariant,
    background = background,
    onBackground = onBackground,
    onBackgroundVariant = onBackgroundVariant,
    surface = surface,
    onSurface = onSurface,
    surfaceVariant = surfaceVariant,
    onSurfaceSecondary = onSurfaceSecondary,
    onSurfaceVariantSummary = onSurfaceVariantSummary,
    onSurfaceVariantActions = onSurfaceVariantActions,
    disabledOnSurface = disabledOnSurface,
    surfaceContainer = surfaceContainer,
    onSurfaceContainer = onSurfaceContainer,
    onSurfaceContainerVariant = onSurfaceContainerVariant,
    surfaceContainerHigh = surfaceContainerHigh,
    onSurfaceContainerHigh = onSurfaceContainerHigh,
    surfaceContainerHighest = surfaceContainerHighest,
    onSurfaceContainerHighest = onSurfaceContainerHighest,
    outline = outline,
    dividerLine = dividerLine,
    windowDimming = windowDimming,
    sliderKeyPoint = sliderKeyPoint,
    sliderKeyPointForeground = primary,
)
