package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import top.yukonga.miuix.kmp.theme.Colors

/**
 * miuix's colour scheme (top.yukonga.miuix.kmp.theme.Colors) under its short name. The short
 * getters (a(), d(), ...) and the short state fields (k, l, n, ...) name its colour roles.
 */
typealias vm = Colors

/** One colour role read as the state that holds it (the scheme keeps each role in a state). */
private class RoleState(override val value: Color) : State<Color>

fun Colors.a(): Color = background

fun Colors.d(): Color = error

fun Colors.f(): Color = onPrimary

fun Colors.g(): Color = onSurface

fun Colors.j(): Color = onSurfaceVariantSummary

fun Colors.k(): Color = primary

fun Colors.m(): Color = surface

fun Colors.n(): Color = surfaceContainer

fun Colors.o(): Color = surfaceContainerHigh

val Colors.k: State<Color>
    get() = RoleState(disabledPrimaryButton)

val Colors.l: State<Color>
    get() = RoleState(disabledOnPrimaryButton)

val Colors.n: State<Color>
    get() = RoleState(primaryContainer)

val Colors.o: State<Color>
    get() = RoleState(onPrimaryContainer)

val Colors.V: State<Color>
    get() = RoleState(outline)
