// Stand-in for miuix (top.yukonga.miuix.kmp.utils.pressable, SinkFeedback, overScrollVertical): the
// library is not served by any registry this build reaches. The press feedback shrinks the pressed
// element a little while it is held, drawn with Compose foundation's Indication nodes; the vertical
// over-scroll stretch is left out (scrolling stops at the ends).
package top.yukonga.miuix.kmp.utils

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/** Shows [indication] for the presses of [interactionSource] while [enabled]. */
fun Modifier.pressable(
    interactionSource: MutableInteractionSource?,
    indication: Indication? = SinkFeedback(),
    enabled: Boolean = true,
): Modifier = if (enabled && interactionSource != null) this.indication(interactionSource, indication) else this

/** Shrinks the element to [sinkAmount] of its size while pressed and springs back on release. */
class SinkFeedback(private val sinkAmount: Float = 0.94f) : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = SinkNode(interactionSource, sinkAmount)

    override fun equals(other: Any?): Boolean = other is SinkFeedback && other.sinkAmount == sinkAmount

    override fun hashCode(): Int = sinkAmount.hashCode()

    private class SinkNode(private val source: InteractionSource, private val sinkAmount: Float) :
        Modifier.Node(), DrawModifierNode {
        private val scale = Animatable(1f)

        override fun onAttach() {
            coroutineScope.launch {
                source.interactions.collect { interaction ->
                    val target = when (interaction) {
                        is PressInteraction.Press -> sinkAmount
                        is PressInteraction.Release, is PressInteraction.Cancel -> 1f
                        else -> return@collect
                    }
                    launch {
                        scale.animateTo(target) { invalidateDraw() }
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            scale(scale.value) { this@draw.drawContent() }
        }
    }
}

/** Vertical over-scroll stretch of a scrolling element; here the element is returned unchanged. */
@Composable
fun Modifier.overScrollVertical(): Modifier = this
