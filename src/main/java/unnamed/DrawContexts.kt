@file:JvmName("DrawContexts")

package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext

/**
 * The finally step of Compose's withTransform, for Java callers (DrawContext's size setter takes a
 * value class, so Java cannot call it): restores the canvas and puts back the packed size saved
 * before the transform.
 */
fun restore(context: DrawContext, packedSize: Long) {
    context.canvas.restore()
    context.size = Size(packedSize)
}
