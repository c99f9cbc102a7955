@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * androidx.compose.runtime.Composer under its short name, with its members under the short names
 * the lowered code calls. This file is the one home of the Composer short-member extensions.
 */
typealias gb0 = Composer

/** startRestartGroup. */
fun Composer.a0(key: Int): Composer = startRestartGroup(key)

/** shouldExecute, with its two arguments in the order the callers give them: flags first. */
fun Composer.Q(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)

/** compositeKeyHashCode (the callers take its hashCode() for the node). */
val Composer.T: Long
    get() = compositeKeyHashCode

/** skipToGroupEnd. */
fun Composer.T() = skipToGroupEnd()

/** currentCompositionLocalMap. */
fun Composer.l(): CompositionLocalMap = currentCompositionLocalMap

/** startReusableNode. */
fun Composer.c0() = startReusableNode()

/** inserting. */
val Composer.S: Boolean
    get() = inserting

/** createNode with the layout node factory (ComposeUiNode.Constructor), the only factory the callers use. */
fun Composer.k() = createNode(i3.NODE_FACTORY)

/** useNode. */
fun Composer.l0() = useNode()

/** The end of a group: endNode for a node (true), endReplaceGroup otherwise (false). */
fun Composer.q(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** endRestartGroup. */
fun Composer.s(): ScopeUpdateScope? = endRestartGroup()

/** changedInstance (identity compare). */
fun Composer.h(value: Any?): Boolean = changedInstance(value)

/** changed (equality compare). */
fun Composer.f(value: Any?): Boolean = changed(value)

/** changed for a Float. */
fun Composer.c(value: Float): Boolean = changed(value)

/** changed for an Int. */
fun Composer.d(value: Int): Boolean = changed(value)

/** consume. */
fun <T> Composer.j(key: CompositionLocal<T>): T = consume(key)

/** rememberedValue. */
fun Composer.L(): Any? = rememberedValue()

/** updateRememberedValue. */
fun Composer.i0(value: Any?) = updateRememberedValue(value)

/** startReplaceGroup. */
fun Composer.Z(key: Int) = startReplaceGroup(key)
