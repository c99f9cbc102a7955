package unnamed

import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter

/** androidx.compose.ui.graphics.painter.BitmapPainter(image) for Java callers (its constructor takes defaulted value-class sizes). */
object ImagePainter {
    @JvmStatic
    fun of(image: ImageBitmap): Painter = BitmapPainter(image)
}
