package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * androidx.compose.ui.graphics.ShaderBrush for Java subclasses: the brush's createShader(Size) hands
 * the size on as its packed long (width's float bits high, height's low), which Java can override.
 */
abstract class ShaderProvider : ShaderBrush() {
    final override fun createShader(size: Size): Shader = createShader(size.packedValue)

    abstract fun createShader(size: Long): Shader
}
