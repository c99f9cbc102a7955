/*
 * A factory makes one FlashNode per interaction source. From attach, that node follows the
 * source's interactions and keeps the presses still held. It redraws after each press, release or
 * cancel. Drawing puts a 12% black rounded rectangle over the content while any press is held.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Press feedback of the all-apps tiles: a flat tint drawn over the tile from the moment it is
 * pressed until it is released or cancelled, with no ripple animation.
 */
class InstantFlash : IndicationNodeFactory {
    override fun create(interactionSource: InteractionSource): DelegatableNode = FlashNode(interactionSource)

    /**
     * Every InstantFlash equals every other, so replacing one instance with another keeps the
     * existing node instead of making a new one.
     */
    override fun equals(other: Any?): Boolean = other is InstantFlash

    override fun hashCode(): Int = InstantFlash::class.hashCode()

    private class FlashNode(private val source: InteractionSource) : Modifier.Node(), DrawModifierNode {
        // Each release or cancel removes only its own press, so with two fingers down the tint
        // stays until both lift.
        private val presses = ArrayList<PressInteraction.Press>()

        override fun onAttach() {
            // The node's coroutineScope is cancelled on detach, which ends this collection with
            // the node.
            coroutineScope.launch {
                source.interactions.collect { interaction ->
                    when (interaction) {
                        is PressInteraction.Press -> presses.add(interaction)
                        is PressInteraction.Release -> presses.remove(interaction.press)
                        is PressInteraction.Cancel -> presses.remove(interaction.press)
                        else -> return@collect
                    }
                    // Interactions that are not press, release or cancel return earlier and cause
                    // no redraw.
                    invalidateDraw()
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            if (presses.isNotEmpty()) {
                // This is drawn after drawContent, so the tint covers the tile. 16 dp becomes
                // pixels at draw time, e.g. 32 px at density 2.
                drawRoundRect(Color.Black.copy(alpha = 0.12f), cornerRadius = CornerRadius(16.dp.toPx()))
            }
        }
    }
}
